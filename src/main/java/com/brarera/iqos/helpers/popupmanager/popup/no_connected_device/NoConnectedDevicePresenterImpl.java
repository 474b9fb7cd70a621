/*
 * Decides which connection sections of the popup are shown, from flags on the shared
 * ConfigurationManager, and dismisses the popup through its view.
 */
package com.brarera.iqos.helpers.popupmanager.popup.no_connected_device;

import android.view.View;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.viewpresenter.BasePresenter;

public class NoConnectedDevicePresenterImpl extends BasePresenter<NoConnectedDeviceView> implements NoConnectedDevicePresenter {

    public NoConnectedDevicePresenterImpl(NoConnectedDeviceView viewTarget) {
        super(viewTarget);
    }

    @Override
    public void updateVisibility() {
        // The two flags run opposite ways: USB is shown only when reported available, while the
        // BLE group is hidden only when BLE is reported unavailable.
        getViewTarget().getUsbGroup().setVisibility(ConfigurationManager.getInstance().isUsbConnectionAvailable() ? View.VISIBLE : View.GONE);
        getViewTarget().getBleGroup().setVisibility(ConfigurationManager.getInstance().isBleConnectionUnavailable() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onGotItClicked() {
        getViewTarget().dismiss();
    }
}
