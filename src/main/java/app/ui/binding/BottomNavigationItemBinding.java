/*
 * Holds the four views of one bottom-navigation item (the root, icon, notification badge and
 * title) as typed fields, so callers don't have to look them up again. Instances come only from
 * bind, which checks that each required child exists under a given root. The inflate overloads
 * build the layout from resources and hand its root to bind. Once built, the object never changes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * The type Bottom navigation item binding.
 */
public final class BottomNavigationItemBinding implements ViewBinding {
    /**
     * Top-level view of the item, kept private and returned by getRoot, which narrows the
     * ViewBinding return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatImageView notificationBadge;

    @NonNull
    public final ConfigurableTextView title;

    private BottomNavigationItemBinding(@NonNull ConstraintLayout root,
                                        @NonNull AppCompatImageView icon,
                                        @NonNull AppCompatImageView notificationBadge,
                                        @NonNull ConfigurableTextView title) {
        this.root = root;
        this.icon = icon;
        this.notificationBadge = notificationBadge;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Bind bottom navigation item binding.
     *
     * @param view the view
     * @return the bottom navigation item binding
     */
    @NonNull
    public static BottomNavigationItemBinding bind(@NonNull View view) {
        // Tracks the ID of the child being looked up, so that when a lookup fails the error below
        // names exactly that child.
        int id;
        id = R.id.bottom_navigation_item_icon;
        // Children are checked in a fixed order and the first missing one stops the search;
        // findChildViewById returns null when no descendant has the ID.
        AppCompatImageView icon = ViewBindings.findChildViewById(view, R.id.bottom_navigation_item_icon);
        if (icon != null) {
            id = R.id.bottom_navigation_item_notification_badge;
            AppCompatImageView notificationBadge = ViewBindings.findChildViewById(view, R.id.bottom_navigation_item_notification_badge);
            if (notificationBadge != null) {
                id = R.id.bottom_navigation_item_title;
                ConfigurableTextView title = ViewBindings.findChildViewById(view, R.id.bottom_navigation_item_title);
                if (title != null) {
                    // The cast needs the passed view to be a ConstraintLayout; any other root type
                    // fails here with ClassCastException.
                    return new BottomNavigationItemBinding((ConstraintLayout) view, icon, notificationBadge, title);
                }
            }
        }
        // Example: if the icon is found but the badge is missing, id is left at the badge ID, so
        // the message ends with that ID's full resource name, of the form package:id/entry.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate bottom navigation item binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the bottom navigation item binding
     */
    @NonNull
    public static BottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching is wanted: the parent still
        // supplies layout parameters, but the returned view is the layout root rather than the
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.bottom_navigation_menu_item, parent, false);
        // With attachToParent true the parent must be non-null, because it receives the new view
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflate bottom navigation item binding.
     *
     * @param inflater the inflater
     * @return the bottom navigation item binding
     */
    @NonNull
    public static BottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout attributes declared on the root are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }
}
