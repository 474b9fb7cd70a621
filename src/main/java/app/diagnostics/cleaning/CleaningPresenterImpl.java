package app.diagnostics.cleaning;

import com.brarera.iqos.main.fragments.advanced_diagnostics.AdvancedDiagnosticsBaseFragment;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

import app.navigation.BottomNavItem;

/**
 * Cleaning solved the issue: finishing clears the device's saved diagnostics state and returns to
 * the device list; contact us opens support instead.
 */
public class CleaningPresenterImpl extends AdvancedDiagnosticsBaseFragment<PresenterContract> implements CleaningPresenter {

    public CleaningPresenterImpl(PresenterContract view) {
        super(view);
    }

    @Override
    public void onFinishClicked() {
        ChargerDevice device = observeDevice().orElse(null);
        if (device != null) {
            removeDeviceState(device);
            openDeviceList(device);
        } else {
            navigateToDeviceList();
        }
    }

    @Override
    public void onContactUsClicked() {
        openScreenAsync("DEVICE_LIST");
        openRoute(BottomNavItem.NAVIGATION_MORE, "CONTACT_US");
    }
}
