/*
 * Binds one row of the location_autocomplete_item layout: a LinearLayout with a description text
 * and a title text. inflate builds the row and bind requires both texts, so a returned holder has
 * both fields set. A missing text makes bind throw with that view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class LocationAutocompleteItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ConfigurableTextView descriptionText;

    @NonNull
    public final ConfigurableTextView titleText;

    private LocationAutocompleteItemBinding(@NonNull LinearLayout rootLayout,
            @NonNull ConfigurableTextView descriptionText,
            @NonNull ConfigurableTextView titleText) {
        this.rootLayout = rootLayout;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LocationAutocompleteItemBinding bind(@NonNull View rootView) {
        // Records the current lookup, so if the description is found but the title is not, the
        // message names title_text.
        int id;
        id = R.id.description_text;
        ConfigurableTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
        // The description is looked up first; if it is absent, the title is never searched for.
        if (descriptionText != null) {
            id = R.id.title_text;
            ConfigurableTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                // Both texts were found; the root cast throws ClassCastException if the row's top
                // view is not a LinearLayout.
                return new LocationAutocompleteItemBinding((LinearLayout) rootView, descriptionText, titleText);
            }
        }
        // Converts the recorded id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LocationAutocompleteItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the row takes the parent's layout params.
        View root = inflater.inflate(R.layout.location_autocomplete_item, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationAutocompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
