/*
 * Wraps an inflated R.layout.item_benefit view and hands out its text view and icon as typed
 * fields. Callers reach it through inflate, which inflates the layout and may attach it to a
 * parent, or through bind on a view they already hold. Both paths end in bind, which looks up each
 * child by id and either builds the binding or throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root plus the child views found once in bind, so callers skip repeated lookups.
 */
public final class BenefitItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConfigurableTextView benefitItemText;

    @NonNull
    public final AppCompatImageView icon;

    private BenefitItemBinding(@NonNull LinearLayout rootView,
            @NonNull ConfigurableTextView benefitItemText, @NonNull AppCompatImageView icon) {
        this.rootView = rootView;
        this.benefitItemText = benefitItemText;
        this.icon = icon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BenefitItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater use parent's layout
        // params without adding the view. Attaching is done below only when asked, so parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_benefit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BenefitItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.benefitItemText;
            ConfigurableTextView benefitItemText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
            if (benefitItemText == null) {
                break missingId;
            }

            id = com.google.firebase.R.id.icon;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the cast throws ClassCastException if the
            // layout's top view is not a LinearLayout.
            return new BenefitItemBinding((LinearLayout) rootView, benefitItemText, icon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
