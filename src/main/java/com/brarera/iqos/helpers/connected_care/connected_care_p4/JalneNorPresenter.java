/*
 * Builds and shows the connected-care popups for error scenarios, reset failure and reset
 * instructions, and sends their button taps back to a JalneNorView. Each create method builds a
 * JalneNorDialog from localization keys. It posts the show call to the current activity's UI
 * thread when an activity exists, and returns the dialog whether or not it was shown. The scenario
 * popups also log an analytics event. One AnimatedPopupFragment is shared by the wait-popup
 * methods, so dismissWaitPopupDelayed closes whatever showWaitPopup opened on this presenter. The
 * primary buttons of scenarios 1 and 5 also open a support link or the contact screen, depending
 * on connectivity and configuration.
 */
package com.brarera.iqos.helpers.connected_care.connected_care_p4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.Nullable;

import app.analytics.firebase.FirebaseAnalyticsManager;
import app.ixvizo.JalneNorErrorRecord;
import app.dispatch.DeviceType;
import com.brarera.iqos.helpers.configuration.parser.AppConfigData;

import com.brarera.iqos.helpers.DeviceNameHelper;
import com.brarera.iqos.helpers.QureLinkHelper;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.connected_care.JalneNorDialog;
import com.brarera.iqos.helpers.connected_care.errors.JalneNorError;
import com.brarera.iqos.helpers.managershelper.ManagersHelper;
import com.brarera.iqos.helpers.network.NetworkConnectionManager;
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.main.activities.main.GlobalActivity;
import com.brarera.iqos.main.analytics.firebase.events.JalneNorContactUsEvent;
import com.brarera.iqos.main.analytics.firebase.events.JalneNorDetectedIssueEvent;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.store.PMIAPPM06543.R;

public class JalneNorPresenter {

    /**
     * One instance per presenter, shared by showWaitPopup and dismissCurrentPopup, so a dismiss
     * acts on the wait popup that this presenter showed.
     */
    private final AnimatedPopupFragment popupManager = new AnimatedPopupFragment();
    private final JalneNorView view;
    /**
     * Every dialog below is shown under this single tag in the activity's support fragment
     * manager.
     */
    private static final String fragmentTag = "i0";

    public JalneNorPresenter(JalneNorView view) {
        this.view = view;
    }

    /**
     * The primary button of scenario 1 first reports the action to the view, then tries to open
     * support; scenario 5 does the same.
     */
    private void handleScenario1Action(JalneNorErrorRecord errorRecord) {
        view.onScenarioAction(errorRecord);
        openSupportOrReport(errorRecord);
    }

    private void handleScenario5Action(JalneNorErrorRecord errorRecord) {
        view.onScenarioAction(errorRecord);
        openSupportOrReport(errorRecord);
    }

    /**
     * Offline, it shows the no-internet popup and nothing else. Online with a support link
     * configured, it opens an SSO link only when the charger storage holds a device for the
     * record's device serial with a non-empty serial; otherwise nothing opens. Online without a
     * configuration or link, it opens the CONTACT_US screen only if the current activity is a
     * GlobalActivity; otherwise nothing happens.
     */
    private void openSupportOrReport(JalneNorErrorRecord errorRecord) {
        FragmentActivity activity = ManagersHelper.getCurrentActivity();
        if (NetworkConnectionManager.getInstance().isConnected()) {
            AppConfigData configuration = ConfigurationManager.getInstance().getSignConfig();
            if (configuration != null && configuration.getSupportLink() != null) {
                // The serial sent to the link comes from the stored device, not from the record,
                // so a storage miss means no link is opened.
                ChargerDevice device = ChargerDeviceStorage.getInstance().findBySerial(errorRecord.getDeviceSerialNumber());
                String serialNumber = device != null ? device.getSerialNumber() : null;
                JalneNorError error = errorRecord.getError();
                if (serialNumber != null && !serialNumber.isEmpty()) {
                    // The scenario goes out as its enum constant name, for example "SC_1" for
                    // scenario 1.
                    QureLinkHelper.openSsoLink(configuration.getSupportLink(), serialNumber, error.getScenario().name());
                }
            } else if (activity instanceof GlobalActivity) {
                ((GlobalActivity) activity).openScreen("CONTACT_US", null);
            }
        } else {
            PopupManager.showNoInternetWithoutAction(activity, false);
        }
    }

    /**
     * Builds a cancelable ERROR-type notification with the given text; its one caller runs it
     * through runOnUiThread.
     */
    static private void showErrorSnackbar(Activity activity, String warningText) {
        new PopupManager.NotificationBuilder(activity)
            .setMessage(warningText)
            .setType(PopupManager.NotificationType.ERROR)
            .setCancelable(true)
            .show();
    }

