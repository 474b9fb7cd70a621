package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarera.store.PMIAPPM06543.R;

/**
 * The type Nbw iqos club container binding.
 */
public final class NbwIqosClubContainerBinding implements ViewBinding {
    /**
     * This binding exposes no child views and only wraps the root.
     */
    @NonNull
    private final LinearLayout root;

    private NbwIqosClubContainerBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Bind nbw iqos club container binding.
     *
     * @param rootView the root view
     * @return the nbw iqos club container binding
     */
    @NonNull
    public static NbwIqosClubContainerBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null argument is rejected here explicitly,
        // with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast is unchecked. A root that is not a LinearLayout throws ClassCastException.
        return new NbwIqosClubContainerBinding((LinearLayout) rootView);
    }

    /**
     * Inflate nbw iqos club container binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the nbw iqos club container binding
     */
    @NonNull
    public static NbwIqosClubContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nbw2_iqos_club_container_layout, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflate nbw iqos club container binding.
     *
     * @param inflater the inflater
     * @return the nbw iqos club container binding
     */
    @NonNull
    public static NbwIqosClubContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
