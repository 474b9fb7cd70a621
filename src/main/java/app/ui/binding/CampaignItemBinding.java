/*
 * Holds direct references to the views of the home carousel campaign item layout, so callers reach
 * them without repeated lookups. Both inflate overloads load
 * R.layout.fragment_home_carousel_campaign_item and hand the new root to bind. bind finds each
 * required child by ID and builds the instance, and it can also be called on a view inflated
 * elsewhere. Every field is final and set once in the private constructor, so an instance exists
 * only when all seven children were found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppLogoView;
import com.brarera.iqos.views.TopCropImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class CampaignItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the ConstraintLayout type rather than
   * a plain View.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConfigurableButton actionButton;

  @NonNull
  public final TopCropImageView background;

  @NonNull
  public final AppCompatImageView centerImage;

  @NonNull
  public final ConfigurableTextView descriptionText;

  @NonNull
  public final ConfigurableAppLogoView logo;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Space space;

  private CampaignItemBinding(@NonNull ConstraintLayout root,
      @NonNull ConfigurableButton actionButton, @NonNull TopCropImageView background,
      @NonNull AppCompatImageView centerImage, @NonNull ConfigurableTextView descriptionText,
      @NonNull ConfigurableAppLogoView logo, @NonNull Guideline guideline, @NonNull Space space) {
    this.root = root;
    this.actionButton = actionButton;
    this.background = background;
    this.centerImage = centerImage;
    this.descriptionText = descriptionText;
    this.logo = logo;
    this.guideline = guideline;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CampaignItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies no parent layout params to the root's layout
    // attributes, and nothing can be attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is left to the
    // next step. Because addView is called on parent, it must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_home_carousel_campaign_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below, while success
    // returns from inside it. The code after the block therefore runs only when a view is missing.
    // Lookups run in a fixed order, so only the first missing ID is reported.
    missingId: {
      id = R.id.campaign_item_action_button;
      ConfigurableButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.campaign_item_background;
      TopCropImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.campaign_item_center_image;
      AppCompatImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.campaign_item_description_text;
      ConfigurableTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.campaign_item_logo;
      ConfigurableAppLogoView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type fails here
      // with ClassCastException rather than with the message below.
      return new CampaignItemBinding((ConstraintLayout) rootView, actionButton, background,
          centerImage, descriptionText, logo, guideline, space);
    }
    // getResourceName turns the int ID into a readable name. For example, if
    // campaign_item_background is missing, id still holds that constant and the message ends with
    // <package>:id/campaign_item_background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