    /**
     * Does nothing when there is no current activity. Otherwise String.format puts the localized
     * device name into the localized warning template, and the snackbar is posted to the UI thread
     * so this can be called from any thread.
     */
    void showLowBatteryWarning(Device device) {
        String warningText;
        Activity activity = ManagersHelper.getCurrentActivity();
        if (activity != null) {
            warningText = String.format(ConfigurationManager.getInstance().localize("CONNECTED_CARE_BATTERY_WARNING_TITLE"), DeviceNameHelper.getLocalizedDeviceNameForDevice(device));
            activity.runOnUiThread(() -> showErrorSnackbar(activity, warningText));
        }

    }

    /**
     * Has a single button that passes the serial to view.onResetFailed. No analytics event is
     * tracked for this popup.
     */
    JalneNorDialog createResetFailPopup(String serialNumber, DeviceType deviceType) {
        JalneNorDialog dialog = new JalneNorDialog.JalneNorDialogBuilder()
            .setContactType(deviceType)
            .setTitleKey("CONNECTED_CARE_P4_RESET_FAIL_TITLE")
            .setDescriptionKey("CONNECTED_CARE_P4_RESET_FAIL_DESCRIPTION")
            .setActionKey("CONNECTED_CARE_P4_RESET_FAIL_FIRST_ACTION_BUTTON")
            .setAction(() -> onResetFailAction(serialNumber))
            .setSerialNumber(serialNumber)
            .build();

        // If there is no current activity, the dialog is still returned but never shown; callers
        // must not assume it is on screen.
        FragmentActivity activity = ManagersHelper.getCurrentActivity();
        if (activity != null) {
            activity.runOnUiThread(() ->
                showResetFailPopup(dialog, activity)
            );
        }
        return dialog;
    }

    /**
     * Its only button calls view.onInstructionAction with no arguments, so the view gets no serial
     * or record from this popup.
     */
    JalneNorDialog createResetInstructionPopup(String serialNumber, DeviceType deviceType) {
        JalneNorDialog dialog = new JalneNorDialog.JalneNorDialogBuilder()
            .setContactType(deviceType)
            .setTitleKey("CONNECTED_CARE_P4_RESET_INSTRUCTION_TITLE")
            .setDescriptionKey("CONNECTED_CARE_P4_RESET_INSTRUCTION_DESCRIPTION")
            .setActionKey("CONNECTED_CARE_P4_RESET_INSTRUCTION_FIRST_ACTION_BUTTON")
            .setAction(view::onInstructionAction)
            .setSerialNumber(serialNumber)
            .build();

        FragmentActivity activity = ManagersHelper.getCurrentActivity();
        if (activity != null) {
            activity.runOnUiThread(() ->
                showResetInstructionPopup(dialog, activity)
            );
        }
        return dialog;
    }

    /**
     * Picks the builder for the scenario. Any scenario without a case falls to default and returns
     * null, so no popup is shown and no event is tracked.
     */
    @Nullable
    androidx.fragment.app.DialogFragment createPopupForScenario(JalneNorErrorRecord errorRecord, JalneNorError.Scenario scenario, DeviceType deviceType) {
        switch (scenario) {
            case SC_1:
                return createScenario1Popup(errorRecord, deviceType);
            case SC_2:
                return createScenario2Popup(errorRecord, deviceType);
            case SC_2_2:
                return createScenario22Popup(errorRecord, deviceType);
            case SC_4:
                return createScenario4Popup(errorRecord, deviceType);
            case SC_5:
                return createScenario5Popup(errorRecord, deviceType);
            case SC_6:
                return createScenario6Popup(errorRecord, deviceType);
            case SC_6_1:
                return createScenario61Popup(errorRecord, deviceType);
            default:
                return null;
        }

    }

