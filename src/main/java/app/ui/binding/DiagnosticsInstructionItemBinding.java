/*
 * Gives typed access to the diagnostics_clean_instruction_item_layout tree, whose NestedScrollView
 * root holds a back image, header, description and title texts, an image and a video view, a
 * ConstraintLayout barrier and a text container. The inflate methods create the tree and delegate
 * to bind. bind resolves all eight children by id and builds the binding only when every one is
 * found. An absent child aborts binding with a NullPointerException that carries the missing
 * view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.ConfigurableVideoView;
import com.brarera.store.PMIAPPM06543.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DiagnosticsInstructionItemBinding implements ViewBinding {
  /**
   * Returned by getRoot with its exact NestedScrollView type, so scroll-specific calls need no
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConfigurableTextView diagnosticsDescription;

  @NonNull
  public final ConfigurableTextView diagnosticsHeader;

  @NonNull
  public final AppCompatImageView instructionImage;

  @NonNull
  public final ConfigurableTextView instructionTitle;

  @NonNull
  public final ConfigurableVideoView instructionVideo;

  /**
   * A ConstraintLayout Barrier is a layout helper rather than a drawn view, but it is bound by id
   * like the other children and must be present for bind to succeed.
   */
  @NonNull
  public final Barrier mediaBarrier;

  @NonNull
  public final LinearLayout textContainer;

  private DiagnosticsInstructionItemBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backButton, @NonNull ConfigurableTextView diagnosticsDescription,
      @NonNull ConfigurableTextView diagnosticsHeader, @NonNull AppCompatImageView instructionImage,
      @NonNull ConfigurableTextView instructionTitle,
      @NonNull ConfigurableVideoView instructionVideo, @NonNull Barrier mediaBarrier,
      @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.diagnosticsDescription = diagnosticsDescription;
    this.diagnosticsHeader = diagnosticsHeader;
    this.instructionImage = instructionImage;
    this.instructionTitle = instructionTitle;
    this.instructionVideo = instructionVideo;
    this.mediaBarrier = mediaBarrier;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagnosticsInstructionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root gets no container
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagnosticsInstructionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is done separately so it happens
    // solely when attachToParent is true, which also requires parent to be non-null.
    View root = inflater.inflate(R.layout.diagnostics_clean_instruction_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagnosticsInstructionItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Each id is recorded before its lookup, so the break carries the id of the first view not
    // found. Lookups run from back_button to text_container, and a missing view later in that
    // sequence is never checked once an earlier one fails.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back_button);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.diagnostics_instruction_description;
      ConfigurableTextView diagnosticsDescription = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.diagnostics_instruction_description);
      if (diagnosticsDescription == null) {
        break missingId;
      }

      id = R.id.diagnostics_instruction_header;
      ConfigurableTextView diagnosticsHeader = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.diagnostics_instruction_header);
      if (diagnosticsHeader == null) {
        break missingId;
      }

      id = R.id.instruction_image;
      AppCompatImageView instructionImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.instruction_image);
      if (instructionImage == null) {
        break missingId;
      }

      id = R.id.instruction_title;
      ConfigurableTextView instructionTitle = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.instruction_title);
      if (instructionTitle == null) {
        break missingId;
      }

      id = R.id.instruction_video;
      ConfigurableVideoView instructionVideo = (ConfigurableVideoView) ViewBindings.findChildViewById(rootView, R.id.instruction_video);
      if (instructionVideo == null) {
        break missingId;
      }

      id = R.id.media_barrier;
      Barrier mediaBarrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.media_barrier);
      if (mediaBarrier == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.text_container);
      if (textContainer == null) {
        break missingId;
      }

      // Casting the root to NestedScrollView fails with ClassCastException if the layout's root
      // has another type, even after all children were found.
      return new DiagnosticsInstructionItemBinding((NestedScrollView) rootView, backButton,
          diagnosticsDescription, diagnosticsHeader, instructionImage, instructionTitle,
          instructionVideo, mediaBarrier, textContainer);
    }
    // Only a break reaches this point; the numeric id is converted to its full resource name so
    // the message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
