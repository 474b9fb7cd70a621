/*
 * Builds and shows the app's standard full-screen popups, plus one charger-related popup. Several
 * helpers fetch localized text through ConfigurationManager, pass it with a layout key to a
 * PopupBuilder and call show, which displays the configured FullScreenPopup in the given activity
 * and returns it. PopupBuilder wraps a single FullScreenPopup that starts non-cancelable with a
 * linked description. Each setter forwards one value to that popup, often under a different
 * property name, so read the forwarded setter rather than the builder method's name.
 * showOnActivity posts to the main thread and shows GarnoVexInsertedPopup only if one with its tag
 * is not already attached.
 */
package com.brarera.iqos.helpers.popupmanager.popup;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.ui.input.Action;
import app.garnovex.GarnoVexInsertedPopup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.helpers.DeviceNameHelper;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.managershelper.ManagersHelper;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.store.PMIAPPM06543.R;

public class PopupDialogs {

    /**
     * Only the message is set here; no title or button texts are passed to the builder.
     */
    public static void showServerError(@NonNull FragmentActivity activity, @Nullable Action listener) {
        String errorMessage = ConfigurationManager.getInstance()
                .localize("MESSAGE_GENERAL_SERVER_ERROR");
        new PopupBuilder()
                .setLayoutKey("SERVICE_ERROR_POPUP")
                .setMessage(errorMessage)
                .setListener(listener)
                .show(activity);
    }

    public static void showDeviceAlreadyConnected(@NonNull FragmentActivity baseActivity) {
        // setShowsCloseIcon(true) sets the dark secondary button on the popup, not a close icon.
        new PopupBuilder()
                .setLayoutKey("DEVICE_ALREADY_CONNECTED_POPUP")
                .setWarningIcon()
                .setShowsCloseIcon(true)
                .show(baseActivity);
    }

    public static FullScreenPopup showDeviceLocked(@NonNull FragmentActivity baseActivity, Action listener) {
        String title = ConfigurationManager.getInstance().localize("DEVICE_LOCKED_POPUP_TITLE");
        String message = ConfigurationManager.getInstance().localize("DEVICE_LOCKED_POPUP_MESSAGE");
        String positive = ConfigurationManager.getInstance().localize("DEVICE_LOCKED_POPUP_UNREGISTER_BUTTON");
        String negative = ConfigurationManager.getInstance().localize("DEVICE_LOCKED_POPUP_CANCEL_BUTTON");
        // setUseAccentColor(true) forwards to setAllowDismiss on the popup; the popup is returned
        // so callers can keep a reference to it.
        return new PopupBuilder()
                .setUseAccentColor(true)
                .setWarningIcon()
                .setLayoutKey("DEVICE_LOCKED_POPUP")
                .setTitle(title)
                .setMessage(message)
                .setPositiveText(positive)
                .setNegativeText(negative)
                .setListener(listener)
                .show(baseActivity);
    }

    /**
     * The lookup by class simple name stops a second copy from being added while one is attached;
     * showNow commits at once, so the next call already finds the tag.
     */
    private static void showOnce(String code, ChargerDevice device, FragmentManager fm) {
        if (fm.findFragmentByTag(GarnoVexInsertedPopup.class.getSimpleName()) == null) {
            GarnoVexInsertedPopup holderInsertedPopup = new GarnoVexInsertedPopup(code, device);
            // setCancelable(false) stops back presses and outside touches from closing the popup.
            holderInsertedPopup.setCancelable(false);
            holderInsertedPopup.showNow(fm,
                    GarnoVexInsertedPopup.class.getSimpleName());
        }
    }

    /**
     * Callers run on the holder thread; the popup is shown on the main thread, where showNow must run.
     */
    public static void showOnActivity(final String code, final ChargerDevice device) {
        // With no current activity the Optional is empty and nothing is shown; the post is not
        // retried.
        new Handler(Looper.getMainLooper()).post(() -> com.annimon.stream.Optional.ofNullable(ManagersHelper.getCurrentActivity())
                .map(FragmentActivity::getSupportFragmentManager)
                .ifPresent(fm -> showOnce(code, device, fm)));
    }

