/*
 * Binds a home carousel video item: a ConstraintLayout root with a video view, a plain View behind
 * it, an action button, a top-cropped background image, a description text and a logo. bind looks
 * up all six children by id in declaration order and throws NullPointerException naming the first
 * missing id, so every field of a returned binding is non-null. The inflate methods create the
 * item layout and finish in bind, and getRoot hands back the ConstraintLayout.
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

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.ConfigurableVideoView;
import com.brarera.iqos.views.ConfigurableAppLogoView;
import com.brarera.iqos.views.TopCropImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class HomeCarouselVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConfigurableVideoView videoView;

  @NonNull
  public final View videoBackground;

  @NonNull
  public final ConfigurableButton actionButton;

  @NonNull
  public final TopCropImageView backgroundImage;

  @NonNull
  public final ConfigurableTextView descriptionText;

  @NonNull
  public final ConfigurableAppLogoView logo;

  private HomeCarouselVideoItemBinding(@NonNull ConstraintLayout root,
      @NonNull ConfigurableVideoView videoView, @NonNull View videoBackground,
      @NonNull ConfigurableButton actionButton, @NonNull TopCropImageView backgroundImage,
      @NonNull ConfigurableTextView descriptionText,
      @NonNull ConfigurableAppLogoView logo) {
    this.root = root;
    this.videoView = videoView;
    this.videoBackground = videoBackground;
    this.actionButton = actionButton;
    this.backgroundImage = backgroundImage;
    this.descriptionText = descriptionText;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeCarouselVideoItemBinding bind(@NonNull View rootView) {
    // Each lookup casts the found view to its field type. A view with the right id but the wrong
    // class makes bind throw ClassCastException instead of the missing-view NullPointerException.
    ConfigurableVideoView videoView = (ConfigurableVideoView) ViewBindings.findChildViewById(rootView, R.id.home_carousel_item_video_view);
    if (videoView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.home_carousel_item_video_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The background needs no cast because its field is a plain View, so a view of any type with
    // this id is accepted.
    View videoBackground = ViewBindings.findChildViewById(rootView, R.id.home_carousel_item_video_view_background);
    if (videoBackground == null) {
      String missingId = rootView.getResources().getResourceName(R.id.home_carousel_item_video_view_background);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ConfigurableButton actionButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, R.id.home_carousel_video_item_action_button);
    if (actionButton == null) {
      String missingId = rootView.getResources().getResourceName(R.id.home_carousel_video_item_action_button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TopCropImageView backgroundImage = (TopCropImageView) ViewBindings.findChildViewById(rootView, R.id.home_carousel_video_item_background);
    if (backgroundImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.home_carousel_video_item_background);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ConfigurableTextView descriptionText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.home_carousel_video_item_description_text);
    if (descriptionText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.home_carousel_video_item_description_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ConfigurableAppLogoView logo = (ConfigurableAppLogoView) ViewBindings.findChildViewById(rootView, R.id.home_carousel_video_item_logo);
    if (logo == null) {
      String missingId = rootView.getResources().getResourceName(R.id.home_carousel_video_item_logo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView is cast to ConstraintLayout only after all six checks succeed, so a missing child
    // is reported before a wrong root type.
    return new HomeCarouselVideoItemBinding((ConstraintLayout) rootView, videoView, videoBackground,
        actionButton, backgroundImage, descriptionText, logo);
  }

  @NonNull
  public static HomeCarouselVideoItemBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params. Adding the view is left to
    // the check below, which calls parent.addView and so needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_carousel_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCarouselVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the result is a detached root. Because there is no parent, its
    // XML layout_ attributes are not turned into layout params.
    return inflateAndAttach(inflater, null, false);
  }
}
