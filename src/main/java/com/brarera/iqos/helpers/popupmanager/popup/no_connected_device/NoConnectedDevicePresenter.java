/*
 * Calls the popup makes into its presenter: section visibility and button handling.
 */
package com.brarera.iqos.helpers.popupmanager.popup.no_connected_device;

public interface NoConnectedDevicePresenter {

    void updateVisibility();

    void onGotItClicked();
}
