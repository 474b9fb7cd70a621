/*
 * Builds and shows the popups for each connected-care error scenario, plus two
 * cleaning-instruction dialogs, a battery warning and a wait popup. Every outcome is reported back
 * through the ConnectionListener given to the constructor. showScenarioDialog picks one create
 * method by scenario. That method builds a JalneNorDialog from localization keys and button
 * callbacks, posts its display to the UI thread of the activity ManagersHelper reports as current,
 * logs an analytics event and returns the dialog. Button and dismiss callbacks call the listener's
 * onDeviceUpdated, onSessionStarted, onSessionStopped or onSessionResult, and some primary buttons
 * first open support through handleContactUs. One shared progress popup instance backs
 * showProgress and dismissProgress, and every dialog is added under the same fragment tag.
 */
package com.brarera.iqos.helpers.connected_care.connected_care_p1;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import androidx.annotation.Nullable;

import app.analytics.firebase.FirebaseAnalyticsManager;
import com.brarera.iqos.helpers.configuration.parser.AppConfigData;
import app.ixvizo.JalneNorErrorRecord;
import app.dispatch.DeviceType;

import com.brarera.iqos.helpers.DeviceNameHelper;
import com.brarera.iqos.helpers.QureLinkHelper;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.connected_care.JalneNorDialog;
import com.brarera.iqos.helpers.connected_care.clean_instruction.CleanInstructionDialog;
import com.brarera.iqos.helpers.connected_care.clean_instruction.CleanInstructionType;
import com.brarera.iqos.helpers.connected_care.errors.JalneNorError;
import com.brarera.iqos.helpers.managershelper.ManagersHelper;
import com.brarera.iqos.helpers.network.NetworkConnectionManager;
import com.brarera.iqos.helpers.popupmanager.popup.ProgressPopupDialogFragment;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.main.activities.main.GlobalActivity;
import com.brarera.iqos.main.analytics.firebase.events.JalneNorContactUsEvent;
import com.brarera.iqos.main.analytics.firebase.events.JalneNorDetectedIssueEvent;
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.helpers.HolderDeviceStore;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.HolderDevice;
import com.brarera.store.PMIAPPM06543.R;

/**
 * JalneNorPopupPresenter handles all UI/popup creation for the JalneNor flow.
 */
public class JalneNorPopupPresenter {

    /**
     * Fragment tag passed to every show call in this class, so the scenario dialogs and both
     * cleaning-instruction dialogs are all registered in the fragment manager under this one tag.
     */
    private static final String TAG = "q1";

    /**
     * Receives every result this presenter produces. Callbacks call it directly without any check,
     * so it must be non-null by the time any button, completion or dismiss callback fires.
     */
    private final ConnectionListener connectionListener;
    /**
     * The single wait popup for this presenter, created with it and reused by every showProgress
     * and dismissProgress call instead of being recreated per use.
     */
    private final ProgressPopupDialogFragment progressPopup = new ProgressPopupDialogFragment();

    /**
     * The presenter keeps no activity reference. Each show method looks up the current activity at
     * the moment it is called, so one presenter can outlive activity changes.
     */
    public JalneNorPopupPresenter(ConnectionListener listener) {
        this.connectionListener = listener;
    }

    /**
     * Maps a scenario to its create method. Each create method both schedules the dialog's display
     * and returns the same instance, so the caller holds the dialog that will appear on screen and
     * can dismiss or track it. Nullable because any scenario without a case returns null, and in
     * that case nothing is shown and no analytics event is sent.
     */
    @Nullable
    DialogFragment showScenarioDialog(
            JalneNorErrorRecord errorRecord,
            JalneNorError.Scenario scenario,
            DeviceType device) {

        switch (scenario) {
            case SC_1:
                return createScenario1Dialog(errorRecord, device);
            case SC_1_1:
                return createScenario11Dialog(errorRecord, device);
            case SC_1_2:
                return createScenario12Dialog(errorRecord, device);
            case SC_1_3:
                return createScenario13Dialog(errorRecord, device);
            case SC_1_4:
                return createScenario14Dialog(errorRecord, device);
            case SC_1_5:
                return createScenario15Dialog(errorRecord, device);
            case SC_2:
                return createScenario2Dialog(errorRecord, device);
            case SC_2_1:
                return createScenario21Dialog(errorRecord, device);
            case SC_3:
                return createScenario3Dialog(errorRecord, device);
            case SC_3_1:
                return createScenario31Dialog(errorRecord, device);
            case SC_3_2:
                return createScenario32Dialog(errorRecord, device);
            case SC_3_3:
                return createScenario33Dialog(errorRecord, device);
            case SC_4:
                return createScenario4Dialog(errorRecord, device);
            case SC_4_1:
                return createScenario41Dialog(errorRecord, device);
            case SC_4_2:
                return createScenario42Dialog(errorRecord, device);
            // Reached only for scenario values not listed above. It returns null with no side
            // effects, so callers must handle a null dialog.
            default:
                return null;
        }
    }

    // --- Scenario 1 handlers ---