    /**
     * Scenario 1 has two buttons. The primary one notifies the view and then opens support; the
     * secondary one only notifies the view. The dialog carries the charger serial, while the
     * analytics event records both the charger and device serials.
     */
    JalneNorDialog createScenario1Popup(JalneNorErrorRecord errorRecord, DeviceType deviceType) {
        JalneNorDialog dialog = new JalneNorDialog.JalneNorDialogBuilder()
            .setContactType(deviceType)
            .setTitleKey("CONNECTED_CARE_P4_SCENARIO_1_TITLE")
            .setDescriptionKey("CONNECTED_CARE_P4_SCENARIO_1_DESCRIPTION")
            .setActionKey("CONNECTED_CARE_P4_SCENARIO_1_FIRST_ACTION_BUTTON")
            .setImageResId(R.string.JalneNorPopupSC_1)
            .setAction(() -> handleScenario1Action(errorRecord))
            .setSecondaryActionKey("CONNECTED_CARE_P4_SCENARIO_1_SECOND_ACTION_BUTTON")
            .setSecondaryAction(() -> handleScenario1SecondAction(errorRecord))
            .setSerialNumber(errorRecord.getChargerSerialNumber())
            .build();

        // Showing is posted to the UI thread, but building the dialog and tracking the event
        // happen on the caller's thread.
        FragmentActivity activity = ManagersHelper.getCurrentActivity();
        if (activity != null) {
            activity.runOnUiThread(() ->
                showScenario1Popup(dialog, activity)
            );
        }

        // A contact-us event, as in scenario 5, where the other scenarios log a detected-issue
        // event. It is tracked even when no activity exists and the dialog is not shown.
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(
            new JalneNorContactUsEvent(errorRecord.getChargerSerialNumber(), errorRecord.getDeviceSerialNumber())
        );
        return dialog;
    }

    /**
     * Scenario 2.2 has a single button that only calls view.onScenarioAction.
     */
    JalneNorDialog createScenario22Popup(JalneNorErrorRecord errorRecord, DeviceType deviceType) {
        JalneNorDialog dialog = new JalneNorDialog.JalneNorDialogBuilder()
            .setContactType(deviceType)
            .setTitleKey("CONNECTED_CARE_P4_SCENARIO_2_2_TITLE")
            .setDescriptionKey("CONNECTED_CARE_P4_SCENARIO_2_2_DESCRIPTION")
            .setImageResId(R.string.JalneNorPopupSC_2_2)
            .setActionKey("CONNECTED_CARE_P4_SCENARIO_2_2_FIRST_ACTION_BUTTON")
            .setAction(() -> handleScenario22Action(errorRecord))
            .setSerialNumber(errorRecord.getChargerSerialNumber())
            .build();

        FragmentActivity activity = ManagersHelper.getCurrentActivity();
        if (activity != null) {
            activity.runOnUiThread(() ->
                showScenario22Popup(dialog, activity)
            );
        }

        // Tracked whether or not the dialog was shown.
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(
            new JalneNorDetectedIssueEvent(errorRecord.getChargerSerialNumber(), errorRecord.getDeviceSerialNumber())
        );
        return dialog;
    }

    /**
     * Scenario 2 has a single button that only calls view.onScenarioAction; it is built the same
     * way as scenario 2.2 apart from its keys and image.
     */
    JalneNorDialog createScenario2Popup(JalneNorErrorRecord errorRecord, DeviceType deviceType) {
        JalneNorDialog dialog = new JalneNorDialog.JalneNorDialogBuilder()
            .setContactType(deviceType)
            .setTitleKey("CONNECTED_CARE_P4_SCENARIO_2_TITLE")
            .setDescriptionKey("CONNECTED_CARE_P4_SCENARIO_2_DESCRIPTION")
            .setImageResId(R.string.JalneNorPopupSC_2)
            .setActionKey("CONNECTED_CARE_P4_SCENARIO_2_FIRST_ACTION_BUTTON")
            .setAction(() -> handleScenario2Action(errorRecord))
            .setSerialNumber(errorRecord.getChargerSerialNumber())
            .build();

        FragmentActivity activity = ManagersHelper.getCurrentActivity();
        if (activity != null) {
            activity.runOnUiThread(() ->
                showScenario2Popup(dialog, activity)
            );
        }

        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(
            new JalneNorDetectedIssueEvent(errorRecord.getChargerSerialNumber(), errorRecord.getDeviceSerialNumber())
        );
        return dialog;
    }

    /**
     * Scenario 4 is the only scenario whose button calls onScenarioDecline instead of
     * onScenarioAction.
     */
    JalneNorDialog createScenario4Popup(JalneNorErrorRecord errorRecord, DeviceType deviceType) {
        JalneNorDialog dialog = new JalneNorDialog.JalneNorDialogBuilder()
            .setContactType(deviceType)
            .setTitleKey("CONNECTED_CARE_P4_SCENARIO_4_TITLE")
            .setDescriptionKey("CONNECTED_CARE_P4_SCENARIO_4_DESCRIPTION")
            .setActionKey("CONNECTED_CARE_P4_SCENARIO_4_FIRST_ACTION_BUTTON")
            .setImageResId(R.string.JalneNorPopupSC_4)
            .setAction(() -> handleScenario4Action(errorRecord))
            .setSerialNumber(errorRecord.getChargerSerialNumber())
            .build();

        FragmentActivity activity = ManagersHelper.getCurrentActivity();
        if (activity != null) {
            activity.runOnUiThread(() ->
                showScenario4Popup(dialog, activity)
            );
        }

        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(
            new JalneNorDetectedIssueEvent(errorRecord.getChargerSerialNumber(), errorRecord.getDeviceSerialNumber())
        );
        return dialog;
    }

