package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import b.m0_2;
import b.o0_2;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

import app.ui.c_2;
import app.ui.d_2;

/**
 * Holds the ConstraintLayout root of pause_item_layout with title, description and a media3
 * PlayerView.
 */
public final class PauseItemLayoutBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootLayout;

  @m0_2
  public final ConfigurableTextView descriptionText;

  @m0_2
  public final ConfigurableTextView titleText;

  @m0_2
  public final PlayerView video;

  private PauseItemLayoutBinding(@m0_2 ConstraintLayout rootLayout,
      @m0_2 ConfigurableTextView descriptionText, @m0_2 ConfigurableTextView titleText,
      @m0_2 PlayerView video) {
    this.rootLayout = rootLayout;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.video = video;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @m0_2
  public static PauseItemLayoutBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static PauseItemLayoutBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attachment happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.pause_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run description, title, video; the first missing one is the id reported.
   */
  @m0_2
  public static PauseItemLayoutBinding bind(@m0_2 View rootView) {
    int id;
    // Left with the id of the first required view that is missing.
    missingId: {
      // Field names drop the popup part of the ids; bind uses the pause_popup_ ids.
      ConfigurableTextView descriptionText = (ConfigurableTextView) d_2.a(rootView, R.id.pause_popup_description);
      if (descriptionText == null) {
        id = R.id.pause_popup_description;
        break missingId;
      }
      ConfigurableTextView titleText = (ConfigurableTextView) d_2.a(rootView, R.id.pause_popup_title);
      if (titleText == null) {
        id = R.id.pause_popup_title;
        break missingId;
      }
      PlayerView video = (PlayerView) d_2.a(rootView, R.id.pause_popup_video);
      if (video == null) {
        id = R.id.pause_popup_video;
        break missingId;
      }
      // descriptionText and titleText share a type, so swapping them still compiles.
      return new PauseItemLayoutBinding((ConstraintLayout) rootView, descriptionText, titleText,
          video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
