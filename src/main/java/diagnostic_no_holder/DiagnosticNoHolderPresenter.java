package diagnostic_no_holder;

import com.brarera.iqos.main.fragments.advanced_diagnostics.AdvancedDiagnosticsBaseFragment;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

/**
 * A charger connected without its holder: proceed runs the diagnostic on the charger alone, the
 * issue button opens the issue selection instead, not now returns to the device list.
 */
public class DiagnosticNoHolderPresenter extends AdvancedDiagnosticsBaseFragment<DiagnosticNoHolderView> {

    public DiagnosticNoHolderPresenter(DiagnosticNoHolderView view) {
        super(view);
    }

    public void onProceed() {
        navigateByDeviceOrFallback("RUNNING_DIAGNOSTIC");
    }

    public void onIssue() {
        openSection(ISSUE_SELECTION_SECTION, buildSectionArguments(ISSUE_SELECTION_SECTION));
    }

    public void onNotNow() {
        ChargerDevice device = observeDevice().orElse(null);
        if (device != null) {
            openDeviceList(device);
        } else {
            navigateToDeviceList();
        }
    }
}
