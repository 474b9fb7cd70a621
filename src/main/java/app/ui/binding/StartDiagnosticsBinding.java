package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

import app.annotations.MaybeNull;
import app.annotations.NeverNull;
import app.ui.RootViewProvider;
import app.ui.ViewFinder;

/**
 * Holds the four views of fragment_start_diagnostics. It is built only by bind, after each lookup
 * returned a view.
 */
public final class StartDiagnosticsBinding implements RootViewProvider {
  @NeverNull
  private final NestedScrollView root;

  @NeverNull
  public final ConfigurableTextView advancedDiagnosticsDescription;

  @NeverNull
  public final ImageView backButton;

  @NeverNull
  public final ConfigurableButton cancelButton;

  @NeverNull
  public final ConfigurableButton startButton;

  private StartDiagnosticsBinding(@NeverNull NestedScrollView root,
      @NeverNull ConfigurableTextView advancedDiagnosticsDescription,
      @NeverNull ImageView backButton, @NeverNull ConfigurableButton cancelButton,
      @NeverNull ConfigurableButton startButton) {
    this.root = root;
    this.advancedDiagnosticsDescription = advancedDiagnosticsDescription;
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.startButton = startButton;
  }

  @Override
  @NeverNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NeverNull
  public static StartDiagnosticsBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null. The inflater never attaches the view
   * itself, so it returns the layout root that bind needs.
   */
  @NeverNull
  public static StartDiagnosticsBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_start_diagnostics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in field order and reports the first missing id. rootView must be a
   * NestedScrollView for the cast below.
   */
  @NeverNull
  public static StartDiagnosticsBinding bind(@NeverNull View rootView) {
    int id;
    missingId: {
      id = R.id.advancedDiagnosticsDescription;
      ConfigurableTextView advancedDiagnosticsDescription = ViewFinder.findViewInTree(rootView, R.id.advancedDiagnosticsDescription);
      if (advancedDiagnosticsDescription == null) {
        break missingId;
      }

      id = R.id.btn_diagnostics_back;
      ImageView backButton = ViewFinder.findViewInTree(rootView, R.id.btn_diagnostics_back);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_diagnostics_cancel;
      ConfigurableButton cancelButton = ViewFinder.findViewInTree(rootView, R.id.btn_diagnostics_cancel);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_diagnostics_start;
      ConfigurableButton startButton = ViewFinder.findViewInTree(rootView, R.id.btn_diagnostics_start);
      if (startButton == null) {
        break missingId;
      }

      return new StartDiagnosticsBinding((NestedScrollView) rootView,
          advancedDiagnosticsDescription, backButton, cancelButton, startButton);
    }
    // Reached only through a break, with id set to the view just found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
