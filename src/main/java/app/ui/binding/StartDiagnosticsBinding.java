/*
 * Binds fragment_start_diagnostics, a NestedScrollView holding a description text, a back image
 * and cancel and start buttons. inflate builds the tree and calls bind. bind requires all four
 * children in a fixed order and either builds the binding through the private constructor or
 * throws NullPointerException naming the first missing ID. Callers use the public fields, for
 * example to attach click listeners, and getRoot to place the scroll view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StartDiagnosticsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final ConfigurableTextView advancedDiagnosticsDescription;

  /**
   * A plain ImageView rather than a configurable type, so it exposes only the platform ImageView
   * API.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConfigurableButton cancelButton;

  @NonNull
  public final ConfigurableButton startButton;

  /**
   * Reached only from bind, after all four views have been found.
   */
  private StartDiagnosticsBinding(@NonNull NestedScrollView root,
      @NonNull ConfigurableTextView advancedDiagnosticsDescription,
      @NonNull ImageView backButton, @NonNull ConfigurableButton cancelButton,
      @NonNull ConfigurableButton startButton) {
    this.root = root;
    this.advancedDiagnosticsDescription = advancedDiagnosticsDescription;
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static StartDiagnosticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartDiagnosticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the result is the NestedScrollView root itself, which bind needs to cast.
    View root = inflater.inflate(R.layout.fragment_start_diagnostics, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartDiagnosticsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break reports the first missing ID and skips the
    // rest.
    missingId: {
      // This ID is written in camelCase, unlike the btn_diagnostics ones; the lookup matches it
      // exactly as declared.
      id = R.id.advancedDiagnosticsDescription;
      ConfigurableTextView advancedDiagnosticsDescription = ViewBindings.findChildViewById(rootView, R.id.advancedDiagnosticsDescription);
      if (advancedDiagnosticsDescription == null) {
        break missingId;
      }

      id = R.id.btn_diagnostics_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.btn_diagnostics_back);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_diagnostics_cancel;
      ConfigurableButton cancelButton = ViewBindings.findChildViewById(rootView, R.id.btn_diagnostics_cancel);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_diagnostics_start;
      ConfigurableButton startButton = ViewBindings.findChildViewById(rootView, R.id.btn_diagnostics_start);
      if (startButton == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; any other root throws
      // ClassCastException.
      return new StartDiagnosticsBinding((NestedScrollView) rootView,
          advancedDiagnosticsDescription, backButton, cancelButton, startButton);
    }
    // Example: if btn_diagnostics_cancel is absent, id was set to it before the failing lookup, so
    // the message names it and btn_diagnostics_start is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
