/*
 * Wraps item_usage_details, a LinearLayout root with one RecyclerView, which bind requires before
 * it creates the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brarera.store.PMIAPPM06543.R;

public final class UsageDetailsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound to R.id.recycler. The binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recycler;

    private UsageDetailsItemBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UsageDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no LayoutParams are created for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UsageDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the layout root, not the parent, is what bind receives.
        View root = inflater.inflate(R.layout.item_usage_details, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UsageDetailsItemBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // Only one ID is checked, so a failure always reports recycler.
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
            if (recycler == null) {
                break missingId;
            }

            return new UsageDetailsItemBinding((LinearLayout) rootView, recycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
