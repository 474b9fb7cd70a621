/*
 * Binds the fragment_diagnostic_failed layout: a NestedScrollView root holding three buttons, a
 * back image view, three numbered rows of icon and text, a title and one plain ImageView. bind
 * checks twelve child ids in turn and builds the holder only if all are present. Otherwise it
 * stops at the first missing id and throws with that id's resource name. The inflate overloads
 * inflate the layout without attaching it, optionally add it to a parent, and then call bind on
 * the root, so both paths share the same checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableImageView;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class DiagnosticFailedBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConfigurableAppCompatImageView diagnosticFailedBackButton;

  @NonNull
  public final ConfigurableButton diagnosticFailedCancelButton;

  @NonNull
  public final ConfigurableButton diagnosticFailedContactUsButton;

  /**
   * Field names drop the diagnostic_failed_ prefix of their ids: instructionIcon1 is bound from
   * diagnostic_failed_instruction_icon_1, and the same pattern holds for the other icons and
   * texts, the title and tryAgainButton.
   */
  @NonNull
  public final ConfigurableImageView instructionIcon1;

  @NonNull
  public final ConfigurableImageView instructionIcon2;

  @NonNull
  public final ConfigurableImageView instructionIcon3;

  @NonNull
  public final ConfigurableTextView instructionText1;

  @NonNull
  public final ConfigurableTextView instructionText2;

  @NonNull
  public final ConfigurableTextView instructionText3;

  @NonNull
  public final ConfigurableTextView instructionsTitle;

  @NonNull
  public final ConfigurableButton tryAgainButton;

  /**
   * Unlike the other children, this one is a plain ImageView, and its id item_1_icon carries no
   * diagnostic_failed_ prefix.
   */
  @NonNull
  public final ImageView item1Icon;

  private DiagnosticFailedBinding(@NonNull NestedScrollView rootView,
      @NonNull ConfigurableAppCompatImageView diagnosticFailedBackButton,
      @NonNull ConfigurableButton diagnosticFailedCancelButton,
      @NonNull ConfigurableButton diagnosticFailedContactUsButton,
      @NonNull ConfigurableImageView instructionIcon1,
      @NonNull ConfigurableImageView instructionIcon2,
      @NonNull ConfigurableImageView instructionIcon3,
      @NonNull ConfigurableTextView instructionText1,
      @NonNull ConfigurableTextView instructionText2,
      @NonNull ConfigurableTextView instructionText3,
      @NonNull ConfigurableTextView instructionsTitle,
      @NonNull ConfigurableButton tryAgainButton, @NonNull ImageView item1Icon) {
    this.rootView = rootView;
    this.diagnosticFailedBackButton = diagnosticFailedBackButton;
    this.diagnosticFailedCancelButton = diagnosticFailedCancelButton;
    this.diagnosticFailedContactUsButton = diagnosticFailedContactUsButton;
    this.instructionIcon1 = instructionIcon1;
    this.instructionIcon2 = instructionIcon2;
    this.instructionIcon3 = instructionIcon3;
    this.instructionText1 = instructionText1;
    this.instructionText2 = instructionText2;
    this.instructionText3 = instructionText3;
    this.instructionsTitle = instructionsTitle;
    this.tryAgainButton = tryAgainButton;
    this.item1Icon = item1Icon;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * All twelve ids are checked in field order, so a layout missing both the cancel and try-again
   * buttons reports only diagnostic_failed_cancel_button, the earlier of the two.
   */
  @NonNull
  public static DiagnosticFailedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.diagnostic_failed_back_button;
      ConfigurableAppCompatImageView diagnosticFailedBackButton = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticFailedBackButton == null) {
        break missingId;
      }

      id = R.id.diagnostic_failed_cancel_button;
      ConfigurableButton diagnosticFailedCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticFailedCancelButton == null) {
        break missingId;
      }

      id = R.id.diagnostic_failed_contact_us_button;
      ConfigurableButton diagnosticFailedContactUsButton = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticFailedContactUsButton == null) {
        break missingId;
      }

      id = R.id.diagnostic_failed_instruction_icon_1;
      // The generic result of findChildViewById is cast here to ConfigurableImageView, so a view
      // of another class under this id throws ClassCastException instead of reaching the
      // missing-view error.
      ConfigurableImageView instructionIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (instructionIcon1 == null) {
        break missingId;
      }

      id = R.id.diagnostic_failed_instruction_icon_2;
      ConfigurableImageView instructionIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (instructionIcon2 == null) {
        break missingId;
      }

      id = R.id.diagnostic_failed_instruction_icon_3;
      ConfigurableImageView instructionIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (instructionIcon3 == null) {
        break missingId;
      }

      id = R.id.diagnostic_failed_instruction_text_1;
      ConfigurableTextView instructionText1 = ViewBindings.findChildViewById(rootView, id);
      if (instructionText1 == null) {
        break missingId;
      }

      id = R.id.diagnostic_failed_instruction_text_2;
      ConfigurableTextView instructionText2 = ViewBindings.findChildViewById(rootView, id);
      if (instructionText2 == null) {
        break missingId;
      }

      id = R.id.diagnostic_failed_instruction_text_3;
      ConfigurableTextView instructionText3 = ViewBindings.findChildViewById(rootView, id);
      if (instructionText3 == null) {
        break missingId;
      }

      id = R.id.diagnostic_failed_instructions_title;
      ConfigurableTextView instructionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTitle == null) {
        break missingId;
      }

      id = R.id.diagnostic_failed_try_again_button;
      ConfigurableButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      id = R.id.item_1_icon;
      // Last of the twelve lookups, so its absence is reported only when every earlier view was
      // found.
      ImageView item1Icon = ViewBindings.findChildViewById(rootView, id);
      if (item1Icon == null) {
        break missingId;
      }

      // The NestedScrollView cast comes after all lookups, so a wrong root type surfaces as
      // ClassCastException only once every child id has resolved.
      return new DiagnosticFailedBinding((NestedScrollView) rootView,
          diagnosticFailedBackButton, diagnosticFailedCancelButton,
          diagnosticFailedContactUsButton, instructionIcon1, instructionIcon2, instructionIcon3,
          instructionText1, instructionText2, instructionText3, instructionsTitle, tryAgainButton,
          item1Icon);
    }
    // The resource name, for example package:id/diagnostic_failed_try_again_button, is appended to
    // the message so the log shows which required view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DiagnosticFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root, while passing
    // parent still lets the root's layout_ attributes become layout params.
    View root = inflater.inflate(R.layout.fragment_diagnostic_failed, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent would throw here.
      parent.addView(root);
    }
    return DiagnosticFailedBinding.bind(root);
  }

  @NonNull
  public static DiagnosticFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from the inflater, so the container's defaults
    // apply when a caller later adds it without params.
    return inflate(inflater, null, false);
  }
}
