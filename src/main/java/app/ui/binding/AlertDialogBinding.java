/*
 * Binds the four required child views of the alert_dialog layout, whose root is a RelativeLayout,
 * to typed final fields so callers can use them without their own lookups and casts. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child in a fixed
 * order and either returns a fully populated instance or throws an exception naming the first ID
 * it could not find. An instance only holds references to views inside that one inflated tree.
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
import com.obdefen.support.configurable.views.HealthWarningView;
import com.brarera.store.PMIAPPM06543.R;

public final class AlertDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the passed view to RelativeLayout, so
   * a root of any other type fails with ClassCastException, but only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HealthWarningView globalHealthWarningBottomContainer;

  @NonNull
  public final HealthWarningView globalHealthWarningContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConfigurableTextView progressBarTitle;

  private AlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull HealthWarningView globalHealthWarningBottomContainer,
      @NonNull HealthWarningView globalHealthWarningContainer, @NonNull ProgressBar progressBar,
      @NonNull ConfigurableTextView progressBarTitle) {
    this.rootView = rootView;
    this.globalHealthWarningBottomContainer = globalHealthWarningBottomContainer;
    this.globalHealthWarningContainer = globalHealthWarningContainer;
    this.progressBar = progressBar;
    this.progressBarTitle = progressBarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so a given parent only supplies layout parameters, then
   * adds the root itself when asked. Passing true requires a non-null parent because addView is
   * called on it.
   */
  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and falls through to the error below, with
    // id still holding the failed lookup. For example, if progress_bar is absent, the two health
    // warning views already found are dropped and progress_bar is the ID reported.
    missingId: {
      id = R.id.global_health_warning_bottom_container;
      HealthWarningView globalHealthWarningBottomContainer = (HealthWarningView) ViewBindings.findChildViewById(rootView, id);
      if (globalHealthWarningBottomContainer == null) {
        break missingId;
      }

      id = R.id.global_health_warning_container;
      HealthWarningView globalHealthWarningContainer = (HealthWarningView) ViewBindings.findChildViewById(rootView, id);
      if (globalHealthWarningContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_title;
      ConfigurableTextView progressBarTitle = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (progressBarTitle == null) {
        break missingId;
      }

      return new AlertDialogBinding((RelativeLayout) rootView, globalHealthWarningBottomContainer,
          globalHealthWarningContainer, progressBar, progressBarTitle);
    }
    // getResourceName returns the full name in package:type/entry form, and the exception message
    // carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