    /**
     * Same shape as scenario 1. The primary button notifies the view and opens support; the
     * secondary one only notifies the view. It also tracks a contact-us event.
     */
    JalneNorDialog createScenario5Popup(JalneNorErrorRecord errorRecord, DeviceType deviceType) {
        JalneNorDialog dialog = new JalneNorDialog.JalneNorDialogBuilder()
            .setContactType(deviceType)
            .setTitleKey("CONNECTED_CARE_P4_SCENARIO_5_TITLE")
            .setDescriptionKey("CONNECTED_CARE_P4_SCENARIO_5_DESCRIPTION")
            .setActionKey("CONNECTED_CARE_P4_SCENARIO_5_FIRST_ACTION_BUTTON")
            .setImageResId(R.string.JalneNorPopupSC_5)
            .setAction(() -> handleScenario5Action(errorRecord))
            .setSecondaryActionKey("CONNECTED_CARE_P4_SCENARIO_5_SECOND_ACTION_BUTTON")
            .setSecondaryAction(() -> handleScenario5SecondAction(errorRecord))
            .setSerialNumber(errorRecord.getChargerSerialNumber())
            .build();

        FragmentActivity activity = ManagersHelper.getCurrentActivity();
        if (activity != null) {
            activity.runOnUiThread(() ->
                showScenario5Popup(dialog, activity)
            );
        }

        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(
            new JalneNorContactUsEvent(errorRecord.getChargerSerialNumber(), errorRecord.getDeviceSerialNumber())
        );
        return dialog;
    }

    /**
     * Scenario 6.1 has a single button that only calls view.onScenarioAction and tracks a
     * detected-issue event.
     */
    JalneNorDialog createScenario61Popup(JalneNorErrorRecord errorRecord, DeviceType deviceType) {
        JalneNorDialog dialog = new JalneNorDialog.JalneNorDialogBuilder()
            .setContactType(deviceType)
            .setTitleKey("CONNECTED_CARE_P4_SCENARIO_6_1_TITLE")
            .setDescriptionKey("CONNECTED_CARE_P4_SCENARIO_6_1_DESCRIPTION")
            .setActionKey("CONNECTED_CARE_P4_SCENARIO_6_1_FIRST_ACTION_BUTTON")
            .setImageResId(R.string.JalneNorPopupSC_6_1)
            .setAction(() -> handleScenario61Action(errorRecord))
            .setSerialNumber(errorRecord.getChargerSerialNumber())
            .build();

        FragmentActivity activity = ManagersHelper.getCurrentActivity();
        if (activity != null) {
            activity.runOnUiThread(() ->
                showScenario61Popup(dialog, activity)
            );
        }

        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(
            new JalneNorDetectedIssueEvent(errorRecord.getChargerSerialNumber(), errorRecord.getDeviceSerialNumber())
        );
        return dialog;
    }

    /**
     * Scenario 6 matches scenario 6.1 apart from its keys and image.
     */
    JalneNorDialog createScenario6Popup(JalneNorErrorRecord errorRecord, DeviceType deviceType) {
        JalneNorDialog dialog = new JalneNorDialog.JalneNorDialogBuilder()
            .setContactType(deviceType)
            .setTitleKey("CONNECTED_CARE_P4_SCENARIO_6_TITLE")
            .setDescriptionKey("CONNECTED_CARE_P4_SCENARIO_6_DESCRIPTION")
            .setActionKey("CONNECTED_CARE_P4_SCENARIO_6_FIRST_ACTION_BUTTON")
            .setImageResId(R.string.JalneNorPopupSC_6)
            .setAction(() -> handleScenario6Action(errorRecord))
            .setSerialNumber(errorRecord.getChargerSerialNumber())
            .build();

        FragmentActivity activity = ManagersHelper.getCurrentActivity();
        if (activity != null) {
            activity.runOnUiThread(() ->
                showScenario6Popup(dialog, activity)
            );
        }

        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(
            new JalneNorDetectedIssueEvent(errorRecord.getChargerSerialNumber(), errorRecord.getDeviceSerialNumber())
        );
        return dialog;
    }