    private JalneNorDialog createScenario1Dialog(JalneNorErrorRecord errorRecord, DeviceType device) {
        // Two-button dialog. Title, description and button labels are passed as localization keys
        // rather than text, and both lambdas capture this errorRecord, so each button acts on the
        // error that opened the dialog. The serial number shown is the charger's, not the
        // device's.
        JalneNorDialog dialog = new JalneNorDialog.JalneNorDialogBuilder()
                .setContactType(device)
                .setTitleKey("CONNECTED_CARE_SCENARIO_1_TITLE")
                .setDescriptionKey("CONNECTED_CARE_SCENARIO_1_DESCRIPTION")
                .setActionKey("CONNECTED_CARE_SCENARIO_1_FIRST_ACTION_BUTTON")
                .setImageResId(R.string.JalneNorPopupSC_1)
                .setAction(() -> onScenario1Primary(errorRecord))
                .setSecondaryActionKey("CONNECTED_CARE_SCENARIO_1_SECOND_ACTION_BUTTON")
                .setSecondaryAction(() -> onScenario1Secondary(errorRecord))
                .setSerialNumber(errorRecord.getChargerSerialNumber())
                .build();

        // The current activity may be null, for example when no activity is registered. In that
        // case the dialog is still built and returned but never shown, and the analytics event
        // below is still sent.
        FragmentActivity currentActivity = ManagersHelper.getCurrentActivity();
        if (currentActivity != null) {
            // Showing a DialogFragment commits a fragment transaction, which must happen on the
            // main thread, and this method may be called from elsewhere. runOnUiThread runs the
            // lambda at once if already on the UI thread, and otherwise queues it.
            currentActivity.runOnUiThread(() -> showScenario1Dialog(dialog, currentActivity));
        }

        // Scenario 1 is the only scenario that logs a contact-us event. Every other scenario logs
        // a detected-issue event. Both kinds carry the charger and device serial numbers from the
        // record.
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(
                new JalneNorContactUsEvent(errorRecord.getChargerSerialNumber(), errorRecord.getDeviceSerialNumber()));

        // The show may still be queued on the UI thread when this returns, so the dialog is not
        // necessarily attached to a fragment manager yet.
        return dialog;
    }

    /**
     * Support is requested before the listener is told the device was updated, so the link or
     * contact screen is opened before any follow-up the listener starts.
     */
    private void onScenario1Primary(JalneNorErrorRecord errorRecord) {
        handleContactUs(errorRecord);
        connectionListener.onDeviceUpdated(errorRecord);
    }

    /**
     * Dismiss-style choice: it skips support and only reports the record as updated.
     */
    private void onScenario1Secondary(JalneNorErrorRecord errorRecord) {
        connectionListener.onDeviceUpdated(errorRecord);
    }

    /**
     * Static because it needs no presenter state; it only adds the dialog under the shared tag.
     */
    private static void showScenario1Dialog(JalneNorDialog dialog, FragmentActivity activity) {
        dialog.show(activity.getSupportFragmentManager(), TAG);
    }

    // --- Scenario 1.1 ---

    private JalneNorDialog createScenario11Dialog(JalneNorErrorRecord errorRecord, DeviceType device) {
        // Same two-button layout and callbacks as scenario 1, but with the 1_1 keys and image. The
        // only other difference is the detected-issue analytics event logged below.
        JalneNorDialog dialog = new JalneNorDialog.JalneNorDialogBuilder()
                .setContactType(device)
                .setTitleKey("CONNECTED_CARE_SCENARIO_1_1_TITLE")
                .setDescriptionKey("CONNECTED_CARE_SCENARIO_1_1_DESCRIPTION")
                .setActionKey("CONNECTED_CARE_SCENARIO_1_1_FIRST_ACTION_BUTTON")
                .setImageResId(R.string.JalneNorPopupSC_1_1)
                .setAction(() -> onScenario11Primary(errorRecord))
                .setSecondaryActionKey("CONNECTED_CARE_SCENARIO_1_1_SECOND_ACTION_BUTTON")
                .setSecondaryAction(() -> onScenario11Secondary(errorRecord))
                .setSerialNumber(errorRecord.getChargerSerialNumber())
                .build();

        FragmentActivity currentActivity = ManagersHelper.getCurrentActivity();
        if (currentActivity != null) {
            currentActivity.runOnUiThread(() -> showScenario11Dialog(dialog, currentActivity));
        }

        // Logged whether or not an activity was available to show the dialog.
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(
                new JalneNorDetectedIssueEvent(errorRecord.getChargerSerialNumber(), errorRecord.getDeviceSerialNumber()));

        return dialog;
    }

    /**
     * Same order as scenario 1: open support first, then report the device updated.
     */
    private void onScenario11Primary(JalneNorErrorRecord errorRecord) {
        handleContactUs(errorRecord);
        connectionListener.onDeviceUpdated(errorRecord);
    }

    private void onScenario11Secondary(JalneNorErrorRecord errorRecord) {
        connectionListener.onDeviceUpdated(errorRecord);
    }

    private static void showScenario11Dialog(JalneNorDialog dialog, FragmentActivity activity) {
        dialog.show(activity.getSupportFragmentManager(), TAG);
    }

    // --- Scenario 1.2 ---

    private JalneNorDialog createScenario12Dialog(JalneNorErrorRecord errorRecord, DeviceType device) {
        // Identical wiring to scenario 1.1 with the 1_2 keys and image.
        JalneNorDialog dialog = new JalneNorDialog.JalneNorDialogBuilder()
                .setContactType(device)
                .setTitleKey("CONNECTED_CARE_SCENARIO_1_2_TITLE")
                .setDescriptionKey("CONNECTED_CARE_SCENARIO_1_2_DESCRIPTION")
                .setActionKey("CONNECTED_CARE_SCENARIO_1_2_FIRST_ACTION_BUTTON")
                .setImageResId(R.string.JalneNorPopupSC_1_2)
                .setAction(() -> onScenario12Primary(errorRecord))
                .setSecondaryActionKey("CONNECTED_CARE_SCENARIO_1_2_SECOND_ACTION_BUTTON")
                .setSecondaryAction(() -> onScenario12Secondary(errorRecord))
                .setSerialNumber(errorRecord.getChargerSerialNumber())
                .build();

        FragmentActivity currentActivity = ManagersHelper.getCurrentActivity();
        if (currentActivity != null) {
            currentActivity.runOnUiThread(() -> showScenario12Dialog(dialog, currentActivity));
        }

        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(
                new JalneNorDetectedIssueEvent(errorRecord.getChargerSerialNumber(), errorRecord.getDeviceSerialNumber()));

        return dialog;
    }

