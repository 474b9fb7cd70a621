/*
 * Holds typed references to the fragment_about_diagnostics layout's LinearLayout root, its back
 * image and its start button, so callers reach them without repeated lookups. Callers either call
 * inflate, which builds the layout and hands the root to bind, or call bind directly on a view
 * that already holds this layout. bind checks each required child in turn and fails with the
 * missing view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.brarera.store.PMIAPPM06543.R;

public final class AboutDiagnosticsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConfigurableButton startButton;

  private AboutDiagnosticsBinding(@NonNull LinearLayout root, @NonNull ImageView backButton,
      @NonNull ConfigurableButton startButton) {
    this.root = root;
    this.backButton = backButton;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static AboutDiagnosticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutDiagnosticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, so parent only supplies layout params and
    // the addView below does the attaching; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_about_diagnostics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutDiagnosticsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // Each lookup sets id first, so a break reports the first missing view in this order: back
    // button, then start button.
    missingId: {
      id = R.id.btn_about_diagnostic_back;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_about_diagnostic_back);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_about_diagnostic_start;
      ConfigurableButton startButton = (ConfigurableButton) ViewBindings.findChildViewById(rootView, R.id.btn_about_diagnostic_start);
      if (startButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new AboutDiagnosticsBinding((LinearLayout) rootView, backButton, startButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
