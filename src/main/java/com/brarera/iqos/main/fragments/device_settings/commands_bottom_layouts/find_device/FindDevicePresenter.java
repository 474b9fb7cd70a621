/*
 * Lists the calls the find-device fragment makes into its presenter: view lifecycle events, button
 * and map taps, and delivery of the loaded map. onLoadFailed, inherited from BundleHandler, is
 * also what the fragment calls on a back tap.
 */
package com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts.find_device;

import com.google.android.gms.maps.GoogleMap;
import com.brarera.iqos.viewpresenter.BundleHandler;

public interface FindDevicePresenter extends BundleHandler {

    int VALUE_ONE = 1;
    int VALUE_ZERO = 0;

    void onMapClicked();

    @Override
    void onLoadFailed();

    void onViewCreated();

    void onActionClicked();

    void onStopVibrationClicked();

    void onDestroyView();

    void onMapReady(GoogleMap googleMap);

    void onPause();

    void onResume();

    void onLocationPermissionClicked();
}
