/*
 * The damage check screen's display side: it receives the options to page through and, in a
 * separate call, the device used to format their text.
 */
package com.brarera.iqos.main.fragments.advanced_diagnostics.damage_check;

import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.viewpresenter.FragmentPresenter;

import java.util.List;

import app.diagnostics2.DiagnosticInstruction;

/**
 * The damage check screen as its presenter sees it.
 */
public interface DamageCheckView extends FragmentPresenter {

    void showInstructions(List<DiagnosticInstruction> instructions);

    void showDevice(ChargerDevice device);
}
