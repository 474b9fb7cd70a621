package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import b.m0_2;
import b.o0_2;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * Binding for item_benefit: a text and an icon under a LinearLayout root. bind fills both fields
 * or throws.
 */
public final class BenefitItemBinding implements c_2 {
    @m0_2
    private final LinearLayout rootView;

    @m0_2
    public final ConfigurableTextView benefitItemText;

    @m0_2
    public final AppCompatImageView icon;

    private BenefitItemBinding(@m0_2 LinearLayout rootView,
            @m0_2 ConfigurableTextView benefitItemText, @m0_2 AppCompatImageView icon) {
        this.rootView = rootView;
        this.benefitItemText = benefitItemText;
        this.icon = icon;
    }

    @Override
    @m0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @m0_2
    public static BenefitItemBinding inflate(@m0_2 LayoutInflater inflater,
            @o0_2 ViewGroup parent, boolean attachToParent) {
        // attach is false so that the binding root is the inflated view. parent, if given, only
        // feeds layout params.
        View root = inflater.inflate(R.layout.item_benefit, parent, false);
        // A null parent with attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @m0_2
    public static BenefitItemBinding inflate(@m0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @m0_2
    public static BenefitItemBinding bind(@m0_2 View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.benefitItemText;
            ConfigurableTextView benefitItemText = (ConfigurableTextView) d_2.a(rootView, id);
            if (benefitItemText == null) {
                break missingId;
            }

            // This id comes from the library's R class rather than the app's, so the layout's icon
            // must carry that same id.
            id = com.google.firebase.R.id.icon;
            AppCompatImageView icon = (AppCompatImageView) d_2.a(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new BenefitItemBinding((LinearLayout) rootView, benefitItemText, icon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