    private void onScenario12Primary(JalneNorErrorRecord errorRecord) {
        handleContactUs(errorRecord);
        connectionListener.onDeviceUpdated(errorRecord);
    }

    private void onScenario12Secondary(JalneNorErrorRecord errorRecord) {
        connectionListener.onDeviceUpdated(errorRecord);
    }

    private static void showScenario12Dialog(JalneNorDialog dialog, FragmentActivity activity) {
        dialog.show(activity.getSupportFragmentManager(), TAG);
    }

    // --- Scenario 1.3 ---

    private JalneNorDialog createScenario13Dialog(JalneNorErrorRecord errorRecord, DeviceType device) {
        // Identical wiring to scenario 1.1 with the 1_3 keys and image.
        JalneNorDialog dialog = new JalneNorDialog.JalneNorDialogBuilder()
                .setContactType(device)
                .setTitleKey("CONNECTED_CARE_SCENARIO_1_3_TITLE")
                .setDescriptionKey("CONNECTED_CARE_SCENARIO_1_3_DESCRIPTION")
                .setActionKey("CONNECTED_CARE_SCENARIO_1_3_FIRST_ACTION_BUTTON")
                .setImageResId(R.string.JalneNorPopupSC_1_3)
                .setAction(() -> onScenario13Primary(errorRecord))
                .setSecondaryActionKey("CONNECTED_CARE_SCENARIO_1_3_SECOND_ACTION_BUTTON")
                .setSecondaryAction(() -> onScenario13Secondary(errorRecord))
                .setSerialNumber(errorRecord.getChargerSerialNumber())
                .build();

        FragmentActivity currentActivity = ManagersHelper.getCurrentActivity();
        if (currentActivity != null) {
            currentActivity.runOnUiThread(() -> showScenario13Dialog(dialog, currentActivity));
        }

        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(
                new JalneNorDetectedIssueEvent(errorRecord.getChargerSerialNumber(), errorRecord.getDeviceSerialNumber()));

        return dialog;
    }

    private void onScenario13Primary(JalneNorErrorRecord errorRecord) {
        handleContactUs(errorRecord);
        connectionListener.onDeviceUpdated(errorRecord);
    }

    private void onScenario13Secondary(JalneNorErrorRecord errorRecord) {
        connectionListener.onDeviceUpdated(errorRecord);
    }

    private static void showScenario13Dialog(JalneNorDialog dialog, FragmentActivity activity) {
        dialog.show(activity.getSupportFragmentManager(), TAG);
    }

    // --- Scenario 1.4 ---

    private JalneNorDialog createScenario14Dialog(JalneNorErrorRecord errorRecord, DeviceType device) {
        // Identical wiring to scenario 1.1 with the 1_4 keys and image.
        JalneNorDialog dialog = new JalneNorDialog.JalneNorDialogBuilder()
                .setContactType(device)
                .setTitleKey("CONNECTED_CARE_SCENARIO_1_4_TITLE")
                .setDescriptionKey("CONNECTED_CARE_SCENARIO_1_4_DESCRIPTION")
                .setActionKey("CONNECTED_CARE_SCENARIO_1_4_FIRST_ACTION_BUTTON")
                .setImageResId(R.string.JalneNorPopupSC_1_4)
                .setAction(() -> onScenario14Primary(errorRecord))
                .setSecondaryActionKey("CONNECTED_CARE_SCENARIO_1_4_SECOND_ACTION_BUTTON")
                .setSecondaryAction(() -> onScenario14Secondary(errorRecord))
                .setSerialNumber(errorRecord.getChargerSerialNumber())
                .build();

        FragmentActivity currentActivity = ManagersHelper.getCurrentActivity();
        if (currentActivity != null) {
            currentActivity.runOnUiThread(() -> showScenario14Dialog(dialog, currentActivity));
        }

        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(
                new JalneNorDetectedIssueEvent(errorRecord.getChargerSerialNumber(), errorRecord.getDeviceSerialNumber()));

        return dialog;
    }

    private void onScenario14Primary(JalneNorErrorRecord errorRecord) {
        handleContactUs(errorRecord);
        connectionListener.onDeviceUpdated(errorRecord);
    }

    private void onScenario14Secondary(JalneNorErrorRecord errorRecord) {
        connectionListener.onDeviceUpdated(errorRecord);
    }

    private static void showScenario14Dialog(JalneNorDialog dialog, FragmentActivity activity) {
        dialog.show(activity.getSupportFragmentManager(), TAG);
    }

    // --- Scenario 1.5 ---

