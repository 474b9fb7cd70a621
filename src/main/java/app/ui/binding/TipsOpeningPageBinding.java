/*
 * Binds the tips opening page, a ConstraintLayout root with ten required children, to typed final
 * fields. The children are two plain View fields, a video view, a page image, title and
 * description texts, a back button, an explore RelativeLayout, and a separate explore image and
 * explore text. inflate builds the tree and passes it to bind, which looks up all ten ids in a
 * fixed order. The holder is returned only if every one is found. The first missing id ends the
 * search with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.ConfigurableVideoView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class TipsOpeningPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, as is filterVideoView, so any view class at these ids passes the lookup;
   * only presence is checked.
   */
  @NonNull
  public final View curtainVideoView;

  @NonNull
  public final View filterVideoView;

  @NonNull
  public final ConfigurableAppCompatImageView tipsOpeningBackButton;

  @NonNull
  public final ConfigurableTextView tipsOpeningDescriptionText;

  /**
   * Declared as a RelativeLayout, not a Button, so tips_opening_explore_button must be a
   * RelativeLayout or subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RelativeLayout tipsOpeningExploreButton;

  @NonNull
  public final AppCompatImageView tipsOpeningPageImage;

  @NonNull
  public final ConfigurableTextView tipsOpeningTitleText;

  @NonNull
  public final ConfigurableVideoView tipsOpeningVideoView;

  /**
   * This field and tutorialsOpeningExploreText carry a tutorials prefix while the others use tips,
   * matching their ids tutorials_opening_explore_image_view and tutorials_opening_explore_text.
   */
  @NonNull
  public final ConfigurableAppCompatImageView tutorialsOpeningExploreImageView;

  @NonNull
  public final ConfigurableTextView tutorialsOpeningExploreText;

  /**
   * Private constructor; bind passes the root and the ten children in field order after checking
   * each child.
   */
  private TipsOpeningPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View curtainVideoView, @NonNull View filterVideoView,
      @NonNull ConfigurableAppCompatImageView tipsOpeningBackButton,
      @NonNull ConfigurableTextView tipsOpeningDescriptionText,
      @NonNull RelativeLayout tipsOpeningExploreButton,
      @NonNull AppCompatImageView tipsOpeningPageImage,
      @NonNull ConfigurableTextView tipsOpeningTitleText,
      @NonNull ConfigurableVideoView tipsOpeningVideoView,
      @NonNull ConfigurableAppCompatImageView tutorialsOpeningExploreImageView,
      @NonNull ConfigurableTextView tutorialsOpeningExploreText) {
    this.rootView = rootView;
    this.curtainVideoView = curtainVideoView;
    this.filterVideoView = filterVideoView;
    this.tipsOpeningBackButton = tipsOpeningBackButton;
    this.tipsOpeningDescriptionText = tipsOpeningDescriptionText;
    this.tipsOpeningExploreButton = tipsOpeningExploreButton;
    this.tipsOpeningPageImage = tipsOpeningPageImage;
    this.tipsOpeningTitleText = tipsOpeningTitleText;
    this.tipsOpeningVideoView = tipsOpeningVideoView;
    this.tutorialsOpeningExploreImageView = tutorialsOpeningExploreImageView;
    this.tutorialsOpeningExploreText = tutorialsOpeningExploreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsOpeningPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsOpeningPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the ConstraintLayout root. A true
    // attachToParent then calls addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tips_opening_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsOpeningPageBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Order matters only for reporting. If both filter_video_view and tips_opening_title_text are
    // missing, the checks stop at filter_video_view and only that id is reported.
    missingId: {
      id = R.id.curtain_video_view;
      // findChildViewById searches under rootView for the id, and a null result means the layout
      // lacks that view.
      View curtainVideoView = ViewBindings.findChildViewById(rootView, id);
      if (curtainVideoView == null) {
        break missingId;
      }

      id = R.id.filter_video_view;
      View filterVideoView = ViewBindings.findChildViewById(rootView, id);
      if (filterVideoView == null) {
        break missingId;
      }

      id = R.id.tips_opening_back_button;
      ConfigurableAppCompatImageView tipsOpeningBackButton = ViewBindings.findChildViewById(rootView, id);
      if (tipsOpeningBackButton == null) {
        break missingId;
      }

      id = R.id.tips_opening_description_text;
      ConfigurableTextView tipsOpeningDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (tipsOpeningDescriptionText == null) {
        break missingId;
      }

      id = R.id.tips_opening_explore_button;
      RelativeLayout tipsOpeningExploreButton = ViewBindings.findChildViewById(rootView, id);
      if (tipsOpeningExploreButton == null) {
        break missingId;
      }

      id = R.id.tips_opening_page_image;
      AppCompatImageView tipsOpeningPageImage = ViewBindings.findChildViewById(rootView, id);
      if (tipsOpeningPageImage == null) {
        break missingId;
      }

      id = R.id.tips_opening_title_text;
      ConfigurableTextView tipsOpeningTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tipsOpeningTitleText == null) {
        break missingId;
      }

      id = R.id.tips_opening_video_view;
      ConfigurableVideoView tipsOpeningVideoView = ViewBindings.findChildViewById(rootView, id);
      if (tipsOpeningVideoView == null) {
        break missingId;
      }

      id = R.id.tutorials_opening_explore_image_view;
      ConfigurableAppCompatImageView tutorialsOpeningExploreImageView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialsOpeningExploreImageView == null) {
        break missingId;
      }

      id = R.id.tutorials_opening_explore_text;
      ConfigurableTextView tutorialsOpeningExploreText = ViewBindings.findChildViewById(rootView, id);
      if (tutorialsOpeningExploreText == null) {
        break missingId;
      }

      // All ten lookups have succeeded here. The root must be a ConstraintLayout, matching
      // getRoot(), or the cast throws ClassCastException.
      return new TipsOpeningPageBinding((ConstraintLayout) rootView, curtainVideoView,
          filterVideoView, tipsOpeningBackButton, tipsOpeningDescriptionText,
          tipsOpeningExploreButton, tipsOpeningPageImage, tipsOpeningTitleText, tipsOpeningVideoView,
          tutorialsOpeningExploreImageView, tutorialsOpeningExploreText);
    }
    // id still holds the last id tried, which is the one that failed; getResourceName turns it
    // into its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
