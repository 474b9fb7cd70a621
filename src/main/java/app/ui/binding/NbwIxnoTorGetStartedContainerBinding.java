/*
 * Maps the nbw2_auto_delivery_get_started_container_layout tree onto typed fields: a background
 * image and card, a header section container and four text views. Callers either call inflate, or
 * call bind on a tree they already have. inflate builds the tree detached, attaches it to parent
 * on request and then binds. bind checks seven ids in turn and throws with the resource name of
 * the first one not found; only a full set reaches the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class NbwIxnoTorGetStartedContainerBinding implements ViewBinding {
    /**
     * LinearLayout root handed to bind and returned by getRoot.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView backgroundImage;

    /**
     * The card and the image are separate lookups, so each needs its own id in the layout.
     */
    @NonNull
    public final CardView backgroundImageCard;

    @NonNull
    public final ConfigurableTextView bannerTitleText;

    @NonNull
    public final ConfigurableTextView descriptionText;

    @NonNull
    public final ConstraintLayout headerSectionContainer;

    /**
     * Bound from item_device_settings_banner_Header, whose mixed-case name must match the layout
     * exactly because resource ids are case-sensitive.
     */
    @NonNull
    public final ConfigurableTextView deviceSettingsBannerHeader;

    @NonNull
    public final ConfigurableTextView titleText;

    /**
     * Only bind calls this, after every lookup has returned non-null.
     */
    private NbwIxnoTorGetStartedContainerBinding(@NonNull LinearLayout root,
            @NonNull ImageView backgroundImage, @NonNull CardView backgroundImageCard,
            @NonNull ConfigurableTextView bannerTitleText, @NonNull ConfigurableTextView descriptionText,
            @NonNull ConstraintLayout headerSectionContainer,
            @NonNull ConfigurableTextView deviceSettingsBannerHeader,
            @NonNull ConfigurableTextView titleText) {
        this.root = root;
        this.backgroundImage = backgroundImage;
        this.backgroundImageCard = backgroundImageCard;
        this.bannerTitleText = bannerTitleText;
        this.descriptionText = descriptionText;
        this.headerSectionContainer = headerSectionContainer;
        this.deviceSettingsBannerHeader = deviceSettingsBannerHeader;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static NbwIxnoTorGetStartedContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NbwIxnoTorGetStartedContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout file name differs from the class name; attachToRoot stays false so the
        // inflated root, not parent, is returned for bind.
        View view = inflater.inflate(R.layout.nbw2_auto_delivery_get_started_container_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null here.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static NbwIxnoTorGetStartedContainerBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // A missing child breaks out of the block to the throw with id still naming it; with
        // background_image present and background_image_card absent, the message names
        // background_image_card.
        missingId: {
            id = R.id.background_image;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.background_image_card;
            CardView backgroundImageCard = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImageCard == null) {
                break missingId;
            }

            id = R.id.banner_title_text;
            ConfigurableTextView bannerTitleText = ViewBindings.findChildViewById(rootView, id);
            if (bannerTitleText == null) {
                break missingId;
            }

            id = R.id.description_text;
            ConfigurableTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.header_section_container;
            ConstraintLayout headerSectionContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerSectionContainer == null) {
                break missingId;
            }

            id = R.id.item_device_settings_banner_Header;
            ConfigurableTextView deviceSettingsBannerHeader = ViewBindings.findChildViewById(rootView, id);
            if (deviceSettingsBannerHeader == null) {
                break missingId;
            }

            id = R.id.title_text;
            ConfigurableTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast fails unless the root is a LinearLayout.
            return new NbwIxnoTorGetStartedContainerBinding((LinearLayout) rootView,
                    backgroundImage, backgroundImageCard, bannerTitleText, descriptionText,
                    headerSectionContainer, deviceSettingsBannerHeader, titleText);
        }
        // getResourceName resolves the failing id to its full name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