    private JalneNorDialog createScenario15Dialog(JalneNorErrorRecord errorRecord, DeviceType device) {
        // Built like scenarios 1.1 to 1.4. Only the secondary button's callback differs.
        JalneNorDialog dialog = new JalneNorDialog.JalneNorDialogBuilder()
                .setContactType(device)
                .setTitleKey("CONNECTED_CARE_SCENARIO_1_5_TITLE")
                .setDescriptionKey("CONNECTED_CARE_SCENARIO_1_5_DESCRIPTION")
                .setActionKey("CONNECTED_CARE_SCENARIO_1_5_FIRST_ACTION_BUTTON")
                .setImageResId(R.string.JalneNorPopupSC_1_5)
                .setAction(() -> onScenario15Primary(errorRecord))
                .setSecondaryActionKey("CONNECTED_CARE_SCENARIO_1_5_SECOND_ACTION_BUTTON")
                .setSecondaryAction(() -> onScenario15Secondary(errorRecord))
                .setSerialNumber(errorRecord.getChargerSerialNumber())
                .build();

        FragmentActivity currentActivity = ManagersHelper.getCurrentActivity();
        if (currentActivity != null) {
            currentActivity.runOnUiThread(() -> showScenario15Dialog(dialog, currentActivity));
        }

        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(
                new JalneNorDetectedIssueEvent(errorRecord.getChargerSerialNumber(), errorRecord.getDeviceSerialNumber()));

        return dialog;
    }

    /**
     * Primary behaves as in the other scenario 1 variants: support first, then onDeviceUpdated.
     */
    private void onScenario15Primary(JalneNorErrorRecord errorRecord) {
        handleContactUs(errorRecord);
        connectionListener.onDeviceUpdated(errorRecord);
    }

    /**
     * Unlike scenarios 1 through 1.4, the secondary button ends the flow through onSessionResult
     * with (true, false) instead of onDeviceUpdated.
     */
    private void onScenario15Secondary(JalneNorErrorRecord errorRecord) {
        connectionListener.onSessionResult(errorRecord, true, false);
    }

    private static void showScenario15Dialog(JalneNorDialog dialog, FragmentActivity activity) {
        dialog.show(activity.getSupportFragmentManager(), TAG);
    }

    // --- Scenario 2 ---

    private JalneNorDialog createScenario2Dialog(JalneNorErrorRecord errorRecord, DeviceType device) {
        // Single-button dialog: no secondary key or action is set, so only the primary action can
        // report back from the buttons.
        JalneNorDialog dialog = new JalneNorDialog.JalneNorDialogBuilder()
                .setContactType(device)
                .setTitleKey("CONNECTED_CARE_SCENARIO_2_TITLE")
                .setDescriptionKey("CONNECTED_CARE_SCENARIO_2_DESCRIPTION")
                .setActionKey("CONNECTED_CARE_SCENARIO_2_FIRST_ACTION_BUTTON")
                .setImageResId(R.string.JalneNorPopupSC_2)
                .setAction(() -> onScenario2Primary(errorRecord))
                .setSerialNumber(errorRecord.getChargerSerialNumber())
                .build();

        FragmentActivity currentActivity = ManagersHelper.getCurrentActivity();
        if (currentActivity != null) {
            currentActivity.runOnUiThread(() -> showScenario2Dialog(dialog, currentActivity));
        }

        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(
                new JalneNorDetectedIssueEvent(errorRecord.getChargerSerialNumber(), errorRecord.getDeviceSerialNumber()));

        return dialog;
    }

    /**
     * The only button reports the record as updated and opens no support.
     */
    private void onScenario2Primary(JalneNorErrorRecord errorRecord) {
        connectionListener.onDeviceUpdated(errorRecord);
    }

    private static void showScenario2Dialog(JalneNorDialog dialog, FragmentActivity activity) {
        dialog.show(activity.getSupportFragmentManager(), TAG);
    }

    // --- Scenario 2.1 ---

    private JalneNorDialog createScenario21Dialog(JalneNorErrorRecord errorRecord, DeviceType device) {
        // Same single-button wiring as scenario 2 with the 2_1 keys and image.
        JalneNorDialog dialog = new JalneNorDialog.JalneNorDialogBuilder()
                .setContactType(device)
                .setTitleKey("CONNECTED_CARE_SCENARIO_2_1_TITLE")
                .setDescriptionKey("CONNECTED_CARE_SCENARIO_2_1_DESCRIPTION")
                .setActionKey("CONNECTED_CARE_SCENARIO_2_1_FIRST_ACTION_BUTTON")
                .setImageResId(R.string.JalneNorPopupSC_2_1)
                .setAction(() -> onScenario21Primary(errorRecord))
                .setSerialNumber(errorRecord.getChargerSerialNumber())
                .build();

        FragmentActivity currentActivity = ManagersHelper.getCurrentActivity();
        if (currentActivity != null) {
            currentActivity.runOnUiThread(() -> showScenario21Dialog(dialog, currentActivity));
        }

        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(
                new JalneNorDetectedIssueEvent(errorRecord.getChargerSerialNumber(), errorRecord.getDeviceSerialNumber()));

        return dialog;
    }

    private void onScenario21Primary(JalneNorErrorRecord errorRecord) {
        connectionListener.onDeviceUpdated(errorRecord);
    }

    private static void showScenario21Dialog(JalneNorDialog dialog, FragmentActivity activity) {
        dialog.show(activity.getSupportFragmentManager(), TAG);
    }

    // --- Scenario 3 ---

