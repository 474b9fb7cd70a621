/*
 * Binds one switch row of the switch_settings_item_layout: a RelativeLayout holding a divider, a
 * SwitchCompat and a title text. inflate builds the row and bind looks up the three children in a
 * fixed order. A successful bind leaves every public field non-null, and the first missing child
 * makes bind throw with that view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class SwitchSettingsItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final SwitchCompat switchView;

    @NonNull
    public final ConfigurableTextView titleView;

    private SwitchSettingsItemBinding(@NonNull RelativeLayout rootLayout, @NonNull View divider,
            @NonNull SwitchCompat switchView, @NonNull ConfigurableTextView titleView) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.switchView = switchView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SwitchSettingsItemBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so it always names the view whose search just failed.
        int id;
        id = R.id.switch_settings_item_divider;
        // Typed as plain View because the divider is used only as a view, with no subclass needed.
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            id = R.id.switch_settings_item_switch;
            SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
            // Lookups are nested, so a missing switch stops the search before the title is tried.
            if (switchView != null) {
                id = R.id.switch_settings_item_title;
                ConfigurableTextView titleView = ViewBindings.findChildViewById(rootView, id);
                if (titleView != null) {
                    // All three children exist; the RelativeLayout cast throws ClassCastException
                    // for any other root type.
                    return new SwitchSettingsItemBinding((RelativeLayout) rootView, divider, switchView, titleView);
                }
            }
        }
        // For example, if the divider and switch are found but the title is not, the message names
        // switch_settings_item_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SwitchSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; attaching below happens only on request and then requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.switch_settings_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
