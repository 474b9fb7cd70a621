/*
 * Wraps a layout whose top-level view is a configurable button, exposing that one view as both the
 * root and the button field; both inflate methods end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.brarera.store.PMIAPPM06543.R;

public final class DeviceSettingsButtonBinding implements ViewBinding {
  @NonNull
  private final ConfigurableButton root;

  @NonNull
  public final ConfigurableButton button;

  private DeviceSettingsButtonBinding(@NonNull ConfigurableButton root,
      @NonNull ConfigurableButton button) {
    this.root = root;
    this.button = button;
  }

  @Override
  @NonNull
  public ConfigurableButton getRoot() {
    return root;
  }

  @NonNull
  public static DeviceSettingsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSettingsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so attachToParent true
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_device_settings_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSettingsButtonBinding bind(@NonNull View view) {
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root itself is the button, so a view of any other type
    // fails this cast with ClassCastException.
    ConfigurableButton button = (ConfigurableButton) view;

    return new DeviceSettingsButtonBinding((ConfigurableButton) view, button);
  }
}
