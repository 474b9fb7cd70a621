package com.brarera.iqos.main.fragments.advanced_diagnostics.damage_check;

import app.diagnostics2.DiagnosticInstruction;

/**
 * What the damage check screen asks of its presenter.
 */
public interface DamageCheckContract {

    void onInstructionClicked(DiagnosticInstruction instruction);

    void loadInstructions();

    void navigateNext();

    void onStart();

    void onStop();
}