    public static void showLockStatusPopup(FragmentActivity activity, boolean isUnlockAction, boolean isConnectionRequired) {
        // The connection requirement wins over the unlock flag: the arguments (false, true) give
        // CONNECT_DEVICE_FOR_FEATURE_POPUP, (true, false) gives UNLOCK_DISCONNECTED_DEVICE_POPUP
        // and (false, false) gives LOCK_DISCONNECTED_DEVICE_POPUP.
        String popupType;
        if (isConnectionRequired) {
            popupType = "CONNECT_DEVICE_FOR_FEATURE_POPUP";
        } else {
            popupType = isUnlockAction ? "UNLOCK_DISCONNECTED_DEVICE_POPUP" : "LOCK_DISCONNECTED_DEVICE_POPUP";
        }
        showPopupByKey(activity, popupType);
    }

    /**
     * Shows a popup defined only by its layout key, with the builder defaults of non-cancelable
     * and a linked description.
     */
    public static FullScreenPopup showPopupByKey(FragmentActivity activity, String popupType) {
        return new PopupBuilder()
                .setLayoutKey(popupType)
                .show(activity);
    }

    /**
     * Takes a plain Activity, which PopupBuilder.show also accepts.
     */
    public static FullScreenPopup showFirmwareResetFailed(@NonNull Activity baseActivity, Action listener, Device device) {
        String failToResetDescription = ConfigurationManager.getInstance().localize("FIRMWARE_UPDATE_RESET_FAILED_DESCRIPTION");
        // The localized text goes through DeviceNameHelper.formatDeviceName with the device before
        // it becomes the message.
        String newDescription = DeviceNameHelper.formatDeviceName(device, failToResetDescription);
        return new PopupBuilder()
                .setLayoutKey("FIRMWARE_UPDATE_SUCCESS_RESET_FAILED_POPUP")
                .setErrorIcon()
                .setMessage(newDescription)
                .setListener(listener)
                .show(baseActivity);
    }

    /**
     * baseActivity may be null and is passed unchanged to showIn.
     */
    public static void showOfflineUserScenarios(@Nullable FragmentActivity baseActivity, @Nullable Action listener) {
        new PopupBuilder()
                .setLayoutKey("OFFLINE_USER_SCENARIOS_M1")
                .setListener(listener)
                .show(baseActivity);
    }

    public static void showRateLimitExceeded(@NonNull FragmentActivity baseActivity, @Nullable Action listener) {
        // Title and message are both localized before building; the listener is stored through
        // setCallback.
        String message = ConfigurationManager.getInstance().localize("LOGIN_ENTER_PHONE_RATE_LIMIT_EXCEEDED_WARNING");
        String title = ConfigurationManager.getInstance().localize("RATE_LIMIT_EXCEEDED_POPUP_TITLE");
        new PopupBuilder()
                .setLayoutKey("RATE_LIMIT_EXCEEDED_POPUP")
                .setTitle(title)
                .setMessage(message)
                .setListener(listener)
                .show(baseActivity);
    }

    /**
     * Each builder owns one FullScreenPopup from construction. Every setter changes that instance
     * immediately and returns this, and show displays and returns the same instance.
     */
    public static class PopupBuilder {

        private final FullScreenPopup dialog;


        public PopupBuilder() {
            dialog = new FullScreenPopup();
            // These defaults can be overridden through setCancelable and setShowsDialog.
            dialog.setCancelable(false);
            dialog.setDescriptionLinked(true);
        }

        public PopupBuilder setTitle(String title) {
            dialog.setTitleKey(title);
            return this;
        }

        public PopupBuilder setWarningIcon() {
            dialog.setIconResId(R.drawable.icon_popup_warning);
            return this;
        }

        /**
         * The value goes to setCancelCallbackEnabled; the parameter name, not the method name,
         * matches what is set.
         */
        public PopupBuilder setFirstFlag(boolean cancelCallbackOnClose) {
            dialog.setCancelCallbackEnabled(cancelCallbackOnClose);
            return this;
        }

        public PopupBuilder setFullScreen(boolean closeButtonVisible) {
            dialog.setCloseButtonVisible(closeButtonVisible);
            return this;
        }

