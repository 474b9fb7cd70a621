/*
 * Wraps the video layout's root FrameLayout with its VideoView and two VideoPlayerButton children,
 * so callers reach them as typed fields instead of repeated id lookups. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or call bind directly on
 * a view that already holds the layout. bind looks up each child by id and builds the instance, or
 * throws naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.VideoPlayerButton;
import com.brarera.store.PMIAPPM06543.R;

public final class ConfigurableVideoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final VideoPlayerButton pauseButton;

  @NonNull
  public final VideoPlayerButton playButton;

  private ConfigurableVideoViewBinding(@NonNull FrameLayout root,
      @NonNull VideoView videoView, @NonNull VideoPlayerButton pauseButton,
      @NonNull VideoPlayerButton playButton) {
    this.root = root;
    this.videoView = videoView;
    this.pauseButton = pauseButton;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConfigurableVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigurableVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent; the parent is still passed so the root gets layout params generated from it.
    View root = inflater.inflate(R.layout.layout_configurable_video_view, parent, false);
    if (attachToParent) {
      // Reached only when attaching, so attachToParent true needs a non-null parent; a null parent
      // here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigurableVideoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.configurable_video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.configurable_video_view_pause_button;
      VideoPlayerButton pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.configurable_video_view_play_button;
      VideoPlayerButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // FrameLayout throws ClassCastException here rather than earlier.
      return new ConfigurableVideoViewBinding((FrameLayout) rootView, videoView, pauseButton,
          playButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
