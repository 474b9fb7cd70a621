package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.RootViewProvider;
import app.ui.ViewFinder;
import annotation.NeverNull;
import annotation.MaybeNull;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Typed references to one item_aem_battery_mode row: a ConstraintLayout root with a radio button,
 * an icon, a title and a description. The fields are set only after all four lookups succeed.
 */
public final class ItemAemBatteryModeBinding implements RootViewProvider {

    @NeverNull
    private final ConstraintLayout root;

    @NeverNull
    public final MaterialRadioButton radioButton;

    @NeverNull
    public final ConfigurableAppCompatImageView icon;

    @NeverNull
    public final ConfigurableTextView title;

    @NeverNull
    public final ConfigurableTextView titleDescription;

    /**
     * Private so that every instance passes through the checks in bind.
     */
    private ItemAemBatteryModeBinding(@NeverNull ConstraintLayout root,
            @NeverNull MaterialRadioButton radioButton,
            @NeverNull ConfigurableAppCompatImageView icon, @NeverNull ConfigurableTextView title,
            @NeverNull ConfigurableTextView titleDescription) {
        this.root = root;
        this.radioButton = radioButton;
        this.icon = icon;
        this.title = title;
        this.titleDescription = titleDescription;
    }

    @Override
    @NeverNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NeverNull
    public static ItemAemBatteryModeBinding inflate(@NeverNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NeverNull
    public static ItemAemBatteryModeBinding inflate(@NeverNull LayoutInflater inflater,
            @MaybeNull ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind gets the item root. A given parent supplies its layout
        // params, and it must be non-null only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_aem_battery_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NeverNull
    public static ItemAemBatteryModeBinding bind(@NeverNull View rootView) {
        // Looks up every required child; the id of the first missing one is reported.
        int id;
        missingId: {
            // The field radioButton is bound to aem_eco_radio_button. This id is checked first, so
            // it is reported when several views are missing.
            id = R.id.aem_eco_radio_button;
            MaterialRadioButton radioButton = ViewFinder.findViewInTree(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.aem_item_icon;
            ConfigurableAppCompatImageView icon = ViewFinder.findViewInTree(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.aem_item_title;
            ConfigurableTextView title = ViewFinder.findViewInTree(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.aem_title_description;
            ConfigurableTextView titleDescription = ViewFinder.findViewInTree(rootView, id);
            if (titleDescription == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemAemBatteryModeBinding((ConstraintLayout) rootView, radioButton, icon,
                    title, titleDescription);
        }
        // id still holds the failed lookup. For a missing title, the name ends in
        // ":id/aem_item_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
