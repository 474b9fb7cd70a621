/*
 * Wraps important_information_layout, a RelativeLayout root that holds a back button and a
 * RecyclerView for the items. The inflate overloads create the layout, optionally add it to a
 * parent, and pass it to bind. bind looks up both children and throws if either is missing. The
 * fields are set once in the private constructor and never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class ImportantInformationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ConfigurableAppCompatImageView backButton;

    @NonNull
    public final RecyclerView itemsContainer;

    private ImportantInformationBinding(@NonNull RelativeLayout root,
            @NonNull ConfigurableAppCompatImageView backButton, @NonNull RecyclerView itemsContainer) {
        this.root = root;
        this.backButton = backButton;
        this.itemsContainer = itemsContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImportantInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImportantInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to derive layout params; adding the view stays under the
        // attachToParent check below.
        View root = inflater.inflate(R.layout.important_information_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImportantInformationBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so the exception names exactly the absent view. The back
        // button is checked first, so if both views are missing only its id is reported.
        int id;
        missingId: {
            id = R.id.important_information_back_button;
            ConfigurableAppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.important_information_items_container;
            RecyclerView itemsContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemsContainer == null) {
                break missingId;
            }
            // The root is cast, not searched; if the layout's top view is not a RelativeLayout
            // this throws ClassCastException.
            return new ImportantInformationBinding((RelativeLayout) rootView, backButton, itemsContainer);
        }
        // Only reached after a break, with id still set to the view that failed its lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
