package com.brarera.iqos.main.fragments.advanced_diagnostics.connection;

import com.brarera.iqos.main.fragments.advanced_diagnostics.AdvancedDiagnosticsBaseFragment;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

/**
 * The diagnostic needs a ready connection. Once the device is ready the flow goes back to
 * ABOUT_DIAGNOSTIC to continue; until then the device list is where it connects.
 */
public class DiagnosticDeviceConnectionPresenter extends AdvancedDiagnosticsBaseFragment<DiagnosticDeviceConnectionView> {

    public DiagnosticDeviceConnectionPresenter(DiagnosticDeviceConnectionView view) {
        super(view);
    }

    public void onConnectClicked() {
        ChargerDevice device = observeDevice().orElse(null);
        if (connectionOf(device) != null) {
            navigateByDeviceOrFallback("ABOUT_DIAGNOSTIC");
        } else if (device != null) {
            openDeviceList(device);
        } else {
            navigateToDeviceList();
        }
    }
}
