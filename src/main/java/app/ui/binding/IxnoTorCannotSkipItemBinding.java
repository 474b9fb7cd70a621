/*
 * Binds the views of the item_auto_delivery_order_cannot_skip layout: a ConstraintLayout root
 * holding a close icon, a description row with its text, a go-to-website button, a subtitle and a
 * title. Both inflate methods inflate that layout and pass it to bind, which resolves the six
 * children by ID and throws before construction if any is absent. The public final fields are
 * therefore set and non-null for the life of each instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class IxnoTorCannotSkipItemBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout, so a layout with a different root type fails with
     * ClassCastException after all lookups succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final LinearLayout descriptionContainer;

    @NonNull
    public final ConfigurableTextView descriptionText;

    @NonNull
    public final ConfigurableButton goToWebsiteButton;

    @NonNull
    public final ConfigurableTextView subtitleText;

    /**
     * Resolved with the title ID from the Firebase library's R class, not from the app's R.
     */
    @NonNull
    public final ConfigurableTextView title;

    /**
     * Private so that instances come only from bind, after every view has been found.
     */
    private IxnoTorCannotSkipItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView closeButton, @NonNull LinearLayout descriptionContainer,
            @NonNull ConfigurableTextView descriptionText,
            @NonNull ConfigurableButton goToWebsiteButton,
            @NonNull ConfigurableTextView subtitleText, @NonNull ConfigurableTextView title) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.descriptionContainer = descriptionContainer;
        this.descriptionText = descriptionText;
        this.goToWebsiteButton = goToWebsiteButton;
        this.subtitleText = subtitleText;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IxnoTorCannotSkipItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no LayoutParams until it is added to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IxnoTorCannotSkipItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns the layout root and not the parent; the
        // parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.item_auto_delivery_order_cannot_skip, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IxnoTorCannotSkipItemBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // Lookups stop at the first null, and id still holds that lookup's ID when control leaves
        // the block. If the layout lost both close_button and title, close_button is reported
        // because it is checked first.
        missingId: {
            id = R.id.close_button;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, R.id.close_button);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.description_container;
            LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, R.id.description_container);
            if (descriptionContainer == null) {
                break missingId;
            }

            id = R.id.description_text;
            ConfigurableTextView descriptionText = ViewBindings.findChildViewById(rootView, R.id.description_text);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.go_to_website_button;
            ConfigurableButton goToWebsiteButton = ViewBindings.findChildViewById(rootView, R.id.go_to_website_button);
            if (goToWebsiteButton == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            ConfigurableTextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitle_text);
            if (subtitleText == null) {
                break missingId;
            }

            id = com.google.firebase.R.id.title;
            ConfigurableTextView title = ViewBindings.findChildViewById(rootView, com.google.firebase.R.id.title);
            if (title == null) {
                break missingId;
            }

            return new IxnoTorCannotSkipItemBinding((ConstraintLayout) rootView, closeButton,
                    descriptionContainer, descriptionText, goToWebsiteButton, subtitleText, title);
        }
        // The resource name comes back as package:id/entry, which is appended to the fixed message
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
