/*
 * Binds the running-diagnostic fragment layout: a RelativeLayout root with a title, a description,
 * a ProgressBar, a progress text view and a cancel control typed as a text view. inflate builds
 * the tree and hands it to bind, which resolves the five ids in a fixed order. The private
 * constructor runs only when all five were found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class RunningDiagnosticBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * The cancel control is a ConfigurableTextView, not a Button, so a view of that type must sit
   * under running_diagnostic_cancel_button.
   */
  @NonNull
  public final ConfigurableTextView cancelButton;

  @NonNull
  public final ConfigurableTextView diagnosticDescription;

  /**
   * progressBar and progressText are separate views, and nothing in this class keeps them in step.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConfigurableTextView progressText;

  @NonNull
  public final ConfigurableTextView diagnosticTitle;

  private RunningDiagnosticBinding(@NonNull RelativeLayout root,
      @NonNull ConfigurableTextView cancelButton,
      @NonNull ConfigurableTextView diagnosticDescription, @NonNull ProgressBar progressBar,
      @NonNull ConfigurableTextView progressText, @NonNull ConfigurableTextView diagnosticTitle) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.diagnosticDescription = diagnosticDescription;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.diagnosticTitle = diagnosticTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RunningDiagnosticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunningDiagnosticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached, and parent only lends layout params; attachToParent adds it
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_running_diagnostic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunningDiagnosticBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    // If running_diagnostic_progress is missing, the cancel and description views were found, id
    // names the progress bar, and the progress text and title are never searched.
    missingId: {
    id = R.id.running_diagnostic_cancel_button;
    ConfigurableTextView cancelButton = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.running_diagnostic_cancel_button);
    if (cancelButton == null) {
      break missingId;
    }

    id = R.id.running_diagnostic_description;
    ConfigurableTextView diagnosticDescription = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.running_diagnostic_description);
    if (diagnosticDescription == null) {
      break missingId;
    }

    id = R.id.running_diagnostic_progress;
    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.running_diagnostic_progress);
    if (progressBar == null) {
      break missingId;
    }

    id = R.id.running_diagnostic_progress_text;
    ConfigurableTextView progressText = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.running_diagnostic_progress_text);
    if (progressText == null) {
      break missingId;
    }

    id = R.id.running_diagnostic_title;
    ConfigurableTextView diagnosticTitle = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, R.id.running_diagnostic_title);
    if (diagnosticTitle == null) {
      break missingId;
    }

    // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
    return new RunningDiagnosticBinding((RelativeLayout) rootView, cancelButton,
        diagnosticDescription, progressBar, progressText, diagnosticTitle);
    }
    // Reached only via break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
