package com.brarera.iqos.main.fragments.advanced_diagnostics.diagnostic.fail;

import com.brarera.iqos.main.fragments.advanced_diagnostics.AdvancedDiagnosticsBaseFragment;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

import app.navigation.BottomNavItem;

/**
 * A diagnostic run failed: try again runs it once more, contact us opens support, cancel returns
 * to the device list.
 */
public class DiagnosticFailedPresenter extends AdvancedDiagnosticsBaseFragment<DiagnosticFailedView> {

    public DiagnosticFailedPresenter(DiagnosticFailedView view) {
        super(view);
    }

    public void onTryAgain() {
        navigateByDeviceOrFallback("RUNNING_DIAGNOSTIC");
    }

    public void onContactUs() {
        openScreenAsync("DEVICE_LIST");
        openRoute(BottomNavItem.NAVIGATION_MORE, "CONTACT_US");
    }

    public void onCancel() {
        ChargerDevice device = observeDevice().orElse(null);
        if (device != null) {
            openDeviceList(device);
        } else {
            navigateToDeviceList();
        }
    }
}
