package com.brarera.iqos.main.fragments.advanced_diagnostics.cant_fit_sticks;

import android.os.Bundle;

import com.brarera.iqos.main.fragments.advanced_diagnostics.AdvancedDiagnosticsBaseFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.resolution.DiagnosticResolutionActions;

/**
 * Walks the user through the can't-fit-sticks steps. Each step suggests a fix: yes (it fits now)
 * ends the flow as solved, no goes to the next step, and no on the last step opens the resolution
 * screen with the issue unsolved.
 */
public class CantFitSticksPresenter extends AdvancedDiagnosticsBaseFragment<CantFitSticksView> {

    static final int STEP_COUNT = 3;

    private int step = 1;

    public CantFitSticksPresenter(CantFitSticksView view) {
        super(view);
    }

    public int getStep() {
        return step;
    }

    public void onYesClicked() {
        openResolution(true);
    }

    /**
     * Returns true when another step is shown, false when the flow left the screen.
     */
    public boolean onNoClicked() {
        if (step < STEP_COUNT) {
            step++;
            return true;
        }
        openResolution(false);
        return false;
    }

    private void openResolution(boolean solved) {
        Bundle bundle = buildSectionArguments(DIAGNOSTIC_RESOLUTION_SECTION);
        bundle.putBoolean(DiagnosticResolutionActions.ERROR_SOLVED_KEY, solved);
        openSection(DIAGNOSTIC_RESOLUTION_SECTION, bundle);
    }
}
