/*
 * Binds a FAQ answer media item whose ConstraintLayout root holds an image view and a play button.
 * inflate creates the view tree and hands it to bind. bind looks up both children and throws a
 * NullPointerException naming the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableImageView;
import com.brarera.store.PMIAPPM06543.R;

// View binding for item_faq_answer_media.
public final class FaqAnswerMediaBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; the constructor sets it once from the view checked in bind.
   */
  @NonNull private final ConstraintLayout root;
  @NonNull public final AppCompatImageView mediaImage;
  @NonNull public final ConfigurableImageView playButton;

  private FaqAnswerMediaBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView mediaImage, @NonNull ConfigurableImageView playButton) {
    this.root = root;
    this.mediaImage = mediaImage;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FaqAnswerMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqAnswerMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; if attachToParent is true while parent is null,
    // addView below throws.
    View root = inflater.inflate(R.layout.item_faq_answer_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqAnswerMediaBinding bind(@NonNull View rootView) {
    int id;
    // There are two checks, image first and then play button, so if both are absent the message
    // names faq_answer_media_image.
    missingId: {
      id = R.id.faq_answer_media_image;
      AppCompatImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }

      id = R.id.faq_answer_media_play_button;
      ConfigurableImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new FaqAnswerMediaBinding((ConstraintLayout) rootView, mediaImage, playButton);
    }
    throw new NullPointerException("Missing required view with ID: "
        + rootView.getResources().getResourceName(id));
  }
}
