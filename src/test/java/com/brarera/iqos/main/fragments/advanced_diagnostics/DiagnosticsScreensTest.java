/*
 * Opens each advanced diagnostics section the same way the app opens a section by name.
 * FragmentFactory builds the fragment from a section string and optional arguments. It is then
 * added to a fresh AppCompat activity and committed at once. Each check confirms the factory's
 * choice of fragment class and that the fragment built its view. The screens tied to a device get
 * a bundle holding a ChargerDevice under the key "device".
 */
package com.brarera.iqos.main.fragments.advanced_diagnostics;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.brarera.iqos.main.fragments.advanced_diagnostics.cant_fit_sticks.CantFitSticksFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.connection.DiagnosticDeviceConnectionFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.damage_check.DamageCheckFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.diagnostic.running_diagnostic.RunningDiagnosticFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.diagnostic.fail.DiagnosticFailedFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.issue_selection.IssueSelectionFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.post_cleaning.cleaning_result.CleaningResultFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.post_cleaning.try_using_device.TryUsingDeviceFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.remove_broken_terrera.RemoveTereaStickInstructionFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.start_diagnostics.AdvancedDiagnosticsFragment;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import diagnostic_no_holder.DiagnosticNoHolderFragment;
import navigation.FragmentFactory;

/**
 * The diagnostics screens open through FragmentFactory, as GlobalActivity opens a section.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticsScreensTest {

    /**
     * For sections that need no arguments.
     */
    private static Fragment open(String section) {
        return open(section, null);
    }

    /**
     * Each call builds its own activity, so a screen that fails cannot affect the next one.
     */
    private static Fragment open(String section, Bundle args) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // A Material Components theme is set before setup, so it is in place when the activity and
        // the fragment inflate their views.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        AppCompatActivity activity = controller.setup().get();
        Fragment fragment = FragmentFactory.createFragmentWithArguments(section, args);
        // commitNow runs the fragment to its view at once. Without it, getView would still be null
        // at the check below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The section name is the failure message, so a failing check names the screen that did
        // not build a view.
        assertNotNull(section, fragment.getView());
        return fragment;
    }

    /**
     * Sections that open without arguments.
     */
    @Test
    public void diagnosticsScreensOpen() {
        assertTrue(open("CANT_FIT_STICKS") instanceof CantFitSticksFragment);
        assertTrue(open("ISSUE_SELECTION") instanceof IssueSelectionFragment);
        assertTrue(open("TRY_USING_DEVICE") instanceof TryUsingDeviceFragment);
        assertTrue(open("CLEANING_RESULT") instanceof CleaningResultFragment);
        assertTrue(open("DIAGNOSTIC_FAILED") instanceof DiagnosticFailedFragment);
        assertTrue(open("DIAGNOSTIC_DEVICE_CONNECTION") instanceof DiagnosticDeviceConnectionFragment);
        assertTrue(open("DIAGNOSTIC_NO_HOLDER") instanceof DiagnosticNoHolderFragment);
    }

    /**
     * Sections that each get a device passed in.
     */
    @Test
    public void deviceScreensOpen() {
        assertTrue(open("ADVANCED_DIAGNOSTICS", deviceArgs()) instanceof AdvancedDiagnosticsFragment);
        assertTrue(open("DAMAGE_CHECK", deviceArgs()) instanceof DamageCheckFragment);
        assertTrue(open("REMOVE_TEREA_STICK_INCTRUCTION", deviceArgs()) instanceof RemoveTereaStickInstructionFragment);
        // The device is not connected, so the run ends at once (DIAGNOSTIC_FAILED).
        assertTrue(open("RUNNING_DIAGNOSTIC", deviceArgs()) instanceof RunningDiagnosticFragment);
    }

    /**
     * A new bundle for each call, holding a ChargerDevice built from a serial and a
     * colon-separated address, under the key "device".
     */
    private static Bundle deviceArgs() {
        Bundle args = new Bundle();
        args.putSerializable("device", new ChargerDevice(new SerialNumber("0x00010002000300000004"), "00:11:22:33:44:55"));
        return args;
    }
}
