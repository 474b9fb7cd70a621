/*
 * Binds the device settings container, a ConstraintLayout holding a progress bar, a settings list,
 * a name label, a sync button and a nested icon section. bind looks up each child by id. For the
 * nested section, bind passes the found view to DeviceSettingsIconBinding.bind, so that section's
 * views are reached through a second binding object. inflate builds the tree from
 * R.layout.nbw2_home_device_settings_container_layout and then calls bind. A missing child ends
 * bind with a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * LayoutBinding for R.layout.nbw2_home_device_settings_container_layout
 *
 */
public final class DeviceSettingsContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding rather than a view; the included section's views are reached through this
   * object's own fields.
   */
  @NonNull
  public final DeviceSettingsIconBinding deviceMotion;

  @NonNull
  public final RecyclerView deviceSettingsList;

  @NonNull
  public final ConfigurableTextView deviceSettingsName;

  /**
   * An image view used as the sync control; this binding attaches no listener to it.
   */
  @NonNull
  public final AppCompatImageView deviceSettingsSyncButton;

  private DeviceSettingsContainerBinding(@NonNull ConstraintLayout root,
      @NonNull ProgressBar progressBar, @NonNull DeviceSettingsIconBinding deviceMotion,
      @NonNull RecyclerView deviceSettingsList,
      @NonNull ConfigurableTextView deviceSettingsName,
      @NonNull AppCompatImageView deviceSettingsSyncButton) {
    this.root = root;
    this.progressBar = progressBar;
    this.deviceMotion = deviceMotion;
    this.deviceSettingsList = deviceSettingsList;
    this.deviceSettingsName = deviceSettingsName;
    this.deviceSettingsSyncButton = deviceSettingsSyncButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeviceSettingsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root to parent only when asked, so a true attachToParent
   * needs a non-null parent.
   */
  @NonNull
  public static DeviceSettingsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nbw2_home_device_settings_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSettingsContainerBinding bind(@NonNull View rootView) {
    int id;

    // Every lookup, including the nested section's root, breaks to the shared error path below
    // when missing.
    missingId: {
      id = R.id.device_settings_progress;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.nbw2_home_device_motion_conatiner;
      // Looked up as a plain View, because it is only handed to the nested binding; no cast is
      // needed here.
      View deviceMotion = ViewBindings.findChildViewById(rootView, id);
      if (deviceMotion == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so the list, name and sync button are
      // searched only after it returns.
      DeviceSettingsIconBinding binding_deviceMotion = DeviceSettingsIconBinding.bind(deviceMotion);

      id = R.id.nbw2_home_device_settings_list;
      RecyclerView deviceSettingsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingsList == null) {
        break missingId;
      }

      id = R.id.nbw2_home_device_settings_name;
      ConfigurableTextView deviceSettingsName = (ConfigurableTextView) ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingsName == null) {
        break missingId;
      }

      id = R.id.nbw2_home_device_settings_sync_button;
      AppCompatImageView deviceSettingsSyncButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingsSyncButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DeviceSettingsContainerBinding((ConstraintLayout) rootView, progressBar,
          binding_deviceMotion, deviceSettingsList, deviceSettingsName, deviceSettingsSyncButton);
    }
    // Turns the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
