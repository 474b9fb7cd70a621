/*
 * Holds typed references to the views of the item_diagnostic_result layout: a LinearLayout root
 * with two ConfigurableButtons, three ConfigurableTextViews, an error-code row with a copy icon,
 * and a top icon. Both inflate methods inflate that layout and hand the result to bind, and a
 * caller may also pass an already inflated view to bind directly. bind looks up all eight child
 * views by ID and builds the instance only when every one is found, so each public field is
 * non-null once an instance exists. The fields are final and the binding keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class DiagnosticResultItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to LinearLayout, so a root of another type
     * fails there with ClassCastException rather than with the missing-view message.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConfigurableButton darkButton;

    @NonNull
    public final ConfigurableTextView description;

    @NonNull
    public final LinearLayout errorCodeContainer;

    @NonNull
    public final ImageView errorCodeCopyIcon;

    @NonNull
    public final ConfigurableTextView errorCodeText;

    @NonNull
    public final ConfigurableButton lightButton;

    /**
     * Looked up with the title ID from the Firebase library's R class instead of the app's own R,
     * so it matches whichever child carries that ID value.
     */
    @NonNull
    public final ConfigurableTextView title;

    @NonNull
    public final AppCompatImageView topIcon;

    private DiagnosticResultItemBinding(@NonNull LinearLayout rootView,
            @NonNull ConfigurableButton darkButton, @NonNull ConfigurableTextView description,
            @NonNull LinearLayout errorCodeContainer, @NonNull ImageView errorCodeCopyIcon,
            @NonNull ConfigurableTextView errorCodeText, @NonNull ConfigurableButton lightButton,
            @NonNull ConfigurableTextView title, @NonNull AppCompatImageView topIcon) {
        this.rootView = rootView;
        this.darkButton = darkButton;
        this.description = description;
        this.errorCodeContainer = errorCodeContainer;
        this.errorCodeCopyIcon = errorCodeCopyIcon;
        this.errorCodeText = errorCodeText;
        this.lightButton = lightButton;
        this.title = title;
        this.topIcon = topIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiagnosticResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot build LayoutParams for the root, so the root's
        // layout_ attributes take effect only once some container adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiagnosticResultItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the call returns the layout's own root for
        // bind; with true it would return the parent. The parent is still passed so the inflater
        // can build matching LayoutParams.
        View root = inflater.inflate(R.layout.item_diagnostic_result, parent, false);
        if (attachToParent) {
            // Attaching is done here instead. Passing attachToParent true with a null parent ends
            // in a NullPointerException on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiagnosticResultItemBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // The first lookup that returns null breaks out of this block past the return, leaving id
        // set to that lookup's ID. Lookups run in the order shown, so when several views are
        // absent only the first is reported; for example, with both description and title missing,
        // the message names description.
        missingId: {
            id = R.id.dark_button;
            ConfigurableButton darkButton = ViewBindings.findChildViewById(rootView, R.id.dark_button);
            if (darkButton == null) {
                break missingId;
            }

            id = R.id.description;
            ConfigurableTextView description = ViewBindings.findChildViewById(rootView, R.id.description);
            if (description == null) {
                break missingId;
            }

            id = R.id.error_code_container;
            LinearLayout errorCodeContainer = ViewBindings.findChildViewById(rootView, R.id.error_code_container);
            if (errorCodeContainer == null) {
                break missingId;
            }

            id = R.id.error_code_copy_icon;
            ImageView errorCodeCopyIcon = ViewBindings.findChildViewById(rootView, R.id.error_code_copy_icon);
            if (errorCodeCopyIcon == null) {
                break missingId;
            }

            id = R.id.error_code_text;
            ConfigurableTextView errorCodeText = ViewBindings.findChildViewById(rootView, R.id.error_code_text);
            if (errorCodeText == null) {
                break missingId;
            }

            id = R.id.light_button;
            ConfigurableButton lightButton = ViewBindings.findChildViewById(rootView, R.id.light_button);
            if (lightButton == null) {
                break missingId;
            }

            id = com.google.firebase.R.id.title;
            ConfigurableTextView title = ViewBindings.findChildViewById(rootView, com.google.firebase.R.id.title);
            if (title == null) {
                break missingId;
            }

            id = R.id.top_icon;
            AppCompatImageView topIcon = ViewBindings.findChildViewById(rootView, R.id.top_icon);
            if (topIcon == null) {
                break missingId;
            }

            return new DiagnosticResultItemBinding((LinearLayout) rootView, darkButton, description,
                    errorCodeContainer, errorCodeCopyIcon, errorCodeText, lightButton, title,
                    topIcon);
        }
        // getResourceName gives the full name in package:type/entry form, so a missing dark button
        // is reported ending in id/dark_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
