/*
 * Holds the configurable_dialog_fragment_layout's RelativeLayout root together with a FrameLayout
 * and two HealthWarningView instances found by id beneath it. Callers either inflate the layout
 * through one of the inflate overloads or pass an existing root to bind. Both paths end in bind,
 * which checks all three children before the private constructor runs, so every public field is
 * non-null on any instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.HealthWarningView;
import com.brarera.store.PMIAPPM06543.R;

public final class ConfigurableDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout dialogContainer;

  @NonNull
  public final HealthWarningView globalHealthWarningBottomContainer;

  @NonNull
  public final HealthWarningView globalHealthWarningContainer;

  private ConfigurableDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout dialogContainer,
      @NonNull HealthWarningView globalHealthWarningBottomContainer,
      @NonNull HealthWarningView globalHealthWarningContainer) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
    this.globalHealthWarningBottomContainer = globalHealthWarningBottomContainer;
    this.globalHealthWarningContainer = globalHealthWarningContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The ids are checked in the order dialog_container, then
   * global_health_warning_bottom_container, then global_health_warning_container. A missing view
   * skips the constructor and jumps to the error after the block.
   */
  @NonNull
  public static ConfigurableDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.dialog_container;
      FrameLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.global_health_warning_bottom_container;
      // findChildViewById returns a generic type, so the HealthWarningView cast happens at this
      // assignment, and a view of another class under this id throws ClassCastException.
      HealthWarningView globalHealthWarningBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (globalHealthWarningBottomContainer == null) {
        break missingId;
      }

      id = R.id.global_health_warning_container;
      HealthWarningView globalHealthWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (globalHealthWarningContainer == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes all three lookups but fails this cast.
      return new ConfigurableDialogBinding((RelativeLayout) rootView, dialogContainer,
          globalHealthWarningBottomContainer, globalHealthWarningContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ConfigurableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params to the root, but attaching is left to the next step, so the
    // returned view is the root that bind expects.
    View root = inflater.inflate(R.layout.configurable_dialog_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ConfigurableDialogBinding.bind(root);
  }

  @NonNull
  public static ConfigurableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
