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
 * Binding for no_info_window. It exposes only the root, because no child views are looked up.
 */
public final class NoInfoWindowBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    /**
     * Holds the root alone.
     */
    private NoInfoWindowBinding(@NonNull final LinearLayout root) {
        this.root = root;
    }

    /**
     * Inflates the layout represented by {@link NoInfoWindowBinding}
     * @param layoutInflater Layout inflater from an android view
     * @return NoInfoWindowBinding with the layout inflated
     */
    @NonNull
    public static NoInfoWindowBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout represented by {@link NoInfoWindowBinding}
     * @param layoutInflater Layout inflater from an android view
     * @param viewGroup Parent root of the view
     * @param attachToRoot Boolean that indicates if we add the view as a child to the parent root
     * @return NoInfoWindowBinding with the layout inflated
     */
    @NonNull
    public static NoInfoWindowBinding inflate(
            @NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup,
            final boolean attachToRoot
    ) {
        // Inflation always uses false so the LinearLayout is returned. With attachToRoot true,
        // viewGroup must be non-null for the addView below.
        final View view = layoutInflater.inflate(R.layout.no_info_window, viewGroup, false);
        if(attachToRoot) {
            viewGroup.addView(view);
        }

        return bind(view);
    }

    /**
     * Returns a NoInfoWindowBinding for the root of the layout
     * @param rootView View that represent the current layout
     * @return NoInfoWindowBinding with the root of the layout
     */
    @NonNull
    public static NoInfoWindowBinding bind(@NonNull final View rootView) {
        // The annotation has no runtime effect, so a null view is rejected here with its parameter
        // name.
        if(rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException.
        return new NoInfoWindowBinding((LinearLayout) rootView);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
