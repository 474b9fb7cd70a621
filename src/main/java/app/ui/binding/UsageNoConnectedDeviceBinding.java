/*
 * Binds a LinearLayout-rooted layout to its single ConfigurableButton. inflate builds the tree and
 * hands it to bind. bind looks the button up once and either wraps it with the root or throws a
 * NullPointerException naming the button's id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.brarera.store.PMIAPPM06543.R;

public final class UsageNoConnectedDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConfigurableButton button;

  private UsageNoConnectedDeviceBinding(@NonNull LinearLayout root,
      @NonNull ConfigurableButton button) {
    this.root = root;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UsageNoConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageNoConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the root is added to it below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_usage_no_connected_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageNoConnectedDeviceBinding bind(@NonNull View rootView) {
    // With a single lookup there is no label or id tracking; the failure branch names the button's
    // id directly.
    ConfigurableButton button = (ConfigurableButton) ViewBindings.findChildViewById(rootView, R.id.layout_usage_no_connected_device_button);
    if (button == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layout_usage_no_connected_device_button)));
    }

    // The cast runs after the lookup, so a root that is not a LinearLayout, with the button
    // present, throws ClassCastException rather than the missing-view error.
    return new UsageNoConnectedDeviceBinding((LinearLayout) rootView, button);
  }
}
