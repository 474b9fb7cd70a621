/*
 * Drives the unregistered-holder popup. It sets the title from the device, picks what each button
 * does from two configuration flags, and posts ChargerConnectionEvent steps on the app's RxBus.
 * The isOpenDeviceConnectionToIotFragment preference decides whether a click only posts an event
 * or navigates itself. After most clicks, dismissal is scheduled through runOnBackground. The
 * holder key and device given at construction travel with every event and bundle.
 */
package app.garnovex;

import android.os.Bundle;
import android.view.View;

import com.brarera.iqos.main.RxBus.event.ChargerConnectionEvent;
import com.brarera.iqos.main.analytics.firebase.events.IotConnectionEvent;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.main.fragments.device.detail.new_design.DeviceCapabilityChecks;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;

import app.analytics.firebase.FirebaseAnalyticsManager;

public class GarnoVexInsertedPresenterImpl extends BasePresenter<GarnoVexInsertedView> implements GarnoVexInsertedPresenter {

    public static final String TAG = "l";

    /**
     * Sent unchanged in every ChargerConnectionEvent and in the DEVICE_PAIRING bundle under
     * HOLDER_CODENTIFY_KEY.
     */
    private final String holderCodentityKey;
    private final ChargerDevice device;

    public GarnoVexInsertedPresenterImpl(GarnoVexInsertedView viewTarget, final String holderCodentityKey, final ChargerDevice device) {
        super(viewTarget);

        this.holderCodentityKey = holderCodentityKey;
        this.device = device;
    }

    @Override
    public void bindView() {
        // A null device leaves the layout's default title in place.
        if (device != null) {
            getViewTarget().setTitle(device.getName());
        }
        // With registration enabled, cancel posts CANCEL and register starts registration. With it
        // disabled, register always leads to outside registration. The cancel button then depends
        // on isRegistrationOptional: true makes it a proceed-without-registration button, and
        // false keeps it a plain cancel.
        if (ConfigurationManager.getInstance().isDeviceRegistrationEnabled()) {
            getViewTarget().getCancelButton().setOnClickListener(this::onCancelButtonClicked);
            getViewTarget().getRegisterButton().setOnClickListener(this::onRegisterButtonClicked);

            getViewTarget().getCancelButton().setTextByKey("UNREGISTERED_HOLDER_INSERTED_POPUP_CANCEL_BUTTON");

        } else {
            if (ConfigurationManager.getInstance().isRegistrationOptional()) {
                getViewTarget().getCancelButton().setOnClickListener(this::onProceedButtonClicked);
                getViewTarget().getCancelButton().setTextByKey("UNREGISTERED_HOLDER_INSERTED_POPUP_PROCEED_WITHOUT_REGISTRATION");
            } else {
                getViewTarget().getCancelButton().setOnClickListener(this::onCancelFallbackClicked);
                getViewTarget().getCancelButton().setTextByKey("UNREGISTERED_HOLDER_INSERTED_POPUP_CANCEL_BUTTON");

            }
            getViewTarget().getRegisterButton().setOnClickListener(this::onOutsideRegisterClicked);
        }

        // Posted on every bindView call, whichever branch set up the buttons.
        IQOSApplication.getInstance().getRxBus().post(new ChargerConnectionEvent(ChargerConnectionEvent.ConnectionStep.REGISTRATION_POPUP_SHOWN, holderCodentityKey, device));
    }

    /**
     * Each of the three dismissAfter methods is handed as a method reference to runOnBackground by
     * its own click path.
     */
    private void dismissAfterOutsideRegistration() {
        getViewTarget().dismiss();
    }

    private void dismissAfterProceed() {
        getViewTarget().dismiss();
    }

    private void dismissAfterRegistration() {
        getViewTarget().dismiss();
    }

    /**
     * Click adapters. Each ignores the clicked view and forwards to the matching action below, so
     * either bindView branch can bind the same action.
     */
    private void onCancelButtonClicked(final View buttonView) {
        onCancelRegistration();
    }

    private void onRegisterButtonClicked(final View buttonView) {
        onRegisterClicked();
    }

    private void onProceedButtonClicked(final View buttonView) {
        onProceedClicked();
    }

    private void onCancelFallbackClicked(final View buttonView) {
        onCancelRegistration();
    }

    private void onOutsideRegisterClicked(final View buttonView) {
        onRegisterOutside();
    }

