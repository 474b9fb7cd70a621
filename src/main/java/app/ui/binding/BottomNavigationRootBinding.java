/*
 * Binds the fragment_bottom_navigation_root layout, whose root is itself a FragmentContainerView,
 * so root and container point to the same view; inflate builds the layout and hands it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;

public final class BottomNavigationRootBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView root;

    @NonNull
    public final FragmentContainerView container;

    private BottomNavigationRootBinding(@NonNull
            FragmentContainerView root, @NonNull
            FragmentContainerView container) {
        this.root = root;
        this.container = container;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return root;
    }

    @NonNull
    public static BottomNavigationRootBinding bind(@NonNull View rootView) {
        // Enforces the @NonNull contract at run time, failing with the parameter name before the
        // cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same view fills both fields because the container is the layout root; a root of any
        // other type throws ClassCastException here.
        return new BottomNavigationRootBinding((FragmentContainerView) rootView,
                (FragmentContainerView) rootView);
    }

    @NonNull
    public static BottomNavigationRootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout root rather than the parent, which bind needs;
        // attaching is done by hand below and so requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_bottom_navigation_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomNavigationRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
