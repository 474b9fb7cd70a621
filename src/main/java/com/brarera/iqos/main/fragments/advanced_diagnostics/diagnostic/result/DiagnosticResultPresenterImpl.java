/*
 * Loads the charger's and the holder's results in start, shows either one outcome screen or a
 * two-page pager, and then handles what the user picks there. The device and both results are
 * fields that every handler reads, so start must run first. dismissComponent clears a result as it
 * settles it, and later choices read whatever remains. Each exit returns to the device list,
 * sometimes also opening a route under the more tab, or re-enters the run or the update check
 * through navigateByDeviceOrFallback.
 */
package com.brarera.iqos.main.fragments.advanced_diagnostics.diagnostic.result;

import android.os.Bundle;

import com.brarera.iqos.helpers.QureLinkHelper;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.parser.AppConfigData;
import com.brarera.iqos.helpers.reset_device.DeviceResetter;
import com.brarera.iqos.main.fragments.advanced_diagnostics.AdvancedDiagnosticsBaseFragment;
import com.brarera.iqos.main.fragments.advanced_diagnostics.diagnostic.running_diagnostic.RunningDiagnosticPresenter;
import com.brarera.iqos.reader.storage.helpers.AdvancedDiagnosticResultStorage;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

import java.util.ArrayList;
import java.util.List;

import app.navigation.BottomNavItem;
import diagnostics.AdvancedDiagnosticResultModel;
import diagnostics.IssueResolver;
import diagnostics.IssueType;

/**
 * Shows the result of a diagnostic run for the charger and its holder. A result comes with the
 * arguments (a run just finished) or from storage (reopened from the device list), each by serial
 * number. A component counts as having an issue when its code is an issue code. Two components
 * whose issues need different steps are shown as pages; otherwise the step of the one issue type
 * is shown for both.
 */
public class DiagnosticResultPresenterImpl extends AdvancedDiagnosticsBaseFragment<DiagnosticResultView> {

    /**
     * Set in start. The handlers below read it without a null check, so they rely on start having
     * found a device.
     */
    private ChargerDevice device;
    /**
     * Null when no result was passed or stored, and set to null once the charger is dismissed.
     */
    private AdvancedDiagnosticResultModel chargerResult;
    /**
     * Null when there is no holder device, when nothing is stored for it, or once it is dismissed.
     */
    private AdvancedDiagnosticResultModel holderResult;

    public DiagnosticResultPresenterImpl(DiagnosticResultView view) {
        super(view);
    }

    public void start() {
        device = observeDevice().orElse(null);
        // Without a device neither serial number is known, so loading stops here.
        if (device == null) {
            onLoadFailed();
            return;
        }
        Bundle arguments = getViewTarget().getArguments();
        // A result passed by the finished run takes priority. A missing argument bundle, a missing
        // value or a value of another type fails the instanceof check and falls back to storage.
        Object passed = arguments != null ? arguments.getSerializable(RunningDiagnosticPresenter.KEY_DIAGNOSTIC_RESULT) : null;
        chargerResult = passed instanceof AdvancedDiagnosticResultModel
                ? (AdvancedDiagnosticResultModel) passed
                : AdvancedDiagnosticResultStorage.INSTANCE.findBySerialNumber(device.getSerialNumber());
        // The holder's result only ever comes from storage, never from the arguments.
        holderResult = device.getHolderDevice() != null
                ? AdvancedDiagnosticResultStorage.INSTANCE.findBySerialNumber(device.getHolderSerialNumber()) : null;
        showResult();
    }

    public void onResume() {
    }

    public void onPause() {
        // Clears progress left on screen, such as the reset progress from retryComponent, when the
        // screen is left.
        getViewTarget().resetProgress();
    }

    private static boolean hasIssue(AdvancedDiagnosticResultModel result) {
        // A result whose code is not an issue code counts the same as no result.
        return result != null && IssueResolver.INSTANCE.isIssueCode(result.getCode());
    }

    private static String issueCode(AdvancedDiagnosticResultModel result) {
        return hasIssue(result) ? result.getCode() : null;
    }

