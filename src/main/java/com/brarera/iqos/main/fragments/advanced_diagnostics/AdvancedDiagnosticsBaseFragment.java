/*
 * Shared base for the advanced-diagnostics screens. It maps section keys to navigation targets,
 * builds the argument bundles for those screens, and saves or deletes a charger's diagnostic step
 * in AdvancedDiagnosticSavedStateStorage, keyed by serial number. A subclass can pass the result
 * of buildSectionArguments to openSection. saveIssue records the current step without an error,
 * and removeDeviceState deletes the record for that serial.
 */
package com.brarera.iqos.main.fragments.advanced_diagnostics;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brarera.iqos.main.fragments.advanced_diagnostics.before_cleaning_charging_issue.BeforeCleaningChargingIssueView;
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks;
import com.brarera.iqos.reader.storage.helpers.AdvancedDiagnosticSavedStateStorage;
import com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticSavedStateObject;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.iqos.viewpresenter.FragmentPresenter;

import java.io.Serializable;

public class AdvancedDiagnosticsBaseFragment<T extends FragmentPresenter> extends BasePresenter<FragmentPresenter> {

    /**
     * These are the section keys that resolveSectionKey and buildSectionArguments accept; two of
     * them navigate under a different screen name.
     */
    protected static final String DIAGNOSTIC_RESOLUTION_SECTION = "DIAGNOSTIC_RESOLUTION";
    protected static final String CHARGING_ISSUE_SECTION = "CHARGING_ISSUE";
    protected static final String ISSUE_SELECTION_SECTION = "ISSUE_SELECTION";
    protected static final String CLEANING_GUIDE_SECTION = "CLEANING_GUIDE";
    protected static final String CANT_FIT_STICKS_SECTION = "CANT_FIT_STICKS";
    protected static final String REMOVE_TEREA_STICK_SECTION = "REMOVE_TEREA_STICK_INCTRUCTION";


    @Override
    @NonNull
    public T getViewTarget() {
        return presenter;
    }

    /**
     * The presenter is stored both in the superclass and in the presenter field, which
     * getViewTarget returns.
     */
    public AdvancedDiagnosticsBaseFragment(T presenter) {
        super(presenter);
        this.presenter = presenter;

    }

    private final T presenter;

    /**
     * Only the serial number is taken from the device, so each saved state is tied to that serial.
     */
    private AdvancedDiagnosticSavedStateModel buildSavedState(ChargerDevice device,
                                                              String section,
                                                              DiagnosticErrorModel error) {
        final AdvancedDiagnosticSavedStateModel model = new AdvancedDiagnosticSavedStateModel();
        model.setSerialNumber(device.getSerialNumber());
        model.setSection(section);
        model.setError(error);
        return model;
    }

    protected void openSection(String section, Bundle bundle) {
        navigateWithBundle(resolveSectionKey(section), bundle);
    }

    protected void saveDiagnosticState(final ChargerDevice device,
                                       final String currentMenu,
                                       final DiagnosticErrorModel error) {

        // device must be non-null, because buildSavedState reads its serial number.
        AdvancedDiagnosticSavedStateStorage.INSTANCE.saveModel(
                new AdvancedDiagnosticSavedStateObject(buildSavedState(device, currentMenu, error))
        );
    }

    protected void removeDeviceState(final ChargerDevice device) {
        AdvancedDiagnosticSavedStateStorage.INSTANCE.deleteBySerialNumber(device.getSerialNumber());
    }

    protected void openDeviceList(ChargerDevice device) {
        Bundle args = new Bundle();
        args.putSerializable("device", device);
        args.putBoolean("CLEAR_STACK", true);

        // The settings flag is set only when the device is not assigned to the user.
        args.putBoolean("KEY_SHOULD_OPEN_SETTINGS", !DeviceCapabilityChecks.isAssignedToUser(device));
        openScreenWithArgsAsync("DEVICE_LIST", args);

    }

    protected Bundle buildSectionArguments(String section) {
        Bundle bundle = new Bundle();
        // With no current device, the bundle still gets a null "device" entry.
        bundle.putSerializable("device", (Serializable) deviceObservable().orElse(null));


        switch (section) {
            // Only these two sections add extra flags; any other key gets just the device.
            case AdvancedDiagnosticsBaseFragment.CHARGING_ISSUE_SECTION:
                bundle.putBoolean(BeforeCleaningChargingIssueView.IS_SHOW_BACK_BUTTON_KEY, false);
                break;
            case AdvancedDiagnosticsBaseFragment.CLEANING_GUIDE_SECTION:
                bundle.putBoolean("IS_CLEANING_GUIDE", true);

        }
        return bundle;
    }

    /**
     * Example: with isHolder true and a holder whose code is present, the holder's serial number
     * is returned. With isHolder false, with no holder, or with a holder that has no code, the
     * charger's own code is returned. A null device gives an empty string.
     */
    protected String getDeviceTitle(final ChargerDevice device, boolean isHolder) {
        if (device == null) {
            return "";
        } else if (isHolder && device.getHolderDevice() != null && device.getHolderDevice().getCodeIdentify() != null) {
            return device.getHolderSerialNumber();
        } else {
            return device.getCodeIdentify();
        }
    }

    /**
     * Unlike getDeviceTitle, this returns null for a null device. For a holder it only needs the
     * holder to exist, not its code.
     */
    protected String getDeviceName(ChargerDevice device, boolean isHolder) {
        if (device != null) {
            if (isHolder && device.getHolderDevice() != null) {
                return device.getHolderProductId();
            } else {
                return device.getSerialNumber();
            }
        }
        return null;
    }

    protected void saveIssue(
            ChargerDevice device,
            String moduleState) {
        saveDiagnosticState(device, moduleState, null);
    }

    /**
     * Example: CLEANING_GUIDE navigates to TIPS_AND_TUTORIALS and CHARGING_ISSUE to
     * BEFORE_CLEANING_CHARGING_ISSUE. The other four known keys map to themselves, and any unknown
     * key falls through to SECTION_NOT_FOUND. A null key throws NullPointerException in the string
     * switch.
     */
    private String resolveSectionKey(String moduleKey) {
        switch (moduleKey) {
            case DIAGNOSTIC_RESOLUTION_SECTION:
                return DIAGNOSTIC_RESOLUTION_SECTION;
            case CLEANING_GUIDE_SECTION:
                return "TIPS_AND_TUTORIALS";
            case CHARGING_ISSUE_SECTION:
                return "BEFORE_CLEANING_CHARGING_ISSUE";
            case CANT_FIT_STICKS_SECTION:
                return CANT_FIT_STICKS_SECTION;
            case ISSUE_SELECTION_SECTION:
                return ISSUE_SELECTION_SECTION;
            case REMOVE_TEREA_STICK_SECTION:
                return REMOVE_TEREA_STICK_SECTION;
        }
        return "SECTION_NOT_FOUND";
    }
};
