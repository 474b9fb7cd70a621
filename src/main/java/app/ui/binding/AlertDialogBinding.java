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
import com.obdefen.support.configurable.views.HealthWarningView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Binds the alert_dialog layout under a RelativeLayout root. The two HealthWarningView fields come
 * from two distinct IDs and are both required.
 */
public final class AlertDialogBinding implements c_2 {
  @m0_2
  private final RelativeLayout rootView;

  @m0_2
  public final HealthWarningView globalHealthWarningBottomContainer;

  @m0_2
  public final HealthWarningView globalHealthWarningContainer;

  @m0_2
  public final ProgressBar progressBar;

  @m0_2
  public final ConfigurableTextView progressBarTitle;

  private AlertDialogBinding(@m0_2 RelativeLayout rootView,
      @m0_2 HealthWarningView globalHealthWarningBottomContainer,
      @m0_2 HealthWarningView globalHealthWarningContainer, @m0_2 ProgressBar progressBar,
      @m0_2 ConfigurableTextView progressBarTitle) {
    this.rootView = rootView;
    this.globalHealthWarningBottomContainer = globalHealthWarningBottomContainer;
    this.globalHealthWarningContainer = globalHealthWarningContainer;
    this.progressBar = progressBar;
    this.progressBarTitle = progressBarTitle;
  }

  @Override
  @m0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static AlertDialogBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static AlertDialogBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching, when asked, is done by addView. A null
    // parent with attachToParent set throws.
    View root = inflater.inflate(R.layout.alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static AlertDialogBinding bind(@m0_2 View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The bottom warning container is checked first, so it is the one named when both warning
    // views are absent.
    missingId: {
      id = R.id.global_health_warning_bottom_container;
      HealthWarningView globalHealthWarningBottomContainer = (HealthWarningView) d_2.a(rootView, id);
      if (globalHealthWarningBottomContainer == null) {
        break missingId;
      }

      id = R.id.global_health_warning_container;
      HealthWarningView globalHealthWarningContainer = (HealthWarningView) d_2.a(rootView, id);
      if (globalHealthWarningContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) d_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_title;
      ConfigurableTextView progressBarTitle = (ConfigurableTextView) d_2.a(rootView, id);
      if (progressBarTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a RelativeLayout.
      return new AlertDialogBinding((RelativeLayout) rootView, globalHealthWarningBottomContainer,
          globalHealthWarningContainer, progressBar, progressBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
