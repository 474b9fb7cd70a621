/*
 * Exposes the raw widgets of the find-device screen to its presenter, so the presenter updates
 * buttons, texts, images, the permission switch and the map directly. It does not go through
 * higher-level view methods. In FindDeviceFragment each getter returns a field assigned in
 * onCreateView, so the widgets are null before that method runs.
 */
package com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts.find_device;

import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.DeviceAssetsView;
import com.google.android.gms.maps.MapView;
import com.brarera.iqos.viewpresenter.FragmentPresenter;

public interface FindDeviceView extends FragmentPresenter {

    ConfigurableButton getStopVibrationButton();

    SwitchCompat getLocationPermissionSwitch();

    DeviceAssetsView getDeviceMapView();

    ImageView getVibrationRestrictedMarketIcon();

    ConfigurableButton getActionButton();

    ImageView getCircleImage();

    ConfigurableTextView getMapDescription();

    ConfigurableTextView getLastKnownLocation();

    ConfigurableTextView getDescriptionText();

    MapView getMapView();

    DeviceAssetsView getDeviceImage();

    ConfigurableTextView getLocationPermissionLink();

    ImageView getMapRestrictedMarketIcon();
}
