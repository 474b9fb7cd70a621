/*
 * Wraps the points_container_layout, whose binding holds only its ConstraintLayout root and no
 * child fields. Callers reach the layout only through getRoot, for example to add views to it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarera.store.PMIAPPM06543.R;

public final class PointsContainerLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    private PointsContainerLayoutBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PointsContainerLayoutBinding bind(@NonNull View rootView) {
        // The null check is the whole validation, as no children are looked up.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout fails the cast with ClassCastException.
        return new PointsContainerLayoutBinding((ConstraintLayout) rootView);
    }

    @NonNull
    public static PointsContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the parent's layout params apply; attaching below needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.points_container_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PointsContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
