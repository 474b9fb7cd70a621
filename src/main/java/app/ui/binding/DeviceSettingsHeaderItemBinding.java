package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import b.m0_2;
import b.o0_2;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import app.ui.c_2;
import app.ui.d_2;

/**
 * Binding for item_device_settings_header_layout: a ConstraintLayout root holding a sync button
 * and a title, both required.
 */
public final class DeviceSettingsHeaderItemBinding implements c_2 {
  @m0_2
  private final ConstraintLayout root;

  @m0_2
  public final AppCompatImageView deviceSettingsHeaderItemSyncButton;

  @m0_2
  public final ConfigurableTextView deviceSettingsHeaderItemTitle;

  private DeviceSettingsHeaderItemBinding(@m0_2 ConstraintLayout root,
      @m0_2 AppCompatImageView deviceSettingsHeaderItemSyncButton,
      @m0_2 ConfigurableTextView deviceSettingsHeaderItemTitle) {
    this.root = root;
    this.deviceSettingsHeaderItemSyncButton = deviceSettingsHeaderItemSyncButton;
    this.deviceSettingsHeaderItemTitle = deviceSettingsHeaderItemTitle;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @m0_2
  public static DeviceSettingsHeaderItemBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static DeviceSettingsHeaderItemBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets this layout's root. A true attachToParent then adds
    // it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device_settings_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static DeviceSettingsHeaderItemBinding bind(@m0_2 View rootView) {
    // Every child is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.device_settings_header_item_sync_button;
      // The sync button is an AppCompatImageView. A view of another class under this id fails the
      // cast before the null check.
      AppCompatImageView deviceSettingsHeaderItemSyncButton = (AppCompatImageView) d_2.a(rootView, id);
      if (deviceSettingsHeaderItemSyncButton == null) {
        break missingId;
      }

      id = R.id.device_settings_header_item_title;
      ConfigurableTextView deviceSettingsHeaderItemTitle = (ConfigurableTextView) d_2.a(rootView, id);
      if (deviceSettingsHeaderItemTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new DeviceSettingsHeaderItemBinding((ConstraintLayout) rootView,
          deviceSettingsHeaderItemSyncButton, deviceSettingsHeaderItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
