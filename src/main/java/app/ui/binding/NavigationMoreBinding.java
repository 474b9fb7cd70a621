/*
 * Wraps navigation_more_layout, a CoordinatorLayout whose one required child is the RecyclerView
 * holding the items. The inflate overloads create the view and pass it to bind, which checks that
 * child and returns the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarera.store.PMIAPPM06543.R;

public final class NavigationMoreBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout root;

    @NonNull
    public final RecyclerView itemsContainer;

    private NavigationMoreBinding(@NonNull CoordinatorLayout root, @NonNull RecyclerView itemsContainer) {
        this.root = root;
        this.itemsContainer = itemsContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static NavigationMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavigationMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching gives the root proper layout params; the
        // view is added below only if attachToParent is true.
        View root = inflater.inflate(R.layout.navigation_more_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavigationMoreBinding bind(@NonNull View rootView) {
        // With a single required child, a plain if replaces the labeled block that the bindings
        // with several lookups use.
        int id = R.id.navigation_more_items_container;
        RecyclerView itemsContainer =
                ViewBindings.findChildViewById(rootView, id);
        if (itemsContainer == null) {
            // Turns the numeric id into its resource name so the message names the missing view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast rather than looked up, so a top view of another type throws
        // ClassCastException.
        return new NavigationMoreBinding((CoordinatorLayout) rootView, itemsContainer);
    }
}
