/*
 * Gives typed access to the item_aem_battery_mode layout: a MaterialRadioButton, an icon, a title
 * and a description text under a ConstraintLayout root. The inflate overloads create the view tree
 * and delegate to bind. bind looks the four children up by id in that order and calls the private
 * constructor only when all are found; otherwise it throws naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class ItemAemBatteryModeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    /**
     * Bound from the view with id aem_eco_radio_button; the field name differs from the id, so
     * search layouts by that id.
     */
    @NonNull
    public final MaterialRadioButton radioButton;

    @NonNull
    public final ConfigurableAppCompatImageView icon;

    @NonNull
    public final ConfigurableTextView title;

    @NonNull
    public final ConfigurableTextView titleDescription;

    private ItemAemBatteryModeBinding(@NonNull ConstraintLayout root,
            @NonNull MaterialRadioButton radioButton,
            @NonNull ConfigurableAppCompatImageView icon, @NonNull ConfigurableTextView title,
            @NonNull ConfigurableTextView titleDescription) {
        this.root = root;
        this.radioButton = radioButton;
        this.icon = icon;
        this.title = title;
        this.titleDescription = titleDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemAemBatteryModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; the root is inflated detached and then
     * added, so parent can still supply LayoutParams.
     */
    @NonNull
    public static ItemAemBatteryModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_aem_battery_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAemBatteryModeBinding bind(@NonNull View rootView) {
        // Looks up every required child; the id of the first missing one is reported.
        int id;
        // A break jumps past the return to the throw below, with id left at the lookup that
        // failed.
        missingId: {
            id = R.id.aem_eco_radio_button;
            MaterialRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.aem_item_icon;
            ConfigurableAppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.aem_item_title;
            ConfigurableTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.aem_title_description;
            ConfigurableTextView titleDescription = ViewBindings.findChildViewById(rootView, id);
            if (titleDescription == null) {
                break missingId;
            }

            // Reached only after four non-null lookups; the root must be a ConstraintLayout for
            // the cast to succeed.
            return new ItemAemBatteryModeBinding((ConstraintLayout) rootView, radioButton, icon,
                    title, titleDescription);
        }
        // For example, a missing title leaves id at aem_item_title, and the message ends with
        // :id/aem_item_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
