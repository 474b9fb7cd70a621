/*
 * Gives the presenter the popup's USB and Bluetooth view groups, on top of the inherited dialog
 * calls.
 */
package com.brarera.iqos.helpers.popupmanager.popup.no_connected_device;

import androidx.constraintlayout.widget.Group;

import com.brarera.iqos.viewpresenter.DeviceDialogView;

public interface NoConnectedDeviceView extends DeviceDialogView {

    Group getUsbGroup();

    Group getBleGroup();
}
