/*
 * Wraps the item_notifications_settings_title layout, a lone ConfigurableTextView root. bind
 * exposes it both through getRoot and through the public titleText field, so callers set the
 * section title on the same object getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class ItemNotificationsSettingsTitleBinding implements ViewBinding {
    @NonNull
    private final ConfigurableTextView rootText;

    @NonNull
    public final ConfigurableTextView titleText;

    private ItemNotificationsSettingsTitleBinding(@NonNull ConfigurableTextView rootText,
            @NonNull ConfigurableTextView titleText) {
        this.rootText = rootText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConfigurableTextView getRoot() {
        return rootText;
    }

    @NonNull
    public static ItemNotificationsSettingsTitleBinding bind(@NonNull View rootView) {
        // The only validation, since there are no children to find.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The title is the root view itself, cast directly without any id lookup.
        ConfigurableTextView titleText = (ConfigurableTextView) rootView;

        // Root and title are the same instance, so changing one is seen through the other.
        return new ItemNotificationsSettingsTitleBinding((ConfigurableTextView) rootView, titleText);
    }

    @NonNull
    public static ItemNotificationsSettingsTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation lets the parent set layout params; attaching below requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_notifications_settings_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNotificationsSettingsTitleBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