    private JalneNorDialog createScenario3Dialog(JalneNorErrorRecord errorRecord, DeviceType device) {
        // The primary lambda also captures the device type, because starting a session through the
        // listener needs both the record and the device.
        JalneNorDialog dialog = new JalneNorDialog.JalneNorDialogBuilder()
                .setContactType(device)
                .setTitleKey("CONNECTED_CARE_SCENARIO_3_TITLE")
                .setDescriptionKey("CONNECTED_CARE_SCENARIO_3_DESCRIPTION")
                .setActionKey("CONNECTED_CARE_SCENARIO_3_FIRST_ACTION_BUTTON")
                .setImageResId(R.string.JalneNorPopupSC_3)
                .setAction(() -> onScenario3Primary(errorRecord, device))
                .setSecondaryActionKey("CONNECTED_CARE_SCENARIO_3_SECOND_ACTION_BUTTON")
                .setSecondaryAction(() -> onScenario3Secondary(errorRecord))
                .setSerialNumber(errorRecord.getChargerSerialNumber())
                .build();

        FragmentActivity currentActivity = ManagersHelper.getCurrentActivity();
        if (currentActivity != null) {
            currentActivity.runOnUiThread(() -> showScenario3Dialog(dialog, currentActivity));
        }

        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(
                new JalneNorDetectedIssueEvent(errorRecord.getChargerSerialNumber(), errorRecord.getDeviceSerialNumber()));

        return dialog;
    }

    /**
     * Hands the record and device to the listener to start a session. This presenter does no
     * session work itself.
     */
    private void onScenario3Primary(JalneNorErrorRecord errorRecord, DeviceType device) {
        connectionListener.onSessionStarted(errorRecord, device);
    }

    /**
     * Declining reports the record as updated without starting a session.
     */
    private void onScenario3Secondary(JalneNorErrorRecord errorRecord) {
        connectionListener.onDeviceUpdated(errorRecord);
    }

    private static void showScenario3Dialog(JalneNorDialog dialog, FragmentActivity activity) {
        dialog.show(activity.getSupportFragmentManager(), TAG);
    }

    // --- Scenario 3.1 ---

    private JalneNorDialog createScenario31Dialog(JalneNorErrorRecord errorRecord, DeviceType device) {
        // Identical wiring to scenario 3 with the 3_1 keys and image: primary starts a session,
        // secondary reports an update.
        JalneNorDialog dialog = new JalneNorDialog.JalneNorDialogBuilder()
                .setContactType(device)
                .setTitleKey("CONNECTED_CARE_SCENARIO_3_1_TITLE")
                .setDescriptionKey("CONNECTED_CARE_SCENARIO_3_1_DESCRIPTION")
                .setActionKey("CONNECTED_CARE_SCENARIO_3_1_FIRST_ACTION_BUTTON")
                .setImageResId(R.string.JalneNorPopupSC_3_1)
                .setAction(() -> onScenario31Primary(errorRecord, device))
                .setSecondaryActionKey("CONNECTED_CARE_SCENARIO_3_1_SECOND_ACTION_BUTTON")
                .setSecondaryAction(() -> onScenario31Secondary(errorRecord))
                .setSerialNumber(errorRecord.getChargerSerialNumber())
                .build();

        FragmentActivity currentActivity = ManagersHelper.getCurrentActivity();
        if (currentActivity != null) {
            currentActivity.runOnUiThread(() -> showScenario31Dialog(dialog, currentActivity));
        }

        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(
                new JalneNorDetectedIssueEvent(errorRecord.getChargerSerialNumber(), errorRecord.getDeviceSerialNumber()));

        return dialog;
    }

    private void onScenario31Primary(JalneNorErrorRecord errorRecord, DeviceType device) {
        connectionListener.onSessionStarted(errorRecord, device);
    }

    private void onScenario31Secondary(JalneNorErrorRecord errorRecord) {
        connectionListener.onDeviceUpdated(errorRecord);
    }

    private static void showScenario31Dialog(JalneNorDialog dialog, FragmentActivity activity) {
        dialog.show(activity.getSupportFragmentManager(), TAG);
    }

    // --- Scenario 3.2 ---

    private JalneNorDialog createScenario32Dialog(JalneNorErrorRecord errorRecord, DeviceType device) {
        // Same shape as scenario 3, but the primary button stops the session instead of starting
        // it.
        JalneNorDialog dialog = new JalneNorDialog.JalneNorDialogBuilder()
                .setContactType(device)
                .setTitleKey("CONNECTED_CARE_SCENARIO_3_2_TITLE")
                .setDescriptionKey("CONNECTED_CARE_SCENARIO_3_2_DESCRIPTION")
                .setActionKey("CONNECTED_CARE_SCENARIO_3_2_FIRST_ACTION_BUTTON")
                .setImageResId(R.string.JalneNorPopupSC_3_2)
                .setAction(() -> onScenario32Primary(errorRecord, device))
                .setSecondaryActionKey("CONNECTED_CARE_SCENARIO_3_2_SECOND_ACTION_BUTTON")
                .setSecondaryAction(() -> onScenario32Secondary(errorRecord))
                .setSerialNumber(errorRecord.getChargerSerialNumber())
                .build();

        FragmentActivity currentActivity = ManagersHelper.getCurrentActivity();
        if (currentActivity != null) {
            currentActivity.runOnUiThread(() -> showScenario32Dialog(dialog, currentActivity));
        }

        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(
                new JalneNorDetectedIssueEvent(errorRecord.getChargerSerialNumber(), errorRecord.getDeviceSerialNumber()));

        return dialog;
    }

    /**
     * Passes the record and device type to the listener's stop callback.
     */
    private void onScenario32Primary(JalneNorErrorRecord errorRecord, DeviceType device) {
        connectionListener.onSessionStopped(errorRecord, device);
    }

