/*
 * Binds one pause item, a ConstraintLayout holding a title, a description and a media3 PlayerView.
 * The inflate overloads inflate the item layout, optionally attach it, and pass the root to bind.
 * bind finds the description, title and video in that order and builds the binding only when all
 * three exist. A missing child raises a NullPointerException with that child's resource name, so
 * the three fields are never null on a returned binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PauseItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConfigurableTextView descriptionText;

  @NonNull
  public final ConfigurableTextView titleText;

  /**
   * Binding locates the PlayerView but gives it no player; a PlayerView shows no media until a
   * player is set on it.
   */
  @NonNull
  public final PlayerView video;

  private PauseItemLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConfigurableTextView descriptionText, @NonNull ConfigurableTextView titleText,
      @NonNull PlayerView video) {
    this.rootLayout = rootLayout;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PauseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PauseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; addView below attaches
    // it when requested.
    View root = inflater.inflate(R.layout.pause_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PauseItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Left with the id of the first required view that is missing.
    missingId: {
      // The description is looked up before the title. If both are missing, id is
      // R.id.pause_popup_description and the title is never searched.
      ConfigurableTextView descriptionText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.pause_popup_description);
      if (descriptionText == null) {
        id = R.id.pause_popup_description;
        break missingId;
      }
      ConfigurableTextView titleText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.pause_popup_title);
      if (titleText == null) {
        id = R.id.pause_popup_title;
        break missingId;
      }
      // The lookup result is cast to media3 PlayerView; a different view class under this id fails
      // with a ClassCastException instead of the missing-view message.
      PlayerView video = (PlayerView) ViewBindings.findChildViewById(rootView, R.id.pause_popup_video);
      if (video == null) {
        id = R.id.pause_popup_video;
        break missingId;
      }
      // Reached only when description, title and video were all found; the root is cast to
      // ConstraintLayout last.
      return new PauseItemLayoutBinding((ConstraintLayout) rootView, descriptionText, titleText,
          video);
    }
    // For example, a missing video view produces a message ending in ":id/pause_popup_video",
    // because getResourceName returns the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