        public PopupBuilder setShowsDialog(boolean descriptionLinked) {
            dialog.setDescriptionLinked(descriptionLinked);
            return this;
        }

        /**
         * true hides the popup icon, whatever the method name suggests.
         */
        public PopupBuilder setHasCloseButton(boolean iconHidden) {
            dialog.setIconHidden(iconHidden);
            return this;
        }

        public PopupBuilder setShowsCloseIcon(boolean darkSecondaryButton) {
            dialog.setDarkSecondaryButton(darkSecondaryButton);
            return this;
        }

        public PopupBuilder setCancelable(boolean cancellable) {
            dialog.setCancelable(cancellable);
            return this;
        }

        /**
         * mode switches the popup to its compact layout.
         */
        public PopupBuilder setButtonsStacked(boolean mode) {
            dialog.setCompactLayout(mode);
            return this;
        }

        public PopupBuilder setPositiveListener(DialogInterface.OnClickListener listener) {
            // The DialogInterface listener is stored as the popup's dismiss listener.
            dialog.setDismissListener(listener);
            return this;
        }

        public PopupBuilder setActionListener(View.OnClickListener listener) {
            // The View listener is stored as the close-click listener.
            dialog.setCloseClickListener(listener);
            return this;
        }

        public PopupBuilder setMessage(String text) {
            dialog.setDescriptionKey(text);
            return this;
        }

        /**
         * Same as setActionButtonWithFlag with needDismiss set to false.
         */
        public PopupBuilder setActionButton(String string, Runnable runnable) {
            dialog.setDescriptionAction(string, runnable, false);
            return this;
        }

        public PopupBuilder setActionButtonWithFlag(String string, Runnable runnable, Boolean needDismiss) {
            dialog.setDescriptionAction(string, runnable, needDismiss);
            return this;
        }

        public PopupBuilder setBackButtonEnabled(boolean mode) {
            dialog.setUseLightButton(mode);
            return this;
        }

        public PopupBuilder setErrorIcon() {
            dialog.setIconResId(R.drawable.icon_popup_error);
            return this;
        }

        public PopupBuilder setIconRes(@DrawableRes int resId) {
            dialog.setIconResId(resId);
            return this;
        }

        public PopupBuilder setUseAccentColor(boolean accentColor) {
            // The flag goes to setAllowDismiss rather than to any colour setting.
            dialog.setAllowDismiss(accentColor);
            return this;
        }

        public PopupBuilder setListener(Action resultCallback) {
            dialog.setCallback(resultCallback);
            return this;
        }

        public PopupBuilder setStyleRes(int styleRes) {
            // The int is handed to setSizeMode, not applied as a style resource.
            dialog.setSizeMode(styleRes);
            return this;
        }

        public PopupBuilder setSubtitle(String stringResId) {
            dialog.setOtherText(stringResId);
            return this;
        }

        public PopupBuilder setLayoutKey(String popupType) {
            dialog.setPopupType(popupType);
            return this;
        }

        public PopupBuilder setSpacing(int spacing) {
            // The int is handed to setLayoutMode, not used as spacing.
            dialog.setLayoutMode(spacing);
            return this;
        }

        public PopupBuilder setAnimated(boolean animate) {
            // The flag goes to setUseDarkButton; no animation is configured here.
            dialog.setUseDarkButton(animate);
            return this;
        }

        public PopupBuilder setPositiveText(String positive) {
            dialog.setPrimaryText(positive);
            return this;
        }

        public PopupBuilder setTextSize(int gravity) {
            // The int is a content gravity, not a text size.
            dialog.setContentGravity(gravity);
            return this;
        }

        public PopupBuilder setNegativeText(String negative) {
            dialog.setSecondaryText(negative);
            return this;
        }

        public PopupBuilder setSuccessIcon() {
            dialog.setIconResId(R.drawable.icon_popup_success);
            return this;
        }


        public FullScreenPopup show(@Nullable Activity baseActivity){

            // showIn receives the activity as given, including null, and the configured popup is
            // returned so callers can keep a reference to it.
            dialog.showIn(baseActivity);
            return dialog;
        }
    }
}
