package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import b.m0_2;
import b.o0_2;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * Binding for layout_contact_phone: a name text and a value text under a RelativeLayout root.
 */
public final class LayoutContactPhoneBinding implements c_2 {
    @m0_2
    private final RelativeLayout rootView;

    @m0_2
    public final ConfigurableTextView name;

    @m0_2
    public final ConfigurableTextView value;

    private LayoutContactPhoneBinding(@m0_2 RelativeLayout rootView,
            @m0_2 ConfigurableTextView name, @m0_2 ConfigurableTextView value) {
        this.rootView = rootView;
        this.name = name;
        this.value = value;
    }

    @Override
    @m0_2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @m0_2
    public static LayoutContactPhoneBinding inflate(@m0_2 LayoutInflater inflater,
            @o0_2 ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view manually keeps the returned root equal to the inflated
        // view.
        View root = inflater.inflate(R.layout.layout_contact_phone, parent, false);
        // A null parent with attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @m0_2
    public static LayoutContactPhoneBinding inflate(@m0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @m0_2
    public static LayoutContactPhoneBinding bind(@m0_2 View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // name is looked up before value, so if both are missing the exception names
        // phone_hours_name.
        missingId: {
            id = R.id.phone_hours_name;
            ConfigurableTextView name = (ConfigurableTextView) d_2.a(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.phone_hours_value;
            ConfigurableTextView value = (ConfigurableTextView) d_2.a(rootView, id);
            if (value == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here.
            return new LayoutContactPhoneBinding((RelativeLayout) rootView, name, value);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
