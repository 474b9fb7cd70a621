/*
 * Binds one damage-check option row: a LinearLayout holding a select button, an option image, a
 * description text and a title text. inflate creates the row from item_damage_check and bind fills
 * the holder. Lookups run in a fixed order and stop at the first missing view. A successful bind
 * therefore always has all four public fields set, and a failed one throws with that view's
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class ItemDamageCheckBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ConfigurableButton selectButton;

    @NonNull
    public final ImageView optionImage;

    @NonNull
    public final ConfigurableTextView descriptionText;

    @NonNull
    public final ConfigurableTextView titleText;

    private ItemDamageCheckBinding(@NonNull LinearLayout rootLayout,
            @NonNull ConfigurableButton selectButton, @NonNull ImageView optionImage,
            @NonNull ConfigurableTextView descriptionText,
            @NonNull ConfigurableTextView titleText) {
        this.rootLayout = rootLayout;
        this.selectButton = selectButton;
        this.optionImage = optionImage;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemDamageCheckBinding bind(@NonNull View rootView) {
        // Keeps the id of the most recent lookup so the exception below can name it.
        int id;
        id = R.id.btn_damage_check_option_select;
        ConfigurableButton selectButton = ViewBindings.findChildViewById(rootView, id);
        // Nesting means a missing select button ends the search at once, without checking the
        // image or the texts.
        if (selectButton != null) {
            id = R.id.iv_damage_check_option;
            ImageView optionImage = ViewBindings.findChildViewById(rootView, id);
            if (optionImage != null) {
                id = R.id.tv_damage_check_option_description;
                ConfigurableTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
                if (descriptionText != null) {
                    id = R.id.tv_damage_check_option_title;
                    ConfigurableTextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        // All four lookups succeeded; the LinearLayout cast throws
                        // ClassCastException for any other root type.
                        return new ItemDamageCheckBinding((LinearLayout) rootView, selectButton, optionImage, descriptionText, titleText);
                    }
                }
            }
        }
        // For example, if the button and the image are found but the description is not, id holds
        // tv_damage_check_option_description and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemDamageCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag defers attaching so the row gets the parent's layout params without
        // becoming its child yet.
        View root = inflater.inflate(R.layout.item_damage_check, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDamageCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a standalone row with no parent.
        return inflate(inflater, null, false);
    }
}
