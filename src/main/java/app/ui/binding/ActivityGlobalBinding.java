/*
 * Wraps the views of the activity_global layout in one object with typed, non-null fields, so
 * callers read children by field instead of searching the tree. Both inflate overloads build the
 * view tree and hand it to bind. bind looks up six children by id in a fixed order, then either
 * builds the binding through the private constructor or throws naming the first id it could not
 * find. The top container is kept as a nested HomeScreenBinding built from its own view, not as a
 * raw view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.HealthWarningView;
import com.obdefen.support.configurable.views.TopSmallReminder;
import com.obdefen.support.configurable.views.bottom_navigation_view.BottomNavigationContainer;
import com.brarera.store.PMIAPPM06543.R;

public final class ActivityGlobalBinding implements ViewBinding {
    /**
     * Root of the inflated layout, cast from the view passed to bind and returned by getRoot.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final View debugModeButton;

    @NonNull
    public final BottomNavigationContainer globalBottomNavigationContainer;

    @NonNull
    public final HealthWarningView globalHealthWarningBottomContainer;

    @NonNull
    public final HealthWarningView globalHealthWarningContainer;

    /**
     * Holds a nested binding rather than a view; bind finds the child view and passes it to
     * HomeScreenBinding.bind.
     */
    @NonNull
    public final HomeScreenBinding globalTopContainer;

    @NonNull
    public final TopSmallReminder globalTopSmallReminder;

    /**
     * Private so that instances come only from bind, after every child has been found; the
     * constructor itself does no checks.
     */
    private ActivityGlobalBinding(@NonNull RelativeLayout root, @NonNull View debugModeButton,
            @NonNull BottomNavigationContainer globalBottomNavigationContainer,
            @NonNull HealthWarningView globalHealthWarningBottomContainer,
            @NonNull HealthWarningView globalHealthWarningContainer,
            @NonNull HomeScreenBinding globalTopContainer,
            @NonNull TopSmallReminder globalTopSmallReminder) {
        this.root = root;
        this.debugModeButton = debugModeButton;
        this.globalBottomNavigationContainer = globalBottomNavigationContainer;
        this.globalHealthWarningBottomContainer = globalHealthWarningBottomContainer;
        this.globalHealthWarningContainer = globalHealthWarningContainer;
        this.globalTopContainer = globalTopContainer;
        this.globalTopSmallReminder = globalTopSmallReminder;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityGlobalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGlobalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root; with true it would
        // return parent, and bind would then search the wrong view. Passing parent still lets its
        // layout params apply to the root.
        View view = inflater.inflate(R.layout.activity_global, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws a
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityGlobalBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // A break leaves this labelled block and skips the return, landing on the throw below with
        // id still set to the id just tried. For example, if the debug button is found but the
        // bottom navigation container is not, id holds R.id.global_bottom_navigation_container
        // when the message is built.
        missingId: {
            id = R.id.debug_mode_button;
            View debugModeButton = ViewBindings.findChildViewById(rootView, id);
            if (debugModeButton == null) {
                break missingId;
            }

            id = R.id.global_bottom_navigation_container;
            BottomNavigationContainer globalBottomNavigationContainer = ViewBindings.findChildViewById(rootView, id);
            if (globalBottomNavigationContainer == null) {
                break missingId;
            }

            id = R.id.global_health_warning_bottom_container;
            HealthWarningView globalHealthWarningBottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (globalHealthWarningBottomContainer == null) {
                break missingId;
            }

            id = R.id.global_health_warning_container;
            HealthWarningView globalHealthWarningContainer = ViewBindings.findChildViewById(rootView, id);
            if (globalHealthWarningContainer == null) {
                break missingId;
            }

            id = R.id.global_top_container;
            View globalTopContainer = ViewBindings.findChildViewById(rootView, id);
            if (globalTopContainer == null) {
                break missingId;
            }
            // The nested binding is created only after the raw view is found, so a missing top
            // container is still reported by this method's own message.
            HomeScreenBinding binding_globalTopContainer = HomeScreenBinding.bind(globalTopContainer);

            id = R.id.global_top_small_reminder;
            TopSmallReminder globalTopSmallReminder = ViewBindings.findChildViewById(rootView, id);
            if (globalTopSmallReminder == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; any other root type fails here
            // with a ClassCastException.
            return new ActivityGlobalBinding((RelativeLayout) rootView, debugModeButton,
                    globalBottomNavigationContainer, globalHealthWarningBottomContainer,
                    globalHealthWarningContainer, binding_globalTopContainer,
                    globalTopSmallReminder);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
