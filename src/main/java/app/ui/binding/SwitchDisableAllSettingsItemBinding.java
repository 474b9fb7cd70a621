package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import b.m0_2;
import b.o0_2;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * Binding for switch_disable_all_settings_item_layout: a CheckBox toggle and a title under a
 * FrameLayout root.
 */
public final class SwitchDisableAllSettingsItemBinding implements c_2 {
    @m0_2
    private final FrameLayout rootView;

    @m0_2
    public final CheckBox toggle;

    @m0_2
    public final ConfigurableTextView title;

    private SwitchDisableAllSettingsItemBinding(@m0_2 FrameLayout rootView,
            @m0_2 CheckBox toggle, @m0_2 ConfigurableTextView title) {
        this.rootView = rootView;
        this.toggle = toggle;
        this.title = title;
    }

    @Override
    @m0_2
    public FrameLayout getRoot() {
        return rootView;
    }

    @m0_2
    public static SwitchDisableAllSettingsItemBinding inflate(@m0_2 LayoutInflater inflater,
            @o0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the binding root is this view. parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.switch_disable_all_settings_item_layout, parent, false);
        // A null parent with attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @m0_2
    public static SwitchDisableAllSettingsItemBinding inflate(@m0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @m0_2
    public static SwitchDisableAllSettingsItemBinding bind(@m0_2 View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            // The view with this id must be a CheckBox or a subclass, or the cast throws
            // ClassCastException.
            id = R.id.switch_settings_item_switch;
            CheckBox toggle = (CheckBox) d_2.a(rootView, id);
            if (toggle == null) {
                break missingId;
            }

            id = R.id.switch_settings_item_title;
            ConfigurableTextView title = (ConfigurableTextView) d_2.a(rootView, id);
            if (title == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException after both children are
            // found.
            return new SwitchDisableAllSettingsItemBinding((FrameLayout) rootView, toggle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