    private void onScenario32Secondary(JalneNorErrorRecord errorRecord) {
        connectionListener.onDeviceUpdated(errorRecord);
    }

    private static void showScenario32Dialog(JalneNorDialog dialog, FragmentActivity activity) {
        dialog.show(activity.getSupportFragmentManager(), TAG);
    }

    // --- Scenario 3.3 ---

    private JalneNorDialog createScenario33Dialog(JalneNorErrorRecord errorRecord, DeviceType device) {
        // Identical wiring to scenario 3.2 with the 3_3 keys and image.
        JalneNorDialog dialog = new JalneNorDialog.JalneNorDialogBuilder()
                .setContactType(device)
                .setTitleKey("CONNECTED_CARE_SCENARIO_3_3_TITLE")
                .setDescriptionKey("CONNECTED_CARE_SCENARIO_3_3_DESCRIPTION")
                .setActionKey("CONNECTED_CARE_SCENARIO_3_3_FIRST_ACTION_BUTTON")
                .setImageResId(R.string.JalneNorPopupSC_3_3)
                .setAction(() -> onScenario33Primary(errorRecord, device))
                .setSecondaryActionKey("CONNECTED_CARE_SCENARIO_3_3_SECOND_ACTION_BUTTON")
                .setSecondaryAction(() -> onScenario33Secondary(errorRecord))
                .setSerialNumber(errorRecord.getChargerSerialNumber())
                .build();

        FragmentActivity currentActivity = ManagersHelper.getCurrentActivity();
        if (currentActivity != null) {
            currentActivity.runOnUiThread(() -> showScenario33Dialog(dialog, currentActivity));
        }

        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(
                new JalneNorDetectedIssueEvent(errorRecord.getChargerSerialNumber(), errorRecord.getDeviceSerialNumber()));

        return dialog;
    }

    /**
     * Same stop callback as scenario 3.2.
     */
    private void onScenario33Primary(JalneNorErrorRecord errorRecord, DeviceType device) {
        connectionListener.onSessionStopped(errorRecord, device);
    }

    private void onScenario33Secondary(JalneNorErrorRecord errorRecord) {
        connectionListener.onDeviceUpdated(errorRecord);
    }

    private static void showScenario33Dialog(JalneNorDialog dialog, FragmentActivity activity) {
        dialog.show(activity.getSupportFragmentManager(), TAG);
    }

    // --- Scenario 4 ---

    private JalneNorDialog createScenario4Dialog(JalneNorErrorRecord errorRecord, DeviceType device) {
        // Single-button dialog. Its only action ends the flow with a session result rather than a
        // device update.
        JalneNorDialog dialog = new JalneNorDialog.JalneNorDialogBuilder()
                .setContactType(device)
                .setTitleKey("CONNECTED_CARE_SCENARIO_4_TITLE")
                .setDescriptionKey("CONNECTED_CARE_SCENARIO_4_DESCRIPTION")
                .setActionKey("CONNECTED_CARE_SCENARIO_4_FIRST_ACTION_BUTTON")
                .setImageResId(R.string.JalneNorPopupSC_4)
                .setAction(() -> onScenario4Primary(errorRecord))
                .setSerialNumber(errorRecord.getChargerSerialNumber())
                .build();

        FragmentActivity currentActivity = ManagersHelper.getCurrentActivity();
        if (currentActivity != null) {
            currentActivity.runOnUiThread(() -> showScenario4Dialog(dialog, currentActivity));
        }

        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(
                new JalneNorDetectedIssueEvent(errorRecord.getChargerSerialNumber(), errorRecord.getDeviceSerialNumber()));

        return dialog;
    }

    /**
     * Reports the session result with both flags true. Scenarios 4, 4.1 and 4.2 all pass (true,
     * true).
     */
    private void onScenario4Primary(JalneNorErrorRecord errorRecord) {
        connectionListener.onSessionResult(errorRecord, true, true);
    }

    private static void showScenario4Dialog(JalneNorDialog dialog, FragmentActivity activity) {
        dialog.show(activity.getSupportFragmentManager(), TAG);
    }

    // --- Scenario 4.1 ---

    private JalneNorDialog createScenario41Dialog(JalneNorErrorRecord errorRecord, DeviceType device) {
        // Identical wiring to scenario 4 with the 4_1 keys and image.
        JalneNorDialog dialog = new JalneNorDialog.JalneNorDialogBuilder()
                .setContactType(device)
                .setTitleKey("CONNECTED_CARE_SCENARIO_4_1_TITLE")
                .setDescriptionKey("CONNECTED_CARE_SCENARIO_4_1_DESCRIPTION")
                .setActionKey("CONNECTED_CARE_SCENARIO_4_1_FIRST_ACTION_BUTTON")
                .setImageResId(R.string.JalneNorPopupSC_4_1)
                .setAction(() -> onScenario41Primary(errorRecord))
                .setSerialNumber(errorRecord.getChargerSerialNumber())
                .build();

        FragmentActivity currentActivity = ManagersHelper.getCurrentActivity();
        if (currentActivity != null) {
            currentActivity.runOnUiThread(() -> showScenario41Dialog(dialog, currentActivity));
        }

        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(
                new JalneNorDetectedIssueEvent(errorRecord.getChargerSerialNumber(), errorRecord.getDeviceSerialNumber()));

        return dialog;
    }

    private void onScenario41Primary(JalneNorErrorRecord errorRecord) {
        connectionListener.onSessionResult(errorRecord, true, true);
    }

