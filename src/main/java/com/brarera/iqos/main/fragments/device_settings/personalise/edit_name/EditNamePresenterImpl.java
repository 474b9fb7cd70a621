/*
 * Decides what the edit-name screen shows, and saves a new device name. start2 compares the
 * device's stored name with its localized platform default to choose which option to show. Text
 * and focus changes are checked against a 20-character limit to move the view between its normal,
 * editing and error looks. On submit, the chosen name goes through length, empty and unchanged
 * checks, then device checks, before it is set on the held device and sent with a
 * ProductNameRequest. The upload callback leads either to onRenameSucceeded, which stores the
 * name, posts a ChargerUpdateEvent and records analytics before telling the view, or to
 * onRenameError, which hides the keyboard.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.edit_name;

import com.annimon.stream.Optional;
import com.brarera.iqos.helpers.DeviceNameHelper;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.webservices.consumer.ProductNameRequest;
import com.brarera.iqos.main.RxBus.event.ChargerUpdateEvent;
import com.brarera.iqos.main.analytics.Analytics;
import com.brarera.iqos.main.analytics.firebase.events.DeviceRenamedEvent;
import com.brarera.iqos.main.analytics.pririmex.PririmexAnalytics;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.main.fragments.device_settings.device_items.helper.DeviceSettingsHelperKt;
import com.brarera.iqos.main.fragments.device_settings.personalise.PersonalisePresenter;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.store.PMIAPPM06543.R;

import app.analytics.firebase.FirebaseAnalyticsManager;


import com.obdefen.support.webservices.WebserviceCallback;

public class EditNamePresenterImpl extends PersonalisePresenter<EditNameView> implements EditNamePresenter {
    public static final String TAG = "z";
    /**
     * Read once at construction. It fixes the choice between the new-design icons and the platform
     * icons for the life of this presenter.
     */
    private final boolean isNewDesign;
    /**
     * The same limit drives the live error, the count text, the submit filter and the focus check.
     */
    private static final int MAX_NAME_LENGTH = 20;


    public EditNamePresenterImpl(EditNameView targetView) {
        super(targetView);

        isNewDesign = ConfigurationManager.getInstance().isNewDesignEnabled();
    }

    @Override
    public void start2() {
        super.start2();

        // With no device both names are empty strings, so they compare equal and the default
        // option is shown with an empty name.
        if (getDefaultName().equals(getCurrentName())) {
            getViewTarget().showDefaultName(getDefaultName());
        } else {
            getViewTarget().showPersonalisedName(getCurrentName());
        }
    }

    @Override
    public void onSubmit() {
        // If neither radio button is checked, submit does nothing.
        if (getViewTarget().isDefaultSelected()) {
            submitName(getDefaultName());
        } else if (getViewTarget().isPersonalisedSelected()) {
            confirmNameInput();
        }
    }

    @Override
    public void onNameChanged() {
        int length = getViewTarget().getNameLength();
        // Typing the first character gives length 1 and switches to the editing look. Going from
        // 21 back to 20 characters hits the second case, which restores the dark text and grey
        // frame after the too-long error.
        if (length == 1 || length == MAX_NAME_LENGTH) {
            getViewTarget().showEditingState();
        }

        // At 21 characters or more, the error replaces the count and the editing state is cleared,
        // turning off the clear tap until showEditingState runs again.
        if (length > MAX_NAME_LENGTH) {
            String format = getTooLongNameError();
            String message = String.format(format, getMaxNameLength());
            getViewTarget().showNameError(message);
            getViewTarget().clearEditingState();
        } else {
            getViewTarget().showCharacterCount(length);
        }
    }

    @Override
    public void onFocusChanged(boolean focus) {
        // Acts only on gaining focus with 1 to 20 characters; an empty or overlong field keeps its
        // current look.
        if (focus && getViewTarget().getNameLength() > 0 && getViewTarget().getNameLength() < (MAX_NAME_LENGTH + 1)) {
            getViewTarget().scrollToBottom();
            getViewTarget().showEditingState();
        }
    }

    @Override
    protected void onDisconnected() {
        // not implemented
    }

    @Override
    protected void onStateChanged() {
        // not implemented
    }

    @Override
    public String getDefaultName() {
        // Returns an empty string when no device is held; otherwise the localized name for the
        // device's platform.
        return !getStoredDeviceOptional().isPresent()
                ? ""
                : DeviceNameHelper.getLocalizedDeviceName(getStoredDeviceOptional().get().getPlatform());
    }

    @Override
    public String getCurrentName() {
        return !getStoredDeviceOptional().isPresent()
                ? ""
                : getStoredDeviceOptional().get().getName();
    }

    @Override
    public int getDefaultIconRes(boolean isActive) {
        if (isNewDesign) {
            return isActive
                    ? R.drawable.icon_edit_device_name_personalised_on
                    : R.drawable.icon_edit_device_name_personalised_off;
        }

        // Copies the field into a local so the null check and the getPlatform call use the same
        // reference.
        ChargerDevice device = this.device;
        if (device == null) {
            return 0;
        }

        return DeviceSettingsHelperKt.getDoneIcon48(device.getPlatform(), isActive);
    }

    @Override
    public int getPersonalisedIconRes() {
        if (isNewDesign) {
            return R.drawable.icon_edit_device_name_personalised_logo;
        } else {
            ChargerDevice device = this.device;
            if (device == null) {
                return 0;
            }

            return DeviceSettingsHelperKt.getDoneIcon64(device.getPlatform());
        }
    }

    @Override
    public String getTooLongNameError() {
        return ConfigurationManager.getInstance().localize("EDIT_DEVICE_NAME_ERROR_TOO_LONG_NAME_TEXT");
    }

    @Override
    public String getEmptyNameError() {
        return ConfigurationManager.getInstance().localize("EDIT_DEVICE_NAME_ERROR_EMPTY_NAME_TEXT");
    }

    @Override
    public String getCharacterCountFormat() {
        return ConfigurationManager.getInstance().localize("EDIT_DEVICE_NAME_CHARACTERS_TEXT");
    }

    @Override
    public int getMaxNameLength() {
        return MAX_NAME_LENGTH;
    }

    private void applyName(String name, ChargerDevice device) {
        // The name is set on the held device object before the upload, so it has already changed
        // in memory while the request runs.
        device.setName(name);
        uploadName(device);
    }

    private void handleNameInput(String nameInput) {
        // Only the empty string is rejected here; a name made only of spaces passes on to
        // submitName.
        if (nameInput.length() == 0) {
            getViewTarget().showNameError(getEmptyNameError());
        } else {
            submitName(nameInput);
        }
    }

    private void uploadName(ChargerDevice device) {
        WebserviceCallback callback = createUploadCallback(device);
        // Sends the device's code identifier, serial number and the name just set.
        new ProductNameRequest(
                device.getCodeIdentify(),
                device.getSerialNumber(),
                device.getName(),
                callback)
                .execute();
    }

    private void onRenameSucceeded() {
        // Both the storage update and the ChargerUpdateEvent use the device field, which applyName
        // has already given the new name.
        ChargerDeviceStorage.getInstance().updateName(device);
        IQOSApplication.getInstance().getRxBus().post(new ChargerUpdateEvent(device));

        DeviceRenamedEvent renameEvent = new DeviceRenamedEvent(device);
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(renameEvent);
        PririmexAnalytics.getInstance().trackFeature(PririmexAnalytics.AnalyticsFeature.RENAME_YOUR_DEVICE);
        Analytics.INSTANCE.track(new analytics.events.DeviceRenamedEvent(device));

        // The view is told only after storage, the bus event and all three analytics calls have
        // run.
        runOnBackground(this::onRenameDone);
    }

    private void onRenameFailed() {
        getViewTarget().hideKeyboardAndClearFocus();
    }

    private void onRenameError() {
        runOnBackground(this::onRenameFailed);
    }

    private void onRenameDone() {
        getViewTarget().onNameSaveRequested();
    }

    private void validateAndSave(String name) {
        // The checks run in order: the code identifier is non-null, then non-empty, then the
        // status is REGISTERED. The null check must stay before hasDeviceId, which calls isEmpty
        // on the identifier. If any check fails, nothing is saved and the view gets no message.
        getStoredDeviceOptional()
                .filter(EditNamePresenterImpl::hasStoredDevice)
                .filter(EditNamePresenterImpl::hasDeviceId)
                .filter(EditNamePresenterImpl::isRegistered)
                .ifPresent(device -> applyName(name, device));
    }

    private void submitName(String name) {
        // An unchanged name skips the upload and makes the same onLoadFailed call that the back
        // button uses.
        if (name.equals(getCurrentName())) {
            onLoadFailed();
        } else {
            validateAndSave(name);
        }
    }

    private void confirmNameInput() {
        // A name over 20 characters is dropped by the filter, so save leaves the screen as it is
        // and only the error from onNameChanged remains.
        getViewTarget().getNameInput()
                .filter(EditNamePresenterImpl::isWithinMaxLength)
                .ifPresent(this::handleNameInput);
    }

    private WebserviceCallback createUploadCallback(ChargerDevice device) {
        return new WebserviceCallback() {
            @Override
            public void onResponse(String result, int param) {
                onRenameError();
            }

            @Override
            public void onWarning(String message, int param) {
                onRenameSucceeded();
            }

            @Override
            public void onException(Exception e) {
                onRenameError();
            }
        };
    }

    private Optional<ChargerDevice> getStoredDeviceOptional() {
        return Optional.ofNullable(device);
    }

    private static boolean hasStoredDevice(ChargerDevice storedDevice) {
        return storedDevice.getCodeIdentify() != null;
    }

    private static boolean hasDeviceId(ChargerDevice storedDevice) {
        return !storedDevice.getCodeIdentify().isEmpty();
    }

    private static boolean isRegistered(ChargerDevice storedDevice) {
        return storedDevice.getStatus() == Device.RegistrationStatus.REGISTERED;
    }

    /**
     * The bound is inclusive: 20 characters pass and 21 fail.
     */
    private static boolean isWithinMaxLength(String text) {
        return text.length() <= MAX_NAME_LENGTH;
    }
}
