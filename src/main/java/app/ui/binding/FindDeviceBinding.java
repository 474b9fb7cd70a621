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
import com.google.android.m4b.maps.MapView;
import com.brarera.iqos.views.ConfigurableAppCompatImageView;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Holds the eighteen required views of find_device. The root must be a NestedScrollView. If any
 * one view is missing, bind throws and no instance is created.
 */
public final class FindDeviceBinding implements x0.c_2 {
  @b.m0_2
  private final NestedScrollView root;

  @b.m0_2
  public final AppCompatImageView deviceMapRestrictedMarketIcon;

  @b.m0_2
  public final AppCompatImageView deviceVibrationRestrictedMarketIcon;

  @b.m0_2
  public final ConfigurableButton findDeviceActionButton;

  @b.m0_2
  public final ConfigurableButton findDeviceActionButtonStopVibration;

  @b.m0_2
  public final AppCompatImageView findDeviceCircleImage;

  @b.m0_2
  public final ConfigurableTextView findDeviceDescription;

  @b.m0_2
  public final DeviceAssetsView findDeviceDeviceImage;

  /**
   * Despite its name, this is a DeviceAssetsView and not a map. The map is findDeviceMapView
   * below.
   */
  @b.m0_2
  public final DeviceAssetsView findDeviceDeviceMapView;

  /**
   * Typed as plain View, so this id may hold any widget class without changing this binding.
   */
  @b.m0_2
  public final View findDeviceDivider;

  @b.m0_2
  public final AppCompatImageView findDeviceIcon;

  @b.m0_2
  public final ConfigurableTextView findDeviceLastKnownLocation;

  @b.m0_2
  public final ConfigurableTextView findDeviceLocationPermissionDescription;

  @b.m0_2
  public final ConfigurableTextView findDeviceLocationPermissionLink;

  @b.m0_2
  public final SwitchCompat findDeviceLocationPermissionSwitch;

  @b.m0_2
  public final ConfigurableTextView findDeviceMapDescription;

  @b.m0_2
  public final MapView findDeviceMapView;

  @b.m0_2
  public final ConfigurableTextView findDeviceTitle;

  @b.m0_2
  public final ConfigurableAppCompatImageView ivFindDeviceBack;