    private static void showScenario41Dialog(JalneNorDialog dialog, FragmentActivity activity) {
        dialog.show(activity.getSupportFragmentManager(), TAG);
    }

    // --- Scenario 4.2 ---

    private JalneNorDialog createScenario42Dialog(JalneNorErrorRecord errorRecord, DeviceType device) {
        // Identical wiring to scenario 4 with the 4_2 keys and image.
        JalneNorDialog dialog = new JalneNorDialog.JalneNorDialogBuilder()
                .setContactType(device)
                .setTitleKey("CONNECTED_CARE_SCENARIO_4_2_TITLE")
                .setDescriptionKey("CONNECTED_CARE_SCENARIO_4_2_DESCRIPTION")
                .setActionKey("CONNECTED_CARE_SCENARIO_4_2_FIRST_ACTION_BUTTON")
                .setImageResId(R.string.JalneNorPopupSC_4_2)
                .setAction(() -> onScenario42Primary(errorRecord))
                .setSerialNumber(errorRecord.getChargerSerialNumber())
                .build();

        FragmentActivity currentActivity = ManagersHelper.getCurrentActivity();
        if (currentActivity != null) {
            currentActivity.runOnUiThread(() -> showScenario42Dialog(dialog, currentActivity));
        }

        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(
                new JalneNorDetectedIssueEvent(errorRecord.getChargerSerialNumber(), errorRecord.getDeviceSerialNumber()));

        return dialog;
    }

    private void onScenario42Primary(JalneNorErrorRecord errorRecord) {
        connectionListener.onSessionResult(errorRecord, true, true);
    }

    private static void showScenario42Dialog(JalneNorDialog dialog, FragmentActivity activity) {
        dialog.show(activity.getSupportFragmentManager(), TAG);
    }

    // --- Utility methods ---

    /**
     * Handle contact us action (opens support)
     */
    private void handleContactUs(JalneNorErrorRecord errorRecord) {
        // Looked up once up front because both the contact-screen fallback and the no-internet
        // popup below need it. It may be null.
        final FragmentActivity currentActivity = ManagersHelper.getCurrentActivity();

        // Offline, nothing is opened and a no-internet popup is shown instead. The listener call
        // made after this method by the caller still happens.
        if (NetworkConnectionManager.getInstance().isConnected()) {
            // The single sign-on link is used only when both the configuration and its SSO
            // parameters are present. Otherwise the code falls back to the in-app contact screen.
            final AppConfigData configuration = ConfigurationManager.getInstance().getSignConfig();

            if (configuration != null && configuration.getSsoParameters() != null) {
                String serialNumber = null;
                // Fatal errors read the identify code from the holder store and non-fatal ones
                // from the charger store. Both lookups use the record's device serial number as
                // the key.
                if (errorRecord.getError().isFatal()) {
                    final HolderDevice holder = HolderDeviceStore.getInstance().getDeviceBySerial(errorRecord.getDeviceSerialNumber());
                    if (holder != null) {
                        serialNumber = holder.getCodeIdentify();
                    }
                } else {
                    final ChargerDevice charger = ChargerDeviceStorage.getInstance().getDevice(errorRecord.getDeviceSerialNumber());
                    if (charger != null) {
                        serialNumber = charger.getCodeIdentify();
                    }
                }

                JalneNorError error = errorRecord.getError();
                // A missing device or an empty code opens nothing and has no fallback, so the tap
                // then shows no support page from this method.
                if (serialNumber != null && !serialNumber.isEmpty()) {
                    // The link receives the SSO parameters, the device's identify code and the
                    // enum constant name of the error's primary code, as returned by name().
                    QureLinkHelper.openSsoLink(configuration.getSsoParameters(), serialNumber, error.getPrimaryCode().name());
                }
            } else {
                // The contact screen opens only when the current activity is a GlobalActivity. For
                // any other activity, or null, this branch does nothing.
                if (currentActivity instanceof GlobalActivity) {
                    ((GlobalActivity) currentActivity).openScreen("CONTACT_US", null);
                }
            }
        } else {
            PopupManager.showNoInternetWithoutAction(currentActivity, false);
        }
    }

    /**
     * Shows a battery warning popup for the given charger.
     */
    void showPostponedScenario(JalneNorErrorRecord errorRecord, ChargerDevice device) {
        // Without a current activity the warning is not shown, so the dismiss callback that
        // reports the device update never runs for this record.
        Activity currentActivity = ManagersHelper.getCurrentActivity();
        if (currentActivity != null) {
            String title;
            try {
                // The localized title is used as a format template, with the charger's localized
                // name as its one argument. A template with a single %s and a name N yields the
                // template text with N in place of %s.
                title = String.format(
                        ConfigurationManager.getInstance().localize("CONNECTED_CARE_BATTERY_WARNING_TITLE"),
                        DeviceNameHelper.getLocalizedDeviceNameForDevice(device)
                );
            } catch (Exception e) {
                // Any exception from formatting or the name lookup, such as a template whose
                // specifiers do not match one string argument, falls back to the raw template, so
                // a warning is still shown.
                title = ConfigurationManager.getInstance().localize("CONNECTED_CARE_BATTERY_WARNING_TITLE");
            }

            // title is assigned in two branches and so is not effectively final. This copy is what
            // the lambda below can capture.
            String finalTitle = title;
            currentActivity.runOnUiThread(() -> showBatteryWarningPopup(currentActivity, finalTitle, errorRecord));
        }
    }

