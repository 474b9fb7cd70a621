package com.brarera.iqos.main.fragments.advanced_diagnostics.post_cleaning.try_using_device;

import android.os.Bundle;

import com.brarera.iqos.main.fragments.advanced_diagnostics.AdvancedDiagnosticsBaseFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.resolution.DiagnosticResolutionActions;

import java.io.Serializable;

/**
 * After a fix the user tries the device: if it works the issue is solved (resolution screen),
 * otherwise the diagnostic run is offered.
 */
public class TryUsingDevicePresenter extends AdvancedDiagnosticsBaseFragment<TryUsingDeviceView> {

    public TryUsingDevicePresenter(TryUsingDeviceView view) {
        super(view);
    }

    public void onDeviceWorks() {
        Bundle bundle = buildSectionArguments(DIAGNOSTIC_RESOLUTION_SECTION);
        bundle.putBoolean(DiagnosticResolutionActions.ERROR_SOLVED_KEY, true);
        openSection(DIAGNOSTIC_RESOLUTION_SECTION, bundle);
    }

    public void onDeviceStillFails() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("device", (Serializable) deviceObservable().orElse(null));
        navigateWithBundle("ABOUT_DIAGNOSTIC", bundle);
    }
}
