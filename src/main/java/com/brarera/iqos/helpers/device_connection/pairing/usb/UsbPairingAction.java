/*
 * Turns each charger it receives into a request to open the device pairing screen as a fresh,
 * USB-connected screen stack. Subclasses decide how navigation and messages are actually carried
 * out.
 */
package com.brarera.iqos.helpers.device_connection.pairing.usb;

import android.os.Bundle;

import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

import io.reactivex.functions.Consumer;

public abstract class UsbPairingAction implements Consumer<ChargerDevice> {
    public static String tag = "a";

    @Override
    public void accept(ChargerDevice deviceConnected) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable("device", deviceConnected);
        bundle.putBoolean("KEY_IS_USB_CONNECTED", true);
        bundle.putBoolean("CLEAR_STACK", true);
        // While the diagnostic device connection screen is open, the bundle is built but no
        // navigation happens, so that screen stays in place.
        boolean diagnosticModeOn = AppPreferences.getInstance().isDiagnosticDeviceConnectionScreenOpen();
        if (!diagnosticModeOn) {
            navigateTo("DEVICE_PAIRING", bundle);
        }
    }

    public abstract void navigateTo(String screenToShow, Bundle extras);

    public abstract void showMessage(String message);
}