    private IssueType typeOf(AdvancedDiagnosticResultModel result) {
        if (result == null) {
            return null;
        }
        // A type already on the result wins; otherwise it is resolved from the device platform, so
        // this needs device to be set.
        return result.getIssueType() != null ? result.getIssueType()
                : IssueResolver.INSTANCE.resolveIssue(device.getPlatform(), result, false);
    }

    private boolean isQureEligible() {
        AppConfigData configuration = ConfigurationManager.getInstance().getSignConfig();
        // Eligible exactly when the sign configuration and its SSO parameters are both present;
        // onReplacementAccepted checks the same pair before opening the link.
        return configuration != null && configuration.getSsoParameters() != null;
    }

    private void showResult() {
        DiagnosticResultView view = getViewTarget();
        String chargerCode = issueCode(chargerResult);
        String holderCode = issueCode(holderResult);
        IssueType chargerType = typeOf(chargerResult);
        IssueType holderType = typeOf(holderResult);

        // Pages are used only when both components have issue codes and their types differ.
        // Example: charger ISSUE_FOUND_PERFORM_RESET and holder ISSUE_FOUND_PERFORM_UPDATE give
        // two pages, while both ISSUE_FOUND_PERFORM_RESET fall through to one reset screen
        // carrying both codes.
        if (chargerCode != null && holderCode != null && chargerType != holderType) {
            List<DiagnosticResult> pages = new ArrayList<>();
            // Each page gets a copy that carries the resolved type, because the pager reads the
            // type from the result itself.
            pages.add(new DiagnosticResult(DeviceComponent.CHARGER, withType(chargerResult, chargerType)));
            pages.add(new DiagnosticResult(DeviceComponent.HOLDER, withType(holderResult, holderType)));
            view.showMultipleIssues(pages, isQureEligible(), device);
            return;
        }
        // The charger's result decides unless only the holder has an issue.
        IssueType type = chargerCode == null && holderCode != null ? holderType
                : chargerType != null ? chargerType : holderType;
        // With no result for either component both types are null; the type becomes
        // ISSUE_NOT_FOUND, which has no case of its own, so the default branch shows the no-issue
        // screen.
        if (type == null) {
            type = IssueType.ISSUE_NOT_FOUND;
        }
        switch (type) {
            case ISSUE_NOT_FOUND_PERFORM_UPDATE:
                view.showNoIssueWithUpdate(device);
                break;
            case ISSUE_NOT_FOUND_OPTIMAL_CHARGING_TIPS:
                view.showOptimalChargingTips(chargerCode, holderCode, device);
                break;
            case ISSUE_FOUND_PERFORM_RESET:
                view.showIssueFoundWithReset(chargerCode, holderCode, device);
                break;
            case ISSUE_FOUND_PERFORM_UPDATE:
                view.showIssueFoundWithUpdate(chargerCode, holderCode, device);
                break;
            case ISSUE_FOUND_CHECK_FOR_REPLACEMENT:
            case DEFAULT_CHECK_FOR_REPLACEMENT:
                // The multiple-issues flag is false here because the differing-types case has
                // already returned above.
                view.showReplacementOffer(isQureEligible(), false, chargerCode, holderCode, device);
                break;
            default:
                view.showNoIssueFound(device);
        }
    }

    private static AdvancedDiagnosticResultModel withType(AdvancedDiagnosticResultModel result, IssueType type) {
        // Builds a new model with the same fields and the given type, so the source result is not
        // changed here.
        return new AdvancedDiagnosticResultModel(result.getSerialNumber(), result.getCode(), result.getL1Code(),
                result.getDeviceState(), type);
    }