    /**
     * First cleaning step: a holder-type instruction for the device's type name. The completion
     * action is set before the show is queued, so it is in place before the dialog can complete.
     */
    CleanInstructionDialog showFirstCleanInstruction(JalneNorErrorRecord errorRecord, DeviceType device) {
        CleanInstructionDialog dialog = new CleanInstructionDialog(
                DeviceCapabilityChecks.getSdkDeviceTypeName(device),
                CleanInstructionType.HOLDER
        );

        // Completing the holder instruction reports a session result, not a device update.
        dialog.setCompletionAction(() -> onHolderCleanInstructionDismissed(errorRecord));

        FragmentActivity currentActivity = ManagersHelper.getCurrentActivity();
        if (currentActivity != null) {
            // Posted to the UI thread for the same fragment-transaction reason as the scenario
            // dialogs. With no current activity the dialog is returned but never shown.
            currentActivity.runOnUiThread(() -> showHolderCleanInstruction(dialog, currentActivity));
        }

        return dialog;
    }

    /**
     * Dismiss the wait popup after a 1-second delay.
     */
    void dismissProgress() {
        // The activity is captured now, not when the delay ends. With no current activity at call
        // time, this call never dismisses the wait popup.
        FragmentActivity currentActivity = ManagersHelper.getCurrentActivity();
        if (currentActivity != null) {
            // The 1_000 ms delay keeps the wait popup visible at least one more second after the
            // call. The delayed task then dismisses the shared popup instance, whichever activity
            // it was shown on.
            new Handler(Looper.getMainLooper()).postDelayed(() -> dismissWaitPopupOnUiThread(currentActivity), 1_000);
        }
    }

    /**
     * Second cleaning step: a contacts-type instruction, wired the same way as the holder
     * instruction.
     */
    CleanInstructionDialog showSecondCleanInstruction(JalneNorErrorRecord errorRecord, DeviceType device) {
        CleanInstructionDialog dialog = new CleanInstructionDialog(
                DeviceCapabilityChecks.getSdkDeviceTypeName(device),
                CleanInstructionType.CONTACTS
        );

        // Reports the same (false, false) session result as the holder instruction's completion.
        dialog.setCompletionAction(() -> onContactsCleanInstructionDismissed(errorRecord));

        FragmentActivity currentActivity = ManagersHelper.getCurrentActivity();
        if (currentActivity != null) {
            currentActivity.runOnUiThread(() -> showContactsCleanInstruction(dialog, currentActivity));
        }

        return dialog;
    }

    /**
     * Shows the wait popup on the current activity.
     * If popup is already showing, does nothing.
     */
    void showProgress() {
        // Guard against stacking a second copy of the shared popup. Unlike the other show methods,
        // this calls the popup directly instead of posting to the UI thread.
        if (!progressPopup.isDialogShowing()) {
            FragmentActivity currentActivity = ManagersHelper.getCurrentActivity();
            if (currentActivity != null) {
                // The popup gets a localization key for its message and a color resource id for
                // its style.
                progressPopup.showWithMessageAndStyle(currentActivity, "CONNECTED_CARE_WAIT_POPUP", R.color.iqos_dark_opacity_90);
            }
        }
    }

    // --- Internal helpers ---

    private void dismissWaitPopup() {
        // All dismissal goes through the popup's own dismiss method on the shared instance.
        progressPopup.dismissSafely();
    }

    /**
     * Called from a main-looper Handler, so this already runs on the UI thread and runOnUiThread
     * executes the dismiss immediately.
     */
    private void dismissWaitPopupOnUiThread(FragmentActivity currentActivity) {
        currentActivity.runOnUiThread(this::dismissWaitPopup);
    }

    /**
     * Error-type notification that the user can cancel. The dismiss listener is attached to the
     * dialog returned by show(), so it is registered only after the popup is displayed.
     */
    private void showBatteryWarningPopup(Activity activity, String title, JalneNorErrorRecord errorRecord) {
        new PopupManager.NotificationBuilder(activity)
                .setMessage(title)
                .setType(PopupManager.NotificationType.ERROR)
                .setCancelable(true)
                .show()
                .setOnDismissListener(dialog -> onBatteryWarningDismissed(errorRecord, dialog));
    }

    /**
     * The dialog argument is not used. Any dismissal, including a cancel, reports the record as
     * updated.
     */
    private void onBatteryWarningDismissed(JalneNorErrorRecord errorRecord, DialogInterface dialog) {
        connectionListener.onDeviceUpdated(errorRecord);
    }

    /**
     * Both cleaning-instruction completions pass (false, false), so the listener cannot tell from
     * the arguments which instruction finished.
     */
    private void onHolderCleanInstructionDismissed(JalneNorErrorRecord errorRecord) {
        connectionListener.onSessionResult(errorRecord, false, false);
    }

    /**
     * Static helper with no presenter state that adds the instruction under the shared tag.
     */
    private static void showHolderCleanInstruction(CleanInstructionDialog dialog, FragmentActivity activity) {
        dialog.show(activity.getSupportFragmentManager(), TAG);
    }

    /**
     * Same result as the holder completion, for the contacts step.
     */
    private void onContactsCleanInstructionDismissed(JalneNorErrorRecord errorRecord) {
        connectionListener.onSessionResult(errorRecord, false, false);
    }

    /**
     * Static helper mirroring the holder one and using the same shared tag.
     */
    private static void showContactsCleanInstruction(CleanInstructionDialog dialog, FragmentActivity activity) {
        dialog.show(activity.getSupportFragmentManager(), TAG);
    }
}
