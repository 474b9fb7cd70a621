/*
 * Binds the eighteen child views of the find_device layout, which is topped by a NestedScrollView,
 * to public final fields. inflate creates the view tree and passes its root to bind; callers that
 * already hold an inflated root call bind directly. bind looks each view up beneath the root in a
 * fixed order and stops at the first absent one, throwing with its resource name. Otherwise it
 * builds the holder, which keeps the same view references for its lifetime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.DeviceAssetsView;
import com.google.android.gms.maps.MapView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

public final class FindDeviceBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Private; getRoot exposes it typed as NestedScrollView.
   */
  @androidx.annotation.NonNull
  private final NestedScrollView root;

  /**
   * Four fields, this one included, are declared as AppCompatImageView, and six as
   * ConfigurableTextView, so the positional constructor would accept two of the same type swapped;
   * bind must keep each argument in its field's slot.
   */
  @androidx.annotation.NonNull
  public final AppCompatImageView deviceMapRestrictedMarketIcon;

  @androidx.annotation.NonNull
  public final AppCompatImageView deviceVibrationRestrictedMarketIcon;

  /**
   * The two ConfigurableButton fields are likewise interchangeable to the compiler.
   */
  @androidx.annotation.NonNull
  public final ConfigurableButton findDeviceActionButton;

  @androidx.annotation.NonNull
  public final ConfigurableButton findDeviceActionButtonStopVibration;

  @androidx.annotation.NonNull
  public final AppCompatImageView findDeviceCircleImage;

  @androidx.annotation.NonNull
  public final ConfigurableTextView findDeviceDescription;

  /**
   * findDeviceDeviceMapView is a DeviceAssetsView, not a MapView; the map itself is
   * findDeviceMapView.
   */
  @androidx.annotation.NonNull
  public final DeviceAssetsView findDeviceDeviceImage;

  @androidx.annotation.NonNull
  public final DeviceAssetsView findDeviceDeviceMapView;

  /**
   * Plain View, so any view class at find_device_divider is accepted.
   */
  @androidx.annotation.NonNull
  public final View findDeviceDivider;

  @androidx.annotation.NonNull
  public final AppCompatImageView findDeviceIcon;

  @androidx.annotation.NonNull
  public final ConfigurableTextView findDeviceLastKnownLocation;

  @androidx.annotation.NonNull
  public final ConfigurableTextView findDeviceLocationPermissionDescription;

  @androidx.annotation.NonNull
  public final ConfigurableTextView findDeviceLocationPermissionLink;

  /**
   * The only SwitchCompat; bind casts to that class, so the layout must use SwitchCompat or a
   * subclass at this id.
   */
  @androidx.annotation.NonNull
  public final SwitchCompat findDeviceLocationPermissionSwitch;

  @androidx.annotation.NonNull
  public final ConfigurableTextView findDeviceMapDescription;

  /**
   * The binding only finds this map; nothing here calls any of its lifecycle methods.
   */
  @androidx.annotation.NonNull
  public final MapView findDeviceMapView;

  @androidx.annotation.NonNull
  public final ConfigurableTextView findDeviceTitle;

  /**
   * Unlike the other image views, this one is declared as ConfigurableAppCompatImageView, and the
   * cast in bind requires exactly that class or a subclass.
   */
  @androidx.annotation.NonNull
  public final ConfigurableAppCompatImageView ivFindDeviceBack;

  /**
   * Parameters follow the same order as the fields and as the arguments in bind; only their types
   * guard that order, and many types repeat.
   */
  private FindDeviceBinding(@androidx.annotation.NonNull NestedScrollView root,
      @androidx.annotation.NonNull AppCompatImageView deviceMapRestrictedMarketIcon,
      @androidx.annotation.NonNull AppCompatImageView deviceVibrationRestrictedMarketIcon,
      @androidx.annotation.NonNull ConfigurableButton findDeviceActionButton,
      @androidx.annotation.NonNull ConfigurableButton findDeviceActionButtonStopVibration,
      @androidx.annotation.NonNull AppCompatImageView findDeviceCircleImage,
      @androidx.annotation.NonNull ConfigurableTextView findDeviceDescription,
      @androidx.annotation.NonNull DeviceAssetsView findDeviceDeviceImage,
      @androidx.annotation.NonNull DeviceAssetsView findDeviceDeviceMapView, @androidx.annotation.NonNull View findDeviceDivider,
      @androidx.annotation.NonNull AppCompatImageView findDeviceIcon,
      @androidx.annotation.NonNull ConfigurableTextView findDeviceLastKnownLocation,
      @androidx.annotation.NonNull ConfigurableTextView findDeviceLocationPermissionDescription,
      @androidx.annotation.NonNull ConfigurableTextView findDeviceLocationPermissionLink,
      @androidx.annotation.NonNull SwitchCompat findDeviceLocationPermissionSwitch,
      @androidx.annotation.NonNull ConfigurableTextView findDeviceMapDescription,
      @androidx.annotation.NonNull MapView findDeviceMapView, @androidx.annotation.NonNull ConfigurableTextView findDeviceTitle,
      @androidx.annotation.NonNull ConfigurableAppCompatImageView ivFindDeviceBack) {
    this.root = root;
    this.deviceMapRestrictedMarketIcon = deviceMapRestrictedMarketIcon;
    this.deviceVibrationRestrictedMarketIcon = deviceVibrationRestrictedMarketIcon;
    this.findDeviceActionButton = findDeviceActionButton;
    this.findDeviceActionButtonStopVibration = findDeviceActionButtonStopVibration;
    this.findDeviceCircleImage = findDeviceCircleImage;
    this.findDeviceDescription = findDeviceDescription;
    this.findDeviceDeviceImage = findDeviceDeviceImage;
    this.findDeviceDeviceMapView = findDeviceDeviceMapView;
    this.findDeviceDivider = findDeviceDivider;
    this.findDeviceIcon = findDeviceIcon;
    this.findDeviceLastKnownLocation = findDeviceLastKnownLocation;
    this.findDeviceLocationPermissionDescription = findDeviceLocationPermissionDescription;
    this.findDeviceLocationPermissionLink = findDeviceLocationPermissionLink;
    this.findDeviceLocationPermissionSwitch = findDeviceLocationPermissionSwitch;
    this.findDeviceMapDescription = findDeviceMapDescription;
    this.findDeviceMapView = findDeviceMapView;
    this.findDeviceTitle = findDeviceTitle;
    this.ivFindDeviceBack = ivFindDeviceBack;
  }

  @Override
  @androidx.annotation.NonNull
  public NestedScrollView getRoot() {
    // Returns the same instance on every call, the one passed to the constructor.
    return root;
  }

  @androidx.annotation.NonNull
  public static FindDeviceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root receives no LayoutParams from its layout attributes.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FindDeviceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root; with true it would return
    // parent, and bind would then search the parent.
    View root = inflater.inflate(R.layout.find_device, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FindDeviceBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Every failed check breaks out to the error path below, skipping the constructor call; id
    // keeps the last value assigned.
    missingId: {
      // Checks run in field order, so when several views are absent only the earliest, such as
      // device_map_restricted_market_icon, is reported.
      id = R.id.device_map_restricted_market_icon;
      AppCompatImageView deviceMapRestrictedMarketIcon =
          (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deviceMapRestrictedMarketIcon == null) {
        break missingId;
      }

      id = R.id.device_vibration_restricted_market_icon;
      AppCompatImageView deviceVibrationRestrictedMarketIcon =
          (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deviceVibrationRestrictedMarketIcon == null) {
        break missingId;
      }

      id = R.id.find_device_action_button;
      ConfigurableButton findDeviceActionButton = (ConfigurableButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (findDeviceActionButton == null) {
        break missingId;
      }

      // Both action buttons are required; the layout must contain
      // find_device_action_button_stop_vibration as well as find_device_action_button.
      id = R.id.find_device_action_button_stop_vibration;
      ConfigurableButton findDeviceActionButtonStopVibration =
          (ConfigurableButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (findDeviceActionButtonStopVibration == null) {
        break missingId;
      }

      id = R.id.find_device_circle_image;
      AppCompatImageView findDeviceCircleImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (findDeviceCircleImage == null) {
        break missingId;
      }

      id = R.id.find_device_description;
      ConfigurableTextView findDeviceDescription = (ConfigurableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (findDeviceDescription == null) {
        break missingId;
      }

      id = R.id.find_device_device_image;
      DeviceAssetsView findDeviceDeviceImage = (DeviceAssetsView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (findDeviceDeviceImage == null) {
        break missingId;
      }

      id = R.id.find_device_device_map_view;
      DeviceAssetsView findDeviceDeviceMapView = (DeviceAssetsView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (findDeviceDeviceMapView == null) {
        break missingId;
      }

      id = R.id.find_device_divider;
      // No cast, matching the plain View field.
      View findDeviceDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (findDeviceDivider == null) {
        break missingId;
      }

      id = R.id.find_device_icon;
      AppCompatImageView findDeviceIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (findDeviceIcon == null) {
        break missingId;
      }

      id = R.id.find_device_last_known_location;
      ConfigurableTextView findDeviceLastKnownLocation =
          (ConfigurableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (findDeviceLastKnownLocation == null) {
        break missingId;
      }

      id = R.id.find_device_location_permission_description;
      ConfigurableTextView findDeviceLocationPermissionDescription =
          (ConfigurableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (findDeviceLocationPermissionDescription == null) {
        break missingId;
      }

      id = R.id.find_device_location_permission_link;
      ConfigurableTextView findDeviceLocationPermissionLink =
          (ConfigurableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (findDeviceLocationPermissionLink == null) {
        break missingId;
      }

      id = R.id.find_device_location_permission_switch;
      SwitchCompat findDeviceLocationPermissionSwitch = (SwitchCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (findDeviceLocationPermissionSwitch == null) {
        break missingId;
      }

      id = R.id.find_device_map_description;
      ConfigurableTextView findDeviceMapDescription = (ConfigurableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (findDeviceMapDescription == null) {
        break missingId;
      }

      id = R.id.find_device_map_view;
      // Casting to MapView fails with ClassCastException if the layout places a view of another
      // class at this id.
      MapView findDeviceMapView = (MapView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (findDeviceMapView == null) {
        break missingId;
      }

      id = R.id.find_device_title;
      ConfigurableTextView findDeviceTitle = (ConfigurableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (findDeviceTitle == null) {
        break missingId;
      }

      id = R.id.iv_find_device_back;
      ConfigurableAppCompatImageView ivFindDeviceBack =
          (ConfigurableAppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivFindDeviceBack == null) {
        break missingId;
      }

      // Reached only after all eighteen checks pass; rootView must be a NestedScrollView, or this
      // cast throws.
      return new FindDeviceBinding((NestedScrollView) rootView, deviceMapRestrictedMarketIcon,
          deviceVibrationRestrictedMarketIcon, findDeviceActionButton,
          findDeviceActionButtonStopVibration, findDeviceCircleImage, findDeviceDescription,
          findDeviceDeviceImage, findDeviceDeviceMapView, findDeviceDivider, findDeviceIcon,
          findDeviceLastKnownLocation, findDeviceLocationPermissionDescription,
          findDeviceLocationPermissionLink, findDeviceLocationPermissionSwitch,
          findDeviceMapDescription, findDeviceMapView, findDeviceTitle, ivFindDeviceBack);
    }
    // Example: with only iv_find_device_back absent, seventeen checks pass, the last break leaves
    // id at R.id.iv_find_device_back, and its package:type/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