    /**
     * Unlike the dialogs, this is not posted to the UI thread; it runs on the caller's thread. It
     * is skipped when there is no current activity.
     */
    void showWaitPopup() {
        FragmentActivity activity = ManagersHelper.getCurrentActivity();
        if (activity != null) {
            popupManager.showWithMessageAndStyle(activity, "CONNECTED_CARE_WAIT_POPUP", R.color.iqos_dark_opacity_90);
        }
    }

    /**
     * The activity is captured now, but the dismiss runs on the main looper 1000 ms later, so a
     * wait popup shown less than a second earlier is still closed. If there is no activity at call
     * time, nothing is scheduled and the wait popup stays open.
     */
    void dismissWaitPopupDelayed() {
        FragmentActivity activityForWaitPopup = ManagersHelper.getCurrentActivity();
        if (activityForWaitPopup != null) {
            new Handler(Looper.getMainLooper()).postDelayed(
                () -> dismissPopupOnUiThread(activityForWaitPopup),
                1000L);
        }
    }

    /**
     * Forwards the serial the reset-fail dialog was built with.
     */
    private void onResetFailAction(String serialNumber) {
        view.onResetFailed(serialNumber);
    }

    /**
     * The secondary button of scenario 1 reports to the view but, unlike the primary button, opens
     * no support link.
     */
    private void handleScenario1SecondAction(JalneNorErrorRecord errorRecord) {
        view.onScenarioAction(errorRecord);
    }

    private void handleScenario22Action(JalneNorErrorRecord errorRecord) {
        view.onScenarioAction(errorRecord);
    }

    private void handleScenario2Action(JalneNorErrorRecord errorRecord) {
        view.onScenarioAction(errorRecord);
    }

    /**
     * The true passed as isDeviceRemote is fixed for scenario 4 and does not depend on the record.
     */
    private void handleScenario4Action(JalneNorErrorRecord errorRecord) {
        view.onScenarioDecline(errorRecord, true);
    }

    /**
     * The secondary button of scenario 5 only reports to the view, like scenario 1's secondary
     * button.
     */
    private void handleScenario5SecondAction(JalneNorErrorRecord errorRecord) {
        view.onScenarioAction(errorRecord);
    }

    private void handleScenario61Action(JalneNorErrorRecord errorRecord) {
        view.onScenarioAction(errorRecord);
    }

    private void handleScenario6Action(JalneNorErrorRecord errorRecord) {
        view.onScenarioAction(errorRecord);
    }

    private void dismissCurrentPopup() {
        popupManager.dismissSafely();
    }

    /**
     * The delayed runnable already runs on the main looper; runOnUiThread then runs the dismiss on
     * the captured activity's UI thread.
     */
    private void dismissPopupOnUiThread(FragmentActivity activityForWaitPopup) {
        activityForWaitPopup.runOnUiThread(this::dismissCurrentPopup);
    }

    /**
     * All show helpers below are identical. Each shows its dialog under the shared fragmentTag and
     * must be called on the UI thread, which the create methods ensure through runOnUiThread.
     */
    private static void showResetFailPopup(JalneNorDialog dialog, FragmentActivity activity) {
        dialog.show(activity.getSupportFragmentManager(), fragmentTag);
    }

    private static void showResetInstructionPopup(JalneNorDialog dialog, FragmentActivity activity) {
        dialog.show(activity.getSupportFragmentManager(), fragmentTag);
    }

    private static void showScenario1Popup(JalneNorDialog dialog, FragmentActivity activity) {
        dialog.show(activity.getSupportFragmentManager(), fragmentTag);
    }

    private static void showScenario22Popup(JalneNorDialog dialog, FragmentActivity activity) {
        dialog.show(activity.getSupportFragmentManager(), fragmentTag);
    }

    private static void showScenario2Popup(JalneNorDialog dialog, FragmentActivity activity) {
        dialog.show(activity.getSupportFragmentManager(), fragmentTag);
    }

    private static void showScenario4Popup(JalneNorDialog dialog, FragmentActivity activity) {
        dialog.show(activity.getSupportFragmentManager(), fragmentTag);
    }

    private static void showScenario5Popup(JalneNorDialog dialog, FragmentActivity activity) {
        dialog.show(activity.getSupportFragmentManager(), fragmentTag);
    }

    private static void showScenario61Popup(JalneNorDialog dialog, FragmentActivity activity) {
        dialog.show(activity.getSupportFragmentManager(), fragmentTag);
    }

    private static void showScenario6Popup(JalneNorDialog dialog, FragmentActivity activity) {
        dialog.show(activity.getSupportFragmentManager(), fragmentTag);
    }

}
