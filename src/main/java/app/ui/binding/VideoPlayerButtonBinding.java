/*
 * Binds a button layout whose ConstraintLayout root holds an ImageView icon and a ProgressBar.
 * inflate creates the layout and passes its root to bind, which finds the icon and then the
 * progress bar among the root's descendants. It builds the binding from them, or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarera.store.PMIAPPM06543.R;

public final class VideoPlayerButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  private VideoPlayerButtonBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon,
      @NonNull ProgressBar progressBar) {
    this.root = root;
    this.icon = icon;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoPlayerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is returned because attachToRoot is false; the parent, if any, only
    // supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.layout_video_player_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With the icon present but no progress bar, id has already moved to
    // video_player_button_progress, so that is the name in the message.
    missingId: {
      id = R.id.video_player_button_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.video_player_button_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found.
      return new VideoPlayerButtonBinding((ConstraintLayout) rootView, icon, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