  /**
   * Several parameters share a type (four AppCompatImageView, six ConfigurableTextView, two
   * DeviceAssetsView, two ConfigurableButton). Swapping two of the same type still compiles, so
   * keep this order exactly in step with the call in bind.
   */
  private FindDeviceBinding(@b.m0_2 NestedScrollView root,
      @b.m0_2 AppCompatImageView deviceMapRestrictedMarketIcon,
      @b.m0_2 AppCompatImageView deviceVibrationRestrictedMarketIcon,
      @b.m0_2 ConfigurableButton findDeviceActionButton,
      @b.m0_2 ConfigurableButton findDeviceActionButtonStopVibration,
      @b.m0_2 AppCompatImageView findDeviceCircleImage,
      @b.m0_2 ConfigurableTextView findDeviceDescription,
      @b.m0_2 DeviceAssetsView findDeviceDeviceImage,
      @b.m0_2 DeviceAssetsView findDeviceDeviceMapView, @b.m0_2 View findDeviceDivider,
      @b.m0_2 AppCompatImageView findDeviceIcon,
      @b.m0_2 ConfigurableTextView findDeviceLastKnownLocation,
      @b.m0_2 ConfigurableTextView findDeviceLocationPermissionDescription,
      @b.m0_2 ConfigurableTextView findDeviceLocationPermissionLink,
      @b.m0_2 SwitchCompat findDeviceLocationPermissionSwitch,
      @b.m0_2 ConfigurableTextView findDeviceMapDescription,
      @b.m0_2 MapView findDeviceMapView, @b.m0_2 ConfigurableTextView findDeviceTitle,
      @b.m0_2 ConfigurableAppCompatImageView ivFindDeviceBack) {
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
  @b.m0_2
  public NestedScrollView getRoot() {
    return root;
  }

  @b.m0_2
  public static FindDeviceBinding inflate(@b.m0_2 LayoutInflater inflater) {
    // With no parent, the root gets no layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @b.m0_2
  public static FindDeviceBinding inflate(@b.m0_2 LayoutInflater inflater,
      @b.o0_2 ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root. Adding it is left to the flag
    // below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.find_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b.m0_2
  public static FindDeviceBinding bind(@b.m0_2 View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Ids are checked in this fixed order. If several are missing, only the first one here is
      // reported.
      id = R.id.device_map_restricted_market_icon;
      AppCompatImageView deviceMapRestrictedMarketIcon =
          (AppCompatImageView) x0.d_2.a(rootView, id);
      if (deviceMapRestrictedMarketIcon == null) {
        break missingId;
      }

      id = R.id.device_vibration_restricted_market_icon;
      AppCompatImageView deviceVibrationRestrictedMarketIcon =
          (AppCompatImageView) x0.d_2.a(rootView, id);
      if (deviceVibrationRestrictedMarketIcon == null) {
        break missingId;
      }

      id = R.id.find_device_action_button;
      ConfigurableButton findDeviceActionButton = (ConfigurableButton) x0.d_2.a(rootView, id);
      if (findDeviceActionButton == null) {
        break missingId;
      }

      id = R.id.find_device_action_button_stop_vibration;
      ConfigurableButton findDeviceActionButtonStopVibration =
          (ConfigurableButton) x0.d_2.a(rootView, id);
      if (findDeviceActionButtonStopVibration == null) {
        break missingId;
      }

      id = R.id.find_device_circle_image;
      AppCompatImageView findDeviceCircleImage = (AppCompatImageView) x0.d_2.a(rootView, id);
      if (findDeviceCircleImage == null) {
        break missingId;
      }

      id = R.id.find_device_description;
      ConfigurableTextView findDeviceDescription = (ConfigurableTextView) x0.d_2.a(rootView, id);
      if (findDeviceDescription == null) {
        break missingId;
      }

      id = R.id.find_device_device_image;
      DeviceAssetsView findDeviceDeviceImage = (DeviceAssetsView) x0.d_2.a(rootView, id);
      if (findDeviceDeviceImage == null) {
        break missingId;
      }

      id = R.id.find_device_device_map_view;
      DeviceAssetsView findDeviceDeviceMapView = (DeviceAssetsView) x0.d_2.a(rootView, id);
      if (findDeviceDeviceMapView == null) {
        break missingId;
      }

      id = R.id.find_device_divider;
      // No cast, so any View subclass under this id is accepted.
      View findDeviceDivider = x0.d_2.a(rootView, id);
      if (findDeviceDivider == null) {
        break missingId;
      }

      id = R.id.find_device_icon;
      AppCompatImageView findDeviceIcon = (AppCompatImageView) x0.d_2.a(rootView, id);
      if (findDeviceIcon == null) {
        break missingId;
      }

      id = R.id.find_device_last_known_location;
      ConfigurableTextView findDeviceLastKnownLocation =
          (ConfigurableTextView) x0.d_2.a(rootView, id);
      if (findDeviceLastKnownLocation == null) {
        break missingId;
      }

      id = R.id.find_device_location_permission_description;
      ConfigurableTextView findDeviceLocationPermissionDescription =
          (ConfigurableTextView) x0.d_2.a(rootView, id);
      if (findDeviceLocationPermissionDescription == null) {
        break missingId;
      }

      id = R.id.find_device_location_permission_link;
      ConfigurableTextView findDeviceLocationPermissionLink =
          (ConfigurableTextView) x0.d_2.a(rootView, id);
      if (findDeviceLocationPermissionLink == null) {
        break missingId;
      }

      id = R.id.find_device_location_permission_switch;
      SwitchCompat findDeviceLocationPermissionSwitch = (SwitchCompat) x0.d_2.a(rootView, id);
      if (findDeviceLocationPermissionSwitch == null) {
        break missingId;
      }

      id = R.id.find_device_map_description;
      ConfigurableTextView findDeviceMapDescription = (ConfigurableTextView) x0.d_2.a(rootView, id);
      if (findDeviceMapDescription == null) {
        break missingId;
      }

      id = R.id.find_device_map_view;
      // Throws ClassCastException if the layout declares a different view class under this id.
      MapView findDeviceMapView = (MapView) x0.d_2.a(rootView, id);
      if (findDeviceMapView == null) {
        break missingId;
      }

      id = R.id.find_device_title;
      ConfigurableTextView findDeviceTitle = (ConfigurableTextView) x0.d_2.a(rootView, id);
      if (findDeviceTitle == null) {
        break missingId;
      }

      id = R.id.iv_find_device_back;
      ConfigurableAppCompatImageView ivFindDeviceBack =
          (ConfigurableAppCompatImageView) x0.d_2.a(rootView, id);
      if (ivFindDeviceBack == null) {
        break missingId;
      }

      // Argument order must match the constructor parameter by parameter. Because of the repeated
      // types, a mismatch is caught neither by the compiler nor by these null checks.
      return new FindDeviceBinding((NestedScrollView) rootView, deviceMapRestrictedMarketIcon,
          deviceVibrationRestrictedMarketIcon, findDeviceActionButton,
          findDeviceActionButtonStopVibration, findDeviceCircleImage, findDeviceDescription,
          findDeviceDeviceImage, findDeviceDeviceMapView, findDeviceDivider, findDeviceIcon,
          findDeviceLastKnownLocation, findDeviceLocationPermissionDescription,
          findDeviceLocationPermissionLink, findDeviceLocationPermissionSwitch,
          findDeviceMapDescription, findDeviceMapView, findDeviceTitle, ivFindDeviceBack);
    }
    // id holds the id that failed. If it is not a known resource, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
