/*
 * Wraps the diagnostic connection screen layout so callers get typed references to its ten child
 * views without repeated lookups. Either inflate overload builds the view tree from the layout
 * resource and hands the root to bind. bind resolves every child by id, stops at the first one
 * that is absent, and only then calls the private constructor. The object holds the
 * NestedScrollView root and the child references as final fields, so it reflects one inflated tree
 * and has to be created again whenever the hierarchy is inflated again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableImageView;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

/** ViewBinding for {@code fragment_diagnostic_device_connection.xml}. */
public final class DiagnosticDeviceConnectionBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to the
   * concrete NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConfigurableAppCompatImageView backButton;

  @NonNull
  public final ConfigurableButton connectionButton;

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
  public final AppCompatImageView reconnectLogo;

  @NonNull
  public final ConfigurableTextView subtitle;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private DiagnosticDeviceConnectionBinding(@NonNull NestedScrollView rootView,
      @NonNull ConfigurableAppCompatImageView backButton,
      @NonNull ConfigurableButton connectionButton,
      @NonNull ConfigurableImageView instructionIcon1,
      @NonNull ConfigurableImageView instructionIcon2,
      @NonNull ConfigurableImageView instructionIcon3,
      @NonNull ConfigurableTextView instructionText1,
      @NonNull ConfigurableTextView instructionText2,
      @NonNull ConfigurableTextView instructionText3,
      @NonNull AppCompatImageView reconnectLogo, @NonNull ConfigurableTextView subtitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.connectionButton = connectionButton;
    this.instructionIcon1 = instructionIcon1;
    this.instructionIcon2 = instructionIcon2;
    this.instructionIcon3 = instructionIcon3;
    this.instructionText1 = instructionText1;
    this.instructionText2 = instructionText2;
    this.instructionText3 = instructionText3;
    this.reconnectLogo = reconnectLogo;
    this.subtitle = subtitle;
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagnosticDeviceConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's own layout_* attributes get no container to apply to and the
    // root stays detached, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagnosticDeviceConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the returned view is the layout's
    // own root rather than parent; parent only supplies layout params, and attaching happens
    // through addView below.
    View root = inflater.inflate(R.layout.fragment_diagnostic_device_connection, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagnosticDeviceConnectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming exactly the view that
    // was missing; checks run in order and stop at the first failure. For example, if the
    // connection button is absent, id holds diagnostic_device_connection_button, the back button
    // already found is discarded, and the icons are never searched.
    missingId: {
      id = R.id.diagnostic_device_connection_back_button;
      ConfigurableAppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.diagnostic_device_connection_button;
      ConfigurableButton connectionButton = ViewBindings.findChildViewById(rootView, id);
      if (connectionButton == null) {
        break missingId;
      }

      id = R.id.diagnostic_device_connection_instruction_icon_1;
      ConfigurableImageView instructionIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (instructionIcon1 == null) {
        break missingId;
      }

      id = R.id.diagnostic_device_connection_instruction_icon_2;
      ConfigurableImageView instructionIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (instructionIcon2 == null) {
        break missingId;
      }

      id = R.id.diagnostic_device_connection_instruction_icon_3;
      ConfigurableImageView instructionIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (instructionIcon3 == null) {
        break missingId;
      }

      id = R.id.diagnostic_device_connection_instruction_text_1;
      ConfigurableTextView instructionText1 = ViewBindings.findChildViewById(rootView, id);
      if (instructionText1 == null) {
        break missingId;
      }

      id = R.id.diagnostic_device_connection_instruction_text_2;
      ConfigurableTextView instructionText2 = ViewBindings.findChildViewById(rootView, id);
      if (instructionText2 == null) {
        break missingId;
      }

      id = R.id.diagnostic_device_connection_instruction_text_3;
      ConfigurableTextView instructionText3 = ViewBindings.findChildViewById(rootView, id);
      if (instructionText3 == null) {
        break missingId;
      }

      id = R.id.diagnostic_device_connection_reconnect_logo;
      AppCompatImageView reconnectLogo = ViewBindings.findChildViewById(rootView, id);
      if (reconnectLogo == null) {
        break missingId;
      }

      id = R.id.diagnostic_device_connection_subtitle;
      ConfigurableTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast assumes the layout root is a
      // NestedScrollView and throws ClassCastException for any other root type.
      return new DiagnosticDeviceConnectionBinding((NestedScrollView) rootView, backButton,
          connectionButton, instructionIcon1, instructionIcon2, instructionIcon3, instructionText1,
          instructionText2, instructionText3, reconnectLogo, subtitle);
    }
    // Resources.getResourceName turns the numeric id into its package:type/entry name, so the
    // exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