    /**
     * The component is settled: its stored result goes. With the other component's issue still
     * open that one is shown next; otherwise the flow ends at the device list.
     */
    public void dismissComponent(DeviceComponent component) {
        // CHARGER and CHARGER_AND_HOLDER clear the charger's result, both in storage and in
        // memory.
        if (component != DeviceComponent.HOLDER) {
            AdvancedDiagnosticResultStorage.INSTANCE.deleteBySerialNumber(device.getSerialNumber());
            chargerResult = null;
        }
        // HOLDER and CHARGER_AND_HOLDER clear the holder's result, but only when a holder device
        // exists, since its serial number comes from there.
        if (component != DeviceComponent.CHARGER && device.getHolderDevice() != null) {
            AdvancedDiagnosticResultStorage.INSTANCE.deleteBySerialNumber(device.getHolderSerialNumber());
            holderResult = null;
        }
        // An open charger issue is shown before the holder's. Example: the charger page is
        // dismissed while the holder still has an issue code, so the holder's result, with its
        // type resolved, is shown as a partial resolution.
        AdvancedDiagnosticResultModel remaining = hasIssue(chargerResult) ? chargerResult
                : hasIssue(holderResult) ? holderResult : null;
        if (remaining != null) {
            getViewTarget().showPartialResolution(component, withType(remaining, typeOf(remaining)), isQureEligible(), device);
        } else {
            // Nothing is left open, so the device state is removed before returning to the device
            // list.
            removeDeviceState(device);
            openDeviceList(device);
        }
    }

    /**
     * Resets the device, then runs the diagnostic again.
     */
    public void retryComponent(DeviceComponent component) {
        // This progress is cleared after either reset outcome, and again in onPause.
        getViewTarget().showResetInProgress();
        DeviceResetter.getInstance().resetDevice(device, new DeviceResetter.ResetListener() {
            @Override
            public void onSuccess() {
                // Only a successful reset goes on to a new run; a cancel just clears the progress
                // and leaves the result screen as it is.
                runOnBackground(() -> {
                    getViewTarget().resetProgress();
                    navigateByDeviceOrFallback("RUNNING_DIAGNOSTIC");
                });
            }

            @Override
            public void onCancel() {
                runOnBackground(() -> getViewTarget().resetProgress());
            }
        });
    }

    /**
     * An issue fixed by an update (or an update offered with no issue) opens the update check.
     */
    public void repair(boolean hasIssue, DeviceComponent component) {
        // With an issue the device state is kept; only an update offered with no issue clears it
        // before the update check.
        if (!hasIssue) {
            removeDeviceState(device);
        }
        navigateByDeviceOrFallback("CHECK_UPDATES");
    }

    /**
     * Opens the replacement eligibility check (the Qure link) for the component's error.
     */
    public void onReplacementAccepted(DeviceComponent component) {
        AppConfigData configuration = ConfigurationManager.getInstance().getSignConfig();
        // When the chosen component's result is null, for example HOLDER after the holder was
        // dismissed, the charger's result is tried first and then the holder's.
        AdvancedDiagnosticResultModel result = component == DeviceComponent.HOLDER ? holderResult : chargerResult;
        if (result == null) {
            result = chargerResult != null ? chargerResult : holderResult;
        }
        // The device list opens before the link, so it is the screen under the link. The link is
        // skipped when the configuration, its SSO parameters or every result is missing.
        removeDeviceState(device);
        openDeviceList(device);
        if (configuration != null && configuration.getSsoParameters() != null && result != null) {
            String codentify = getDeviceTitle(device, component == DeviceComponent.HOLDER);
            QureLinkHelper.openSsoLink(configuration.getSsoParameters(), codentify, result.getCode());
        }
    }

    public void onReplacementDeclined(DeviceComponent component) {
        removeDeviceState(device);
        // The device list opens first, then the contact route under the more tab, with the device
        // state removed beforehand.
        openScreenAsync("DEVICE_LIST");
        openRoute(BottomNavItem.NAVIGATION_MORE, "CONTACT_US");
    }

    /**
     * The no-issue screen's back button.
     */
    public void findStore(DeviceComponent component) {
        // Unlike lookupStore, this neither clears the device state nor opens the store locator; it
        // only returns to the device list.
        onDismiss();
    }

    public void lookupStore(DeviceComponent component) {
        removeDeviceState(device);
        openScreenAsync("DEVICE_LIST");
        openRoute(BottomNavItem.NAVIGATION_MORE, "STORE_LOCATOR");
    }

    public void onDismiss() {
        // Deletes no stored result and keeps the device state, unlike the other exits.
        openDeviceList(device);
    }
}