    private void onCancelRegistration() {
        // Carries REGISTRATION_FAIL as the reason, so both cancel paths report a cancelled pairing
        // as a registration failure. Dismissal here is called directly, not through
        // runOnBackground.
        IQOSApplication.getInstance().getRxBus().post(new ChargerConnectionEvent(ChargerConnectionEvent.ConnectionStep.CANCEL, holderCodentityKey, device, IotConnectionEvent.PairingFailReason.REGISTRATION_FAIL));
        getViewTarget().dismiss();
    }

    private void onRegisterOutside() {
        // Tracked before either branch runs, so the analytics event is recorded whichever way
        // outside registration continues.
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new IotConnectionEvent(IotConnectionEvent.ConnectionState.OUTSIDE_REGISTRATION, device.getSerialNumber(), device.getHolderProductId(), null));
        // When the preference is set, the step is only announced on the bus; otherwise this
        // presenter opens the device list itself.
        if (AppPreferences.getInstance().isOpenDeviceConnectionToIotFragment()) {
            sendStartOutsideRegistration();
        } else {
            openDeviceList();
        }
        runOnBackground(this::dismissAfterOutsideRegistration);
    }

    private void openDeviceList() {
        DeviceCapabilityChecks.saveAndNotifyDevice(device);
        // DEVICE_LIST receives CLEAR_STACK and a flag asking it to open the registration web view
        // for this device.
        final Bundle dataBundle = new Bundle();
        dataBundle.putBoolean("KEY_SHOULD_OPEN_REGISTRATION_WEB_VIEW", true);
        dataBundle.putSerializable("device", device);
        dataBundle.putBoolean("CLEAR_STACK", true);
        openScreenWithArgsAsync("DEVICE_LIST", dataBundle);
    }

    private void onProceedClicked() {
        if (AppPreferences.getInstance().isOpenDeviceConnectionToIotFragment()) {
            sendProceedWithoutRegistration();
        } else {
            // true marks the pairing as proceeding without registration; onRegisterClicked passes
            // false to the same screen.
            postProceed(true);
        }
        runOnBackground(this::dismissAfterProceed);
    }

    private void onRegisterClicked() {
        if (AppPreferences.getInstance().isOpenDeviceConnectionToIotFragment()) {
            sendStartRegistration();
        } else {
            postProceed(false);
        }
        runOnBackground(this::dismissAfterRegistration);
    }

    private void postProceed(final boolean countryWithoutRegister) {
        // Navigation is scheduled through runOnBackground rather than called directly. The caller
        // schedules the dismissal the same way right after this.
        runOnBackground(() -> openDevicePairing(countryWithoutRegister));
    }

    private void sendStartRegistration() {
        final ChargerConnectionEvent event = new ChargerConnectionEvent(ChargerConnectionEvent.ConnectionStep.START_REGISTRATION, holderCodentityKey, device);
        IQOSApplication.getInstance().getRxBus().post(event);
    }

    private void sendStartOutsideRegistration() {
        final ChargerConnectionEvent event = new ChargerConnectionEvent(ChargerConnectionEvent.ConnectionStep.START_OUTSIDE_REGISTRATION, holderCodentityKey, device);
        IQOSApplication.getInstance().getRxBus().post(event);
    }

    private void sendProceedWithoutRegistration() {
        final ChargerConnectionEvent event = new ChargerConnectionEvent(ChargerConnectionEvent.ConnectionStep.PROCEED_WITHOUT_REGISTRATION, holderCodentityKey, device);
        IQOSApplication.getInstance().getRxBus().post(event);
    }

    private void openDevicePairing(final boolean countryWithoutRegister) {
        // IS_OPEN_FROM_GLOBAL_ACTIVITY_KEY is always true here.
        // IS_HOLDER_PROCEED_WITHOUT_REGISTRATION carries the flag from postProceed, for example
        // true after a proceed click.
        final Bundle dataBundle = new Bundle();
        dataBundle.putString("HOLDER_CODENTIFY_KEY", holderCodentityKey);
        dataBundle.putSerializable("device", device);
        dataBundle.putBoolean("IS_OPEN_FROM_GLOBAL_ACTIVITY_KEY", true);
        dataBundle.putBoolean("IS_HOLDER_PROCEED_WITHOUT_REGISTRATION", countryWithoutRegister);
        navigateWithBundle("DEVICE_PAIRING", dataBundle);
    }
}
