package com.brarera.iqos.main.fragments.advanced_diagnostics.before_cleaning_charging_issue;

import com.brarera.iqos.main.fragments.advanced_diagnostics.AdvancedDiagnosticsBaseFragment;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;

/**
 * A charging issue is often solved by cleaning: the overlay names the device, "clean" opens the
 * cleaning guide and closes the overlay, "not now" only closes it.
 */
public class BeforeCleaningChargingIssuePresenterImpl extends AdvancedDiagnosticsBaseFragment<BeforeCleaningChargingIssueView>
        implements BeforeCleaningChargingIssuePresenter {

    public BeforeCleaningChargingIssuePresenterImpl(BeforeCleaningChargingIssueView view) {
        super(view);
    }

    @Override
    public void start() {
        Device device = getViewTarget().getDevice();
        if (device instanceof ChargerDevice) {
            getViewTarget().setChargerDevice((ChargerDevice) device);
        }
    }

    @Override
    public void showChargingStep() {
        openSection(CLEANING_GUIDE_SECTION, buildSectionArguments(CLEANING_GUIDE_SECTION));
        getViewTarget().dismiss();
    }

    @Override
    public void showCleaningStep() {
        getViewTarget().dismiss();
    }

    @Override
    public void onDestroy() {
        // Holds nothing beyond its view: no subscription or listener to release.
    }
}
