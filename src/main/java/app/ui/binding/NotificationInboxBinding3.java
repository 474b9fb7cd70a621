/*
 * Wraps the notification inbox screen layout. It holds its app bar, toolbar, back image, the item
 * RecyclerView and the layout shown for an empty inbox. Callers inflate through either overload or
 * pass an existing view to bind. bind resolves the five children in order and stops at the first
 * absent one, so a returned binding always has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class NotificationInboxBinding3 implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConfigurableAppCompatImageView backButton;

    @NonNull
    public final LinearLayoutCompat emptyLayout;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final Toolbar toolbar;

    private NotificationInboxBinding3(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ConfigurableAppCompatImageView backButton, @NonNull LinearLayoutCompat emptyLayout, @NonNull RecyclerView itemsList, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.emptyLayout = emptyLayout;
        this.itemsList = itemsList;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationInboxBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view unattached and without a parent to resolve its root layout params
        // against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationInboxBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so root is the CoordinatorLayout and not the parent. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.layout_inbox_nbw1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationInboxBinding3 bind(@NonNull View rootView) {
        // Tracks the ID being looked up so the exception can name the first view not found. For
        // example, if the app bar, back button and empty layout resolve but itemsList does not, id
        // remains notification_inbox_items_list.
        int id;
        id = R.id.notification_inbox_app_bar_layout;
        // findChildViewById searches the views under rootView. Its result is cast to AppBarLayout
        // on assignment, so a view of another type under this ID throws ClassCastException.
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.notification_inbox_back_button;
            ConfigurableAppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton != null) {
                id = R.id.notification_inbox_empty_layout;
                LinearLayoutCompat emptyLayout = ViewBindings.findChildViewById(rootView, id);
                if (emptyLayout != null) {
                    id = R.id.notification_inbox_items_list;
                    RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
                    if (itemsList != null) {
                        id = R.id.notification_inbox_toolbar;
                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            // The cast requires the inflated layout's root to be a
                            // CoordinatorLayout.
                            return new NotificationInboxBinding3((CoordinatorLayout) rootView, appBarLayout, backButton, emptyLayout, itemsList, toolbar);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. It converts the remembered numeric ID into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
