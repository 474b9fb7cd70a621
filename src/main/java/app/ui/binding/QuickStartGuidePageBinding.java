package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import b.m0_2;
import b.o0_2;
import app.ui.c_2;
import app.ui.d_2;

import com.obdefen.support.configurable.views.ConfigurableVideoView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Binds one quick_start_guide_page. All six views, including both the image and the video view,
 * must be present, even when a page shows only one kind of media.
 */
public final class QuickStartGuidePageBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final FrameLayout qsgMediaContainer;

  @m0_2
  public final AppCompatTextView qsgPageDescription;

  @m0_2
  public final AppCompatImageView qsgPageImage;

  @m0_2
  public final AppCompatTextView qsgPageTitle;

  @m0_2
  public final LinearLayout qsgTextContainer;

  @m0_2
  public final ConfigurableVideoView qsgVideoView;

  private QuickStartGuidePageBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 FrameLayout qsgMediaContainer, @m0_2 AppCompatTextView qsgPageDescription,
      @m0_2 AppCompatImageView qsgPageImage, @m0_2 AppCompatTextView qsgPageTitle,
      @m0_2 LinearLayout qsgTextContainer, @m0_2 ConfigurableVideoView qsgVideoView) {
    this.rootView = rootView;
    this.qsgMediaContainer = qsgMediaContainer;
    this.qsgPageDescription = qsgPageDescription;
    this.qsgPageImage = qsgPageImage;
    this.qsgPageTitle = qsgPageTitle;
    this.qsgTextContainer = qsgTextContainer;
    this.qsgVideoView = qsgVideoView;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static QuickStartGuidePageBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static QuickStartGuidePageBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the returned view is always this page's root. attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.quick_start_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static QuickStartGuidePageBinding bind(@m0_2 View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups go media container first, video view last. The first absent one in that order is the
    // only one named in the error.
    missingId: {
      id = R.id.qsg_media_container;
      FrameLayout qsgMediaContainer = (FrameLayout) d_2.a(rootView, id);
      if (qsgMediaContainer == null) {
        break missingId;
      }

      id = R.id.qsg_page_description;
      // Title and description are cast to AppCompatTextView, so views of an unrelated type under
      // these IDs throw ClassCastException.
      AppCompatTextView qsgPageDescription = (AppCompatTextView) d_2.a(rootView, id);
      if (qsgPageDescription == null) {
        break missingId;
      }

      id = R.id.qsg_page_image;
      AppCompatImageView qsgPageImage = (AppCompatImageView) d_2.a(rootView, id);
      if (qsgPageImage == null) {
        break missingId;
      }

      id = R.id.qsg_page_title;
      AppCompatTextView qsgPageTitle = (AppCompatTextView) d_2.a(rootView, id);
      if (qsgPageTitle == null) {
        break missingId;
      }

      id = R.id.qsg_text_container;
      LinearLayout qsgTextContainer = (LinearLayout) d_2.a(rootView, id);
      if (qsgTextContainer == null) {
        break missingId;
      }

      id = R.id.qsg_video_view;
      ConfigurableVideoView qsgVideoView = (ConfigurableVideoView) d_2.a(rootView, id);
      if (qsgVideoView == null) {
        break missingId;
      }

      // Reached only when every lookup is non-null. A root that is not a ConstraintLayout throws
      // here.
      return new QuickStartGuidePageBinding((ConstraintLayout) rootView, qsgMediaContainer,
          qsgPageDescription, qsgPageImage, qsgPageTitle, qsgTextContainer, qsgVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
