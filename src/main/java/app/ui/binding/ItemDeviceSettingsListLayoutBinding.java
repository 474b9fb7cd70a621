/*
 * Gives typed access to the item_device_settings_list_layout row: an icon and a text view inside a
 * RelativeLayout root. inflate builds the view tree and passes it to bind, which resolves both
 * children by id and constructs the binding only when both are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class ItemDeviceSettingsListLayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ConfigurableTextView text;

    /**
     * Reached only from bind, after both children were found.
     */
    private ItemDeviceSettingsListLayoutBinding(@NonNull RelativeLayout root,
            @NonNull AppCompatImageView icon, @NonNull ConfigurableTextView text) {
        this.root = root;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemDeviceSettingsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching with a null parent is not allowed: parent is dereferenced when attachToParent is
     * true.
     */
    @NonNull
    public static ItemDeviceSettingsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_device_settings_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceSettingsListLayoutBinding bind(@NonNull View rootView) {
        // Looks up every required child; the id of the first missing one is reported.
        int id;
        // The icon is checked first, so when both views are missing the reported id is
        // device_settings_list_item_icon.
        missingId: {
            id = R.id.device_settings_list_item_icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.device_settings_list_item_text;
            ConfigurableTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; a different root type throws ClassCastException
            // here.
            return new ItemDeviceSettingsListLayoutBinding((RelativeLayout) rootView, icon, text);
        }
        // Builds the message from the resource entry name, so the failure names the id rather than
        // its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
