/*
 * Binds the pre_sign_up layout: a RelativeLayout root with a debug button, two health warning
 * views and a FragmentContainerView. inflate builds the tree detached, attaches it when asked, and
 * passes it to bind. bind checks four ids in order and throws naming the first one missing, or
 * else creates the binding.
 */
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

public final class PreSignUpBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final View debugModeButton;

    /**
     * Bound from global_health_warning_bottom_container, the same id ActivityGlobalBinding uses
     * for its bottom warning, under a shorter field name here.
     */
    @NonNull
    public final HealthWarningView healthWarningBottom;

    @NonNull
    public final HealthWarningView healthWarningContainer;

    /**
     * The binding only hands out this container and places no fragments in it.
     */
    @NonNull
    public final FragmentContainerView holder;

    /**
     * Private; only bind builds instances.
     */
    private PreSignUpBinding(@NonNull RelativeLayout root, @NonNull View debugModeButton,
            @NonNull HealthWarningView healthWarningBottom,
            @NonNull HealthWarningView healthWarningContainer,
            @NonNull FragmentContainerView holder) {
        this.root = root;
        this.debugModeButton = debugModeButton;
        this.healthWarningBottom = healthWarningBottom;
        this.healthWarningContainer = healthWarningContainer;
        this.holder = holder;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static PreSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreSignUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflate, so the RelativeLayout root, not parent, reaches bind.
        View view = inflater.inflate(R.layout.pre_sign_up, parent, false);
        if (attachToParent) {
            // parent must be non-null if attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PreSignUpBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // A null lookup breaks to the throw with id still set: if debug_mode_button exists but the
        // bottom warning does not, the message names global_health_warning_bottom_container.
        missingId: {
            id = R.id.debug_mode_button;
            View debugModeButton = ViewBindings.findChildViewById(rootView, id);
            if (debugModeButton == null) {
                break missingId;
            }

            id = R.id.global_health_warning_bottom_container;
            HealthWarningView healthWarningBottom = ViewBindings.findChildViewById(rootView, id);
            if (healthWarningBottom == null) {
                break missingId;
            }

            id = R.id.global_health_warning_container;
            HealthWarningView healthWarningContainer = ViewBindings.findChildViewById(rootView, id);
            if (healthWarningContainer == null) {
                break missingId;
            }

            id = R.id.holder;
            FragmentContainerView holder = ViewBindings.findChildViewById(rootView, id);
            if (holder == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast.
            return new PreSignUpBinding((RelativeLayout) rootView, debugModeButton,
                    healthWarningBottom, healthWarningContainer, holder);
        }
        // Only reached through a break, so id is the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
