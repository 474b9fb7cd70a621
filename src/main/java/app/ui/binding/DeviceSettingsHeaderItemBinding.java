/*
 * Binds the device settings header layout, whose ConstraintLayout root holds an image view used as
 * a sync button and a title text view. inflate inflates the layout, attaches it to parent only
 * when asked, and passes the root to bind. bind looks up the sync button first and then the title;
 * each lookup that finds nothing jumps out of the labeled block with id still set to that view's
 * id. The code after the block turns that id into a resource name and throws, so a binding never
 * holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeviceSettingsHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView deviceSettingsHeaderItemSyncButton;

  @NonNull
  public final ConfigurableTextView deviceSettingsHeaderItemTitle;

  private DeviceSettingsHeaderItemBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView deviceSettingsHeaderItemSyncButton,
      @NonNull ConfigurableTextView deviceSettingsHeaderItemTitle) {
    this.root = root;
    this.deviceSettingsHeaderItemSyncButton = deviceSettingsHeaderItemSyncButton;
    this.deviceSettingsHeaderItemTitle = deviceSettingsHeaderItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeviceSettingsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSettingsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that attachToParent true with a null parent fails at addView
    // rather than inside the inflater.
    View root = inflater.inflate(R.layout.item_device_settings_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSettingsHeaderItemBinding bind(@NonNull View rootView) {
    // Every child is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Example: if the sync button is found and the title is not, id ends as the title id and the
      // exception names it.
      id = R.id.device_settings_header_item_sync_button;
      AppCompatImageView deviceSettingsHeaderItemSyncButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingsHeaderItemSyncButton == null) {
        break missingId;
      }

      id = R.id.device_settings_header_item_title;
      ConfigurableTextView deviceSettingsHeaderItemTitle = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingsHeaderItemTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind gets a view that is not a
      // ConstraintLayout.
      return new DeviceSettingsHeaderItemBinding((ConstraintLayout) rootView,
          deviceSettingsHeaderItemSyncButton, deviceSettingsHeaderItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
