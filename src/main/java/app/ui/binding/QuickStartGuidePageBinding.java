/*
 * Binds the six required child views of the quick_start_guide_page layout, whose root is a
 * ConstraintLayout. The children are a media container holding an image view and a video view, and
 * a text container holding a title and a description. Both the image view and the video view are
 * required, so a layout that drops either makes bind throw. The inflate overloads create the tree
 * and pass its root to bind, which returns a fully populated instance or fails on the first
 * missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableVideoView;
import com.brarera.store.PMIAPPM06543.R;

public final class QuickStartGuidePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout qsgMediaContainer;

  @NonNull
  public final AppCompatTextView qsgPageDescription;

  @NonNull
  public final AppCompatImageView qsgPageImage;

  @NonNull
  public final AppCompatTextView qsgPageTitle;

  @NonNull
  public final LinearLayout qsgTextContainer;

  @NonNull
  public final ConfigurableVideoView qsgVideoView;

  /**
   * Takes views already checked by bind. Since the constructor is private, bind is the only way to
   * create an instance.
   */
  private QuickStartGuidePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout qsgMediaContainer, @NonNull AppCompatTextView qsgPageDescription,
      @NonNull AppCompatImageView qsgPageImage, @NonNull AppCompatTextView qsgPageTitle,
      @NonNull LinearLayout qsgTextContainer, @NonNull ConfigurableVideoView qsgVideoView) {
    this.rootView = rootView;
    this.qsgMediaContainer = qsgMediaContainer;
    this.qsgPageDescription = qsgPageDescription;
    this.qsgPageImage = qsgPageImage;
    this.qsgPageTitle = qsgPageTitle;
    this.qsgTextContainer = qsgTextContainer;
    this.qsgVideoView = qsgVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickStartGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters without attaching. The root is added only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static QuickStartGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quick_start_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickStartGuidePageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Six lookups run in field order, and a null result breaks out with id still holding that
    // lookup's ID. For example, if qsg_page_title, the fourth, is missing, the container,
    // description and image already found are dropped and qsg_page_title is reported.
    missingId: {
      id = R.id.qsg_media_container;
      FrameLayout qsgMediaContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (qsgMediaContainer == null) {
        break missingId;
      }

      id = R.id.qsg_page_description;
      AppCompatTextView qsgPageDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (qsgPageDescription == null) {
        break missingId;
      }

      id = R.id.qsg_page_image;
      AppCompatImageView qsgPageImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (qsgPageImage == null) {
        break missingId;
      }

      id = R.id.qsg_page_title;
      AppCompatTextView qsgPageTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (qsgPageTitle == null) {
        break missingId;
      }

      id = R.id.qsg_text_container;
      LinearLayout qsgTextContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (qsgTextContainer == null) {
        break missingId;
      }

      id = R.id.qsg_video_view;
      // The cast assumes the view with this ID is a ConfigurableVideoView. A view of another class
      // throws ClassCastException instead of the missing-view error.
      ConfigurableVideoView qsgVideoView = (ConfigurableVideoView) ViewBindings.findChildViewById(rootView, id);
      if (qsgVideoView == null) {
        break missingId;
      }

      return new QuickStartGuidePageBinding((ConstraintLayout) rootView, qsgMediaContainer,
          qsgPageDescription, qsgPageImage, qsgPageTitle, qsgTextContainer, qsgVideoView);
    }
    // getResourceName gives the package:type/entry form of the failed ID, and the
    // NullPointerException message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
