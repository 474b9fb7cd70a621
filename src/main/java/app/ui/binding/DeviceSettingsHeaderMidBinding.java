/*
 * Binds the device settings mid header layout, a single ConfigurableTextView that serves as both
 * the root and the subtitle field. The inflate methods create the layout and pass it to bind,
 * which only casts the view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

public final class DeviceSettingsHeaderMidBinding implements ViewBinding {
  @NonNull
  private final ConfigurableTextView root;

  @NonNull
  public final ConfigurableTextView subtitle;

  private DeviceSettingsHeaderMidBinding(@NonNull ConfigurableTextView root,
      @NonNull ConfigurableTextView subtitle) {
    this.root = root;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConfigurableTextView getRoot() {
    return root;
  }

  @NonNull
  public static DeviceSettingsHeaderMidBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done here. subtitle and root are the same object, so a change made
    // through either reference changes the one view both point to.
    ConfigurableTextView subtitle = (ConfigurableTextView) rootView;
    return new DeviceSettingsHeaderMidBinding((ConfigurableTextView) rootView, subtitle);
  }

  @NonNull
  public static DeviceSettingsHeaderMidBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_settings_header_mid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSettingsHeaderMidBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflateAndAttach(inflater, null, false);
  }
}
