/*
 * Binds a tutorial page whose ConstraintLayout root holds two groups: a media container with an
 * image, a video view and a fullscreen button, and a text container with a title, subtitle and
 * description. bind checks eight children in a fixed order and builds the binding only once all of
 * them are found. The first missing child ends the search with a NullPointerException that names
 * its id. inflate loads the page layout, attaches it to the parent when asked, and returns the
 * result of bind, so a binding from either route is complete.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.ConfigurableVideoView;
import com.brarera.store.PMIAPPM06543.R;

public final class TutorialPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout tutorialMediaContainer;

  /**
   * These field names drop the tutorial_page prefix of their ids; for example, pageDescription
   * comes from tutorial_page_description.
   */
  @NonNull
  public final AppCompatTextView pageDescription;

  @NonNull
  public final AppCompatImageView fullscreenButton;

  @NonNull
  public final AppCompatImageView pageImage;

  /**
   * This field is a ConfigurableTextView while the title and description are AppCompatTextView.
   * The layout's subtitle view must therefore be a ConfigurableTextView or a subclass, or the cast
   * in bind fails.
   */
  @NonNull
  public final ConfigurableTextView pageSubTitleText;

  @NonNull
  public final AppCompatTextView pageTitle;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final ConfigurableVideoView videoView;

  private TutorialPageBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout tutorialMediaContainer,
      @NonNull AppCompatTextView pageDescription, @NonNull AppCompatImageView fullscreenButton,
      @NonNull AppCompatImageView pageImage, @NonNull ConfigurableTextView pageSubTitleText,
      @NonNull AppCompatTextView pageTitle, @NonNull LinearLayout textContainer,
      @NonNull ConfigurableVideoView videoView) {
    this.root = root;
    this.tutorialMediaContainer = tutorialMediaContainer;
    this.pageDescription = pageDescription;
    this.fullscreenButton = fullscreenButton;
    this.pageImage = pageImage;
    this.pageSubTitleText = pageSubTitleText;
    this.pageTitle = pageTitle;
    this.textContainer = textContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TutorialPageBinding bind(@NonNull View view) {
    int id;
    // Every lookup sets id first, so a break leaves id at the failing lookup. For example, if
    // tutorial_page_image is absent, id equals that value and the four lookups after it are
    // skipped.
    missingId: {
      id = R.id.tutorial_media_container;
      FrameLayout tutorialMediaContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
      if (tutorialMediaContainer == null) {
        break missingId;
      }

      id = R.id.tutorial_page_description;
      AppCompatTextView pageDescription = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (pageDescription == null) {
        break missingId;
      }

      id = R.id.tutorial_page_fullscreen_button;
      AppCompatImageView fullscreenButton = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.tutorial_page_image;
      AppCompatImageView pageImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.tutorial_page_sub_title_text;
      ConfigurableTextView pageSubTitleText = (ConfigurableTextView) ViewBindings.findChildViewById(view, id);
      if (pageSubTitleText == null) {
        break missingId;
      }

      id = R.id.tutorial_page_title;
      AppCompatTextView pageTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.tutorial_text_container;
      LinearLayout textContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.tutorial_video_view;
      ConfigurableVideoView videoView = (ConfigurableVideoView) ViewBindings.findChildViewById(view, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all children are found, so a root of
      // another type fails only once every child lookup has passed.
      return new TutorialPageBinding((ConstraintLayout) view, tutorialMediaContainer,
          pageDescription, fullscreenButton, pageImage, pageSubTitleText, pageTitle, textContainer,
          videoView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TutorialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout parameters. Attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tutorial_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Loads the page with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }
}
