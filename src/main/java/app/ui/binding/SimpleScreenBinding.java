package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.HealthWarningView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Binding for simple_screen. It holds two HealthWarningView instances under different ids and a
 * FragmentContainerView.
 */
public final class SimpleScreenBinding implements ViewBinding {

    /**
     * The RelativeLayout root cast in bind. getRoot returns this same instance.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final HealthWarningView bottomContainer;

    @NonNull
    public final HealthWarningView container;

    @NonNull
    public final FragmentContainerView holder;

    /**
     * Private, so bind supplies every view, all of them non-null.
     */
    private SimpleScreenBinding(
            @NonNull final RelativeLayout root,
            @NonNull final HealthWarningView bottomContainer,
            @NonNull final HealthWarningView container,
            @NonNull final FragmentContainerView holder
    ) {
        this.root = root;
        this.bottomContainer = bottomContainer;
        this.container = container;
        this.holder = holder;
    }

    /**
     * Inflates the layout represented by {@link SimpleScreenBinding}
     * @param layoutInflater Layout inflater from an android view
     * @return SimpleScreenBinding with the layout inflated
     */
    @NonNull
    public static SimpleScreenBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates with no parent, so the screen is detached and has no container layout params.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout represented by {@link SimpleScreenBinding}
     * @param layoutInflater Layout inflater from an android view
     * @param viewGroup Parent root of the view
     * @param attachToRoot Boolean that indicates if we add the view as a child to the parent root
     * @return SimpleScreenBinding with the layout inflated
     */
    @NonNull
    public static SimpleScreenBinding inflate(
            @NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup viewGroup,
            final boolean attachToRoot
    ) {
        // Inflation always uses false so the RelativeLayout root is returned. It is then added by
        // hand, which requires a non-null viewGroup when attachToRoot is true.
        final View view = layoutInflater.inflate(R.layout.simple_screen, viewGroup, false);
        if(attachToRoot) {
            viewGroup.addView(view);
        }

        return bind(view);
    }

    /**
     * Finds the parts from the layout and returns a SimpleScreenBinding
     * @param view View that represent the current layout
     * @return SimpleScreenBinding with the views of the layout
     */
    @NonNull
    public static SimpleScreenBinding bind(@NonNull final View view) {
        // Id of the view being looked up, reported if that view is missing
        int missingId = R.id.global_health_warning_bottom_container;
        // The two HealthWarningView lookups differ only in id, so swapping the ids would swap the
        // fields without any error. The bottom container is checked first and is reported if both
        // are absent.
        final HealthWarningView bottomContainer = ViewBindings.findChildViewById(view, R.id.global_health_warning_bottom_container);
        if(bottomContainer != null) {
            missingId = R.id.global_health_warning_container;
            final HealthWarningView container = ViewBindings.findChildViewById(view, R.id.global_health_warning_container);
            if(container != null) {
                missingId = R.id.holder;
                final FragmentContainerView holder = ViewBindings.findChildViewById(view, R.id.holder);
                if(holder != null) {
                    // A root that is not a RelativeLayout throws ClassCastException.
                    return new SimpleScreenBinding(
                            (RelativeLayout) view,
                            bottomContainer,
                            container,
                            holder
                    );
                }
            }
        }

        // missingId names the first view that was not found, resolved to its resource name.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
