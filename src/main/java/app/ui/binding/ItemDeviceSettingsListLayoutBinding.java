package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.RootViewProvider;
import app.ui.ViewFinder;
import annotation.NeverNull;
import annotation.MaybeNull;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Typed references to one item_device_settings_list_layout row: a RelativeLayout root with an icon
 * and a text view, both checked non-null before construction.
 */
public final class ItemDeviceSettingsListLayoutBinding implements RootViewProvider {

    @NeverNull
    private final RelativeLayout root;

    @NeverNull
    public final AppCompatImageView icon;

    @NeverNull
    public final ConfigurableTextView text;

    private ItemDeviceSettingsListLayoutBinding(@NeverNull RelativeLayout root,
            @NeverNull AppCompatImageView icon, @NeverNull ConfigurableTextView text) {
        this.root = root;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NeverNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NeverNull
    public static ItemDeviceSettingsListLayoutBinding inflate(@NeverNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NeverNull
    public static ItemDeviceSettingsListLayoutBinding inflate(@NeverNull LayoutInflater inflater,
            @MaybeNull ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately so that bind always receives the inflated root. A null
        // parent is allowed only when attachToParent is false.
        View root = inflater.inflate(R.layout.item_device_settings_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NeverNull
    public static ItemDeviceSettingsListLayoutBinding bind(@NeverNull View rootView) {
        // Looks up every required child; the id of the first missing one is reported.
        int id;
        missingId: {
            id = R.id.device_settings_list_item_icon;
            AppCompatImageView icon = ViewFinder.findViewInTree(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.device_settings_list_item_text;
            ConfigurableTextView text = ViewFinder.findViewInTree(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout, even when both
            // children exist.
            return new ItemDeviceSettingsListLayoutBinding((RelativeLayout) rootView, icon, text);
        }
        // Reached only through a break. If both views are missing, the icon id is reported because
        // it is looked up first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
