/*
 * Binds a settings row: a FrameLayout root holding a CheckBox exposed as toggle and a
 * ConfigurableTextView title. inflate builds R.layout.switch_disable_all_settings_item_layout and
 * passes it to bind. bind finds the check box first and the title second, returning the binding or
 * throwing a NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SwitchDisableAllSettingsItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Found under R.id.switch_settings_item_switch yet typed as CheckBox, so the element must be a
     * CheckBox or a subclass for bind's cast to pass.
     */
    @NonNull
    public final CheckBox toggle;

    @NonNull
    public final ConfigurableTextView title;

    private SwitchDisableAllSettingsItemBinding(@NonNull FrameLayout rootView,
            @NonNull CheckBox toggle, @NonNull ConfigurableTextView title) {
        this.rootView = rootView;
        this.toggle = toggle;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchDisableAllSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred to addView below, which fails when attachToParent is true and
        // parent is null.
        View root = inflater.inflate(R.layout.switch_disable_all_settings_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchDisableAllSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchDisableAllSettingsItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // The toggle is checked before the title, so with both missing the message names
        // switch_settings_item_switch.
        missingId: {
            id = R.id.switch_settings_item_switch;
            CheckBox toggle = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (toggle == null) {
                break missingId;
            }

            id = R.id.switch_settings_item_title;
            ConfigurableTextView title = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new SwitchDisableAllSettingsItemBinding((FrameLayout) rootView, toggle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
