/*
 * Builds a typed holder over the clean instruction item layout, so callers reach its eight named
 * views through fields instead of repeated lookups. Callers obtain an instance through either
 * inflate overload, which inflates the layout and hands the root to bind, or by calling bind
 * directly on a root they already have. bind looks up each required child in a fixed order and
 * fails on the first one that is missing. It then wraps everything in an immutable object whose
 * root is the NestedScrollView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.ConfigurableVideoView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Instances hold only final references taken at bind time, so the binding does not track later
 * changes to the view tree.
 */
public final class CleanInstructionItemBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns the concrete
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final AppCompatImageView fullscreenButton;

  @NonNull
  public final ConfigurableTextView instructionDescription;

  @NonNull
  public final ConfigurableTextView instructionHeader;

  @NonNull
  public final AppCompatImageView instructionImage;

  @NonNull
  public final ConfigurableTextView instructionTitle;

  @NonNull
  public final ConfigurableVideoView instructionVideo;

  /**
   * A ConstraintLayout Barrier is a layout helper, not a visible widget, but its id must still be
   * present or bind throws.
   */
  @NonNull
  public final Barrier mediaBarrier;

  @NonNull
  public final LinearLayout textContainer;

  /**
   * Private so bind is the only way to build an instance, which guarantees that every field was
   * found and is non-null.
   */
  private CleanInstructionItemBinding(@NonNull NestedScrollView root,
      @NonNull AppCompatImageView fullscreenButton,
      @NonNull ConfigurableTextView instructionDescription,
      @NonNull ConfigurableTextView instructionHeader,
      @NonNull AppCompatImageView instructionImage, @NonNull ConfigurableTextView instructionTitle,
      @NonNull ConfigurableVideoView instructionVideo, @NonNull Barrier mediaBarrier,
      @NonNull LinearLayout textContainer) {
    this.root = root;
    this.fullscreenButton = fullscreenButton;
    this.instructionDescription = instructionDescription;
    this.instructionHeader = instructionHeader;
    this.instructionImage = instructionImage;
    this.instructionTitle = instructionTitle;
    this.instructionVideo = instructionVideo;
    this.mediaBarrier = mediaBarrier;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static CleanInstructionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CleanInstructionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent is passed only so the root gets proper layout params.
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.clean_instruction_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CleanInstructionItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the missing
    // view's id. Falling out of the block means the return statement was never reached.
    missingId: {
      id = R.id.fullscreen_button;
      AppCompatImageView fullscreenButton = ViewBindings.findChildViewById(rootView, R.id.fullscreen_button);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.instruction_description;
      ConfigurableTextView instructionDescription = ViewBindings.findChildViewById(rootView, R.id.instruction_description);
      if (instructionDescription == null) {
        break missingId;
      }

      id = R.id.instruction_header;
      ConfigurableTextView instructionHeader = ViewBindings.findChildViewById(rootView, R.id.instruction_header);
      if (instructionHeader == null) {
        break missingId;
      }

      id = R.id.instruction_image;
      AppCompatImageView instructionImage = ViewBindings.findChildViewById(rootView, R.id.instruction_image);
      if (instructionImage == null) {
        break missingId;
      }

      id = R.id.instruction_title;
      ConfigurableTextView instructionTitle = ViewBindings.findChildViewById(rootView, R.id.instruction_title);
      if (instructionTitle == null) {
        break missingId;
      }

      id = R.id.instruction_video;
      ConfigurableVideoView instructionVideo = ViewBindings.findChildViewById(rootView, R.id.instruction_video);
      if (instructionVideo == null) {
        break missingId;
      }

      id = R.id.media_barrier;
      Barrier mediaBarrier = ViewBindings.findChildViewById(rootView, R.id.media_barrier);
      if (mediaBarrier == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, R.id.text_container);
      if (textContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView, for
      // example when bind is called on the wrong view.
      return new CleanInstructionItemBinding((NestedScrollView) rootView, fullscreenButton,
          instructionDescription, instructionHeader, instructionImage, instructionTitle,
          instructionVideo, mediaBarrier, textContainer);
    }
    // getResourceName returns the full "package:type/entry" form, so a missing fullscreen button
    // yields "Missing required view with ID: <package>:id/fullscreen_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
