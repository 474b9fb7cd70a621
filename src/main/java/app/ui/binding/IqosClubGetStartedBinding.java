/*
 * Holds a container layout with a LinearLayout root and seven required children: an ImageView, a
 * CardView, a ConstraintLayout and four ConfigurableTextView fields. bind looks them up in
 * alphabetical ID order and builds the instance only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing ID. The inflate methods inflate the layout and
 * always route the new root through bind.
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

/** View binding for the nbw2_iqos_club_get_started_container_layout layout. */
public final class IqosClubGetStartedBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final CardView backgroundImageCard;

  @NonNull
  public final ConfigurableTextView bannerTitleText;

  @NonNull
  public final ConfigurableTextView descriptionText;

  @NonNull
  public final ConstraintLayout headerSectionContainer;

  @NonNull
  public final ConfigurableTextView itemDeviceSettingsBannerHeader;

  @NonNull
  public final ConfigurableTextView titleText;

  /**
   * Four parameters share the ConfigurableTextView type, so their order must match the bind call.
   * A swap would compile and wire the wrong text view to a field.
   */
  private IqosClubGetStartedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull CardView backgroundImageCard,
      @NonNull ConfigurableTextView bannerTitleText, @NonNull ConfigurableTextView descriptionText,
      @NonNull ConstraintLayout headerSectionContainer,
      @NonNull ConfigurableTextView itemDeviceSettingsBannerHeader,
      @NonNull ConfigurableTextView titleText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.backgroundImageCard = backgroundImageCard;
    this.bannerTitleText = bannerTitleText;
    this.descriptionText = descriptionText;
    this.headerSectionContainer = headerSectionContainer;
    this.itemDeviceSettingsBannerHeader = itemDeviceSettingsBannerHeader;
    this.titleText = titleText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IqosClubGetStartedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The lookup order follows the IDs alphabetically, from background_image through title_text.
    // The first miss ends the search, and later IDs are not checked.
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

      // This ID has a capital H, and resource IDs are case-sensitive. The layout must spell it
      // exactly this way, or this lookup returns null and bind throws naming it.
      id = R.id.item_device_settings_banner_Header;
      ConfigurableTextView itemDeviceSettingsBannerHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceSettingsBannerHeader == null) {
        break missingId;
      }

      id = R.id.title_text;
      ConfigurableTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new IqosClubGetStartedBinding((LinearLayout) rootView, backgroundImage,
          backgroundImageCard, bannerTitleText, descriptionText, headerSectionContainer,
          itemDeviceSettingsBannerHeader, titleText);
    }
    // Example: if only description_text is missing, the first three lookups succeed, the fourth
    // breaks, and the message ends with id/description_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IqosClubGetStartedBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here even when a parent is given. Attachment is left to the addView
    // call below, so it happens at most once.
    View root = inflater.inflate(R.layout.nbw2_iqos_club_get_started_container_layout, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IqosClubGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater gives the root no layout params from a parent, and the
    // caller must attach it.
    return inflateAttached(inflater, null, false);
  }
}
