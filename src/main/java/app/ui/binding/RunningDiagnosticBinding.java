package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import b.m0_2;
import b.o0_2;

import app.ui.c_2;
import app.ui.d_2;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Holds the views of fragment_running_diagnostic. The root must be a RelativeLayout.
 */
public final class RunningDiagnosticBinding implements c_2 {
  @m0_2
  private final RelativeLayout root;

  @m0_2
  public final ConfigurableTextView cancelButton;

  @m0_2
  public final ConfigurableTextView diagnosticDescription;

  @m0_2
  public final ProgressBar progressBar;

  @m0_2
  public final ConfigurableTextView progressText;

  @m0_2
  public final ConfigurableTextView diagnosticTitle;

  private RunningDiagnosticBinding(@m0_2 RelativeLayout root,
      @m0_2 ConfigurableTextView cancelButton,
      @m0_2 ConfigurableTextView diagnosticDescription, @m0_2 ProgressBar progressBar,
      @m0_2 ConfigurableTextView progressText, @m0_2 ConfigurableTextView diagnosticTitle) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.diagnosticDescription = diagnosticDescription;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.diagnosticTitle = diagnosticTitle;
  }

  @Override
  @m0_2
  public RelativeLayout getRoot() {
    return root;
  }

  @m0_2
  public static RunningDiagnosticBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is a separate addView call. parent must be non-null when attachToParent is true.
   */
  @m0_2
  public static RunningDiagnosticBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_running_diagnostic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks cancel, description, progress bar, progress text and title, in that order. The first
   * one absent is named in the error.
   */
  @m0_2
  public static RunningDiagnosticBinding bind(@m0_2 View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
    id = R.id.running_diagnostic_cancel_button;
    // The cancel control is a ConfigurableTextView, not a Button. Switching its type in the layout
    // breaks this cast.
    ConfigurableTextView cancelButton = (ConfigurableTextView) d_2.a(rootView, R.id.running_diagnostic_cancel_button);
    if (cancelButton == null) {
      break missingId;
    }

    id = R.id.running_diagnostic_description;
    ConfigurableTextView diagnosticDescription = (ConfigurableTextView) d_2.a(rootView, R.id.running_diagnostic_description);
    if (diagnosticDescription == null) {
      break missingId;
    }

    id = R.id.running_diagnostic_progress;
    // Any ProgressBar subclass passes this cast.
    ProgressBar progressBar = (ProgressBar) d_2.a(rootView, R.id.running_diagnostic_progress);
    if (progressBar == null) {
      break missingId;
    }

    id = R.id.running_diagnostic_progress_text;
    ConfigurableTextView progressText = (ConfigurableTextView) d_2.a(rootView, R.id.running_diagnostic_progress_text);
    if (progressText == null) {
      break missingId;
    }

    id = R.id.running_diagnostic_title;
    ConfigurableTextView diagnosticTitle = (ConfigurableTextView) d_2.a(rootView, R.id.running_diagnostic_title);
    if (diagnosticTitle == null) {
      break missingId;
    }

    // Reached only when all five views were found.
    return new RunningDiagnosticBinding((RelativeLayout) rootView, cancelButton,
        diagnosticDescription, progressBar, progressText, diagnosticTitle);
    }
    // The name is package-qualified, e.g. "<package>:id/running_diagnostic_progress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
