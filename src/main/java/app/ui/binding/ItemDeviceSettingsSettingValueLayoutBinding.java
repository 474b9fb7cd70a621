/*
 * Binds item_device_settings_setting_value_layout, a ConstraintLayout root with four required
 * children, into one object that has a typed field for each child. Both inflate overloads end in
 * bind, which finds each child by id. It builds the instance only if all four exist, so no field
 * is ever null; otherwise it throws and names the first id it could not find.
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

public final class ItemDeviceSettingsSettingValueLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    /**
     * Found under item_card_try, an id without the item_device_settings prefix that the other
     * three share.
     */
    @NonNull
    public final ConfigurableTextView cardTry;
    @NonNull
    public final ConfigurableTextView settingValue;
    @NonNull
    public final AppCompatImageView settingValueIcon;
    @NonNull
    public final ConfigurableTextView settingValueTitle;

    /**
     * Private; bind supplies every argument only after checking each one for null.
     */
    private ItemDeviceSettingsSettingValueLayoutBinding(@NonNull ConstraintLayout root,
            @NonNull ConfigurableTextView cardTry,
            @NonNull ConfigurableTextView settingValue,
            @NonNull AppCompatImageView settingValueIcon,
            @NonNull ConfigurableTextView settingValueTitle) {
        this.root = root;
        this.cardTry = cardTry;
        this.settingValue = settingValue;
        this.settingValueIcon = settingValueIcon;
        this.settingValueTitle = settingValueTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemDeviceSettingsSettingValueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceSettingsSettingValueLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed for layout params, but attachToRoot is false so the returned view is
        // the item's own root. addView then attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_device_settings_setting_value_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceSettingsSettingValueLayoutBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named below.
        int id;
        // Lookups run in field order, and the first null breaks out of the block. If, say, the
        // icon is missing, id still holds the icon id when control leaves, and the title is never
        // looked up.
        missingId: {
            id = R.id.item_card_try;
            ConfigurableTextView cardTry = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
            if (cardTry == null) {
                break missingId;
            }

            id = R.id.item_device_settings_setting_value;
            ConfigurableTextView settingValue = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
            if (settingValue == null) {
                break missingId;
            }

            id = R.id.item_device_settings_setting_value_icon;
            AppCompatImageView settingValueIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (settingValueIcon == null) {
                break missingId;
            }

            id = R.id.item_device_settings_setting_value_title;
            ConfigurableTextView settingValueTitle = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
            if (settingValueTitle == null) {
                break missingId;
            }

            return new ItemDeviceSettingsSettingValueLayoutBinding((ConstraintLayout) rootView,
                    cardTry, settingValue, settingValueIcon, settingValueTitle);
        }
        // The resource name, not the raw integer, goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
