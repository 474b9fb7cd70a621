/*
 * Binds the fragment_notifications_settings layout: a RelativeLayout root holding a back button
 * and a RecyclerView for the setting items. inflate builds the tree and calls bind. bind requires
 * both children and throws with the missing view's resource name if either is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class FragmentNotificationsSettingsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ConfigurableAppCompatImageView backButton;

    @NonNull
    public final RecyclerView itemsList;

    private FragmentNotificationsSettingsBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ConfigurableAppCompatImageView backButton,
            @NonNull RecyclerView itemsList) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.itemsList = itemsList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentNotificationsSettingsBinding bind(@NonNull View rootView) {
        // Tracks the current lookup, so if the items list is missing the error names
        // notification_settings_items_container rather than the back button.
        int id;
        id = R.id.notification_settings_back_button;
        ConfigurableAppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            id = R.id.notification_settings_items_container;
            RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
            if (itemsList != null) {
                // Both children were found; the root is cast, so a root that is not a
                // RelativeLayout fails with ClassCastException.
                return new FragmentNotificationsSettingsBinding((RelativeLayout) rootView, backButton, itemsList);
            }
        }
        // Reached on the first failed lookup, with id still set to that view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the parent's layout params apply; attaching happens only if
        // requested below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_notifications_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationsSettingsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, leaving placement of the root to the caller.
        return inflate(inflater, null, false);
    }
}
