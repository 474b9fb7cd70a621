/*
 * Shows in-app messages through two independent slots: currentPopup for toasts and notifications,
 * and currentNotification for alert snackbars. A new item shows at once when its slot is free.
 * Otherwise it is pushed on that slot's stack, or dropped when dropIfBusy is set. Dismiss
 * listeners pop the most recently queued item, so waiting items come out last in, first out.
 * Builders collect options and pass them to the private show methods. The dismiss helpers filter
 * only the toast and notification slot, matching on extras, flags or activity. All state is static
 * with no locking, so calls must stay on one thread.
 */
package com.brarera.iqos.helpers.schedulers.alarms;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.DrawableRes;

import com.brarera.iqos.helpers.DeviceNameHelper;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.popupmanager.popup.InAppNotification;
import com.brarera.iqos.helpers.popupmanager.popup.InAppNotificationPopup;
import com.brarera.iqos.helpers.popupmanager.popup.InAppPopup;
import com.brarera.iqos.helpers.popupmanager.popup.InAppSnackbar;
import com.brarera.iqos.main.fragments.kodak.features_popup.FeaturesPopupType;
import com.brarera.iqos.main.fragments.kodak.features_popup.KodakFeaturesPopupFragment;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.store.PMIAPPM06543.R;

import java.util.Iterator;
import java.util.Stack;

public class PopupManager {
    private static final String TAG = "g";
    /**
     * Toasts and notifications wait here while currentPopup is showing.
     */
    private static final Stack<InAppPopup> popupQueue = new Stack<>();
    /**
     * Alert snackbars wait here while currentNotification is showing. Read when an alert is
     * dismissed.
     */
    private static final Stack<InAppPopup> notificationQueue = new Stack<>();
    private static InAppPopup currentPopup;
    private static InAppPopup currentNotification;

    /**
     * Does nothing for a null activity. Uses only the alert slot, so it never waits behind a toast
     * or notification.
     */
    private static void showAlertPopup(int iconResId, boolean closable, @NonNull String title,
                                       @NonNull String message, InAppSnackbar.ActionClickListener callback,
                                       @Nullable Activity activity) {
        if (activity != null) {
            InAppPopup alertPopup = new InAppSnackbar(iconResId, closable, title, message, activity, callback);
            alertPopup.setOnDismissListener(PopupManager::onAlertDismissed);

            if (currentNotification != null && currentNotification.isShowing()) {
                notificationQueue.push(alertPopup);
            } else {
                currentNotification = alertPopup;
                currentNotification.show();
            }
        }
    }

    /**
     * The stacks are emptied before dismissing, so the dismiss listeners find nothing to pop and
     * no queued item appears.
     */
    public static void clearAll() {
        popupQueue.clear();
        notificationQueue.clear();

        dismissPopup(currentPopup);
        dismissPopup(currentNotification);
    }


    /**
     * Affects only the toast and notification slot and its stack; queued alerts are untouched.
     * Removing through the iterator lets matching items be dropped mid-loop without a
     * ConcurrentModificationException.
     */
    public static void dismissByKeys(String key, String value) {
        if (currentPopup != null && currentPopup.isShowing()) {
            if (currentPopup.hasStringValue(key, value)) {
                currentPopup.dismiss();
            }
        }

        for (Iterator<InAppPopup> iterator = popupQueue.iterator(); iterator.hasNext(); ) {
            InAppPopup inAppPopup = iterator.next();
            if (inAppPopup.hasStringValue(key, value)) {
                iterator.remove();
            }
        }
    }


    /**
     * An item must carry the key/value extra and also have the flag set to be removed.
     */
    public static void dismissByKeysAndType(String flag, String key, String value) {
        if (currentPopup != null && currentPopup.isShowing()) {
            if (currentPopup.hasStringValue(key, value) && currentPopup.getFlag(flag)) {
                currentPopup.dismiss();
            }
        }
        for (Iterator<InAppPopup> iterator = popupQueue.iterator(); iterator.hasNext(); ) {
            InAppPopup inAppPopup = iterator.next();
            if (inAppPopup.hasStringValue(key, value) && inAppPopup.getFlag(flag)) {
                iterator.remove();
            }
        }
    }


    /**
     * Matches on the boolean flag alone, for example one set through NotificationBuilder.putFlag.
     */
    public static void dismissByKey(String key) {
        if (currentPopup != null && currentPopup.isShowing()) {
            if (currentPopup.getFlag(key)) {
                currentPopup.dismiss();
            }
        }
        for (Iterator<InAppPopup> iterator = popupQueue.iterator(); iterator.hasNext(); ) {
            InAppPopup inAppPopup = iterator.next();
            if (inAppPopup.getFlag(key)) {
                iterator.remove();
            }
        }
    }

    /**
     * Items are compared by their activity with equals, which drops messages built for one screen
     * while leaving those of other screens.
     */
    public static void dismissForActivity(@NonNull Activity activity) {
        if (currentPopup != null && currentPopup.isShowing()) {
            if (currentPopup.getActivity().equals(activity)) {
                currentPopup.dismiss();
            }
        }

        for (Iterator<InAppPopup> iterator = popupQueue.iterator(); iterator.hasNext(); ) {
            InAppPopup inAppPopup = iterator.next();
            if (inAppPopup.getActivity().equals(activity)) {
                iterator.remove();
            }
        }
    }

    /**
     * Pops the newest queued item. With an empty stack, the slot reference keeps pointing at the
     * dismissed popup, and its isShowing check is what frees the slot.
     */
    private static void onPopupDismissed(DialogInterface dialog) {
        if (!popupQueue.isEmpty()) {
            currentPopup = popupQueue.pop();
            currentPopup.show();
        }
    }

    /**
     * Notifications share the toast slot, so this pops from the same stack as onPopupDismissed.
     */
    private static void onNotificationDismissed(DialogInterface dialog) {
        if (!popupQueue.isEmpty()) {
            currentPopup = popupQueue.pop();
            currentPopup.show();
        }
    }

    /**
     * Advances only the alert stack, independent of the toast slot.
     */
    private static void onAlertDismissed(DialogInterface dialog) {
        if (!notificationQueue.isEmpty()) {
            currentNotification = notificationQueue.pop();
            currentNotification.show();
        }
    }

    /**
     * The localized text is used as a format string, with the device name filling its placeholder.
     */
    public static void showDeactivationSuccess(@Nullable Activity activity, Device device) {
        if (activity != null) {
            String deactivationSuccess = ConfigurationManager.getInstance().localize("YAP_DEACTIVATION_SUCCESSFULLY_TEXT");
            new NotificationBuilder(activity)
                    .setMessage(String.format(deactivationSuccess, device.getName()))
                    .setType(NotificationType.SUCCESS)
                    .setDismissible(true)
                    .setCancelable(true)
                    .show();
        }
    }

    public static void showIotSyncSuccess(@Nullable Activity activity, Device device, boolean isHolder) {
        // Suppressed while the tips screen is open. The text key depends on whether the device is
        // a holder or a charger.
        if (activity != null && !AppPreferences.getInstance().isTipsScreenOpened()) {
            String configKey = isHolder ? "DEVICE_CONNECTION_TO_IOT_HOLDER_SYNCHRONIZED_NOTIFICATION_TEXT" :
                    "DEVICE_CONNECTION_TO_IOT_CHARGER_SYNCHRONIZED_NOTIFICATION_TEXT";
            String text = ConfigurationManager.getInstance().localize(configKey);
            new NotificationBuilder(activity)
                    .setMessage(String.format(text, DeviceNameHelper.getLocalizedDeviceNameForDevice(device)))
                    .setType(NotificationType.SUCCESS)
                    .setDismissible(true)
                    .setCancelable(true)
                    .show();
        }
    }

    /**
     * Returns the popup even when it was only queued or dropped because of dropIfBusy, so a
     * returned object may never be shown. Returns null only for a null activity.
     */
    private static InAppPopup showToast(Activity activity, @DrawableRes int iconResId, String title, String message,
                                        String buttonText, boolean dismissOnAction, boolean dropIfBusy, boolean autoDismiss,
                                        int duration, Runnable action) {
        if (activity != null) {
            InAppPopup popup = new InAppNotification(activity, iconResId, title, message, buttonText, dismissOnAction, autoDismiss, duration, action);
            popup.setOnDismissListener(PopupManager::onPopupDismissed);

            if ((currentPopup != null && currentPopup.isShowing())) {
                if (!dropIfBusy) {
                    popupQueue.push(popup);
                }
            } else {
                currentPopup = popup;
                currentPopup.show();
            }

            return popup;
        }

        return null;
    }

    /**
     * Same slot rules as showToast. A busy slot queues the notification, unless dropIfBusy
     * discards it while still returning it.
     */
    private static InAppPopup showNotification(boolean dismissOnTap, NotificationType notificationType, @NonNull String title, @NonNull String message,
                                               @Nullable Activity activity, boolean closable, Runnable action, Bundle extras, boolean autoDismiss,
                                               int duration, boolean dropIfBusy) {
        if (activity != null) {
            InAppPopup notificationPopup =
                    new InAppNotificationPopup(dismissOnTap, notificationType, title,
                            message, activity, closable, action, extras, autoDismiss, duration);
            notificationPopup.setOnDismissListener(PopupManager::onNotificationDismissed);

            if ((currentPopup != null && currentPopup.isShowing())) {
                if (!dropIfBusy) {
                    popupQueue.push(notificationPopup);
                }
            } else {
                currentPopup = notificationPopup;
                currentPopup.show();
            }

            return notificationPopup;
        }

        return null;
    }

    /**
     * Passes text keys as the title and description. Leaves the toast up until the user acts, and
     * the action opens the firmware update features popup for the charger.
     */
    public static InAppPopup showGetStartedToast(FragmentActivity activity, ChargerDevice charger) {
        return new ToastBuilder(activity)
                .setIconResId(R.drawable.icon_check_updates)
                .setTitle("LEVIA_TOAST_NOTIFICATION_TITLE_GET_STARTED")
                .setDescription("LEVIA_TOAST_NOTIFICATION_DESCRIPTION_GET_STARTED")
                .setAutoDismiss(false)
                .setAction(() -> showFirmwareUpdatePopup(charger, activity))
                .show();
    }

    /**
     * Same pattern as the get-started toast, but the action opens the learn-more features popup.
     */
    public static void showLearnMoreToast(FragmentActivity activity, ChargerDevice charger) {
        new ToastBuilder(activity)
                .setIconResId(R.drawable.icon_stick_in_holder)
                .setTitle("LEVIA_CTA_TOAST_NOTIFICATION_TITLE_LEARN_MORE")
                .setDescription("LEVIA_CTA_TOAST_NOTIFICATION_DESCRIPTION_LEARN_MORE")
                .setAutoDismiss(false)
                .setAction(() -> showLearnMorePopup(charger, activity))
                .show();
    }

    private static void showFirmwareUpdatePopup(ChargerDevice charger, FragmentActivity activity) {
        new KodakFeaturesPopupFragment(FeaturesPopupType.FIRMWARE_UPDATE, charger)
                .show(activity.getSupportFragmentManager(), "KodakFeaturesPopup");
    }

    private static void showLearnMorePopup(ChargerDevice charger, FragmentActivity activity) {
        new KodakFeaturesPopupFragment(FeaturesPopupType.LEARN_MORE, charger)
                .show(activity.getSupportFragmentManager(), "KodakFeaturesPopup");
    }

    /**
     * Ties each notification style to the icon resource it shows.
     */
    public enum NotificationType {
        ERROR(R.drawable.in_app_notification_attention_icon),
        WARNING(R.drawable.in_app_notification_warning_icon),
        SUCCESS(R.drawable.in_app_notification_success_icon),
        TIP(R.drawable.in_app_notificaiton_tip_icon);

        @DrawableRes
        private final int iconResId;

        NotificationType(int iconResId) {
            this.iconResId = iconResId;
        }

        public int getIconResId() {
            return iconResId;
        }
    }

    /**
     * Defaults: WARNING type, closable, dismissed on action, auto-dismissed, duration -1 unless
     * set, and queued rather than dropped when busy.
     */
    public static class NotificationBuilder {
        private final Bundle extras;
        private final Activity activity;
        private boolean dismissOnAction;
        private NotificationType notificationType;
        private String title;
        private String message;
        private boolean closable;
        private Runnable action;
        private boolean autoDismiss;
        private int duration;
        private boolean dropIfBusy;

        public NotificationBuilder(@NonNull Activity activity) {
            this.activity = activity;
            this.dismissOnAction = true;
            this.notificationType = NotificationType.WARNING;
            this.title = "";
            this.message = "";
            this.closable = true;
            this.extras = new Bundle();
            this.autoDismiss = true;
            this.duration = -1;
            this.dropIfBusy = false;
        }

        /**
         * Stored extras are what dismissByKeys and dismissByKeysAndType match against later.
         */
        public NotificationBuilder putExtra(String key, String value) {
            extras.putString(key, value);

            return this;
        }

        public NotificationBuilder putFlag(String flag) {
            extras.putBoolean(flag, true);

            return this;
        }

        public NotificationBuilder setCancelable(boolean closable) {
            this.closable = closable;

            return this;
        }

        public NotificationBuilder setAction(@NonNull Runnable action) {
            this.action = action;

            return this;
        }

        public NotificationBuilder setDuration(int durationMs) {
            this.duration = durationMs;

            return this;
        }

        public NotificationBuilder setAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;

            return this;
        }

        /**
         * When true, show() returns the notification without showing or queuing it if the toast
         * slot is busy.
         */
        public NotificationBuilder setDropIfBusy(boolean autoDismiss) {
            this.dropIfBusy = autoDismiss;

            return this;
        }

        public NotificationBuilder setMessage(@NonNull String message) {
            this.message = message;

            return this;
        }

        public NotificationBuilder setTitle(@NonNull String title) {
            this.title = title;

            return this;
        }

        /**
         * Replaces any earlier setMessage value with the localized key formatted with args.
         */
        public NotificationBuilder setFormattedMessage(@NonNull String messageResId, Object... args) {
            this.message = ConfigurationManager.getInstance().formatLocalized(messageResId, args);

            return this;
        }

        public NotificationBuilder setType(NotificationType type) {
            this.notificationType = type;

            return this;
        }

        public InAppPopup show() {
            return PopupManager.showNotification(this.dismissOnAction, notificationType,
                    title, message, activity, closable, action, extras, autoDismiss, duration, dropIfBusy);
        }

        /**
         * Passed on as the notification's dismiss-on-tap option.
         */
        public NotificationBuilder setDismissible(boolean dismissOnAction) {
            this.dismissOnAction = dismissOnAction;

            return this;
        }
    }

    /**
     * Title, description and button text stay null unless set, and the icon is 0. Otherwise the
     * defaults match NotificationBuilder.
     */
    public static class ToastBuilder {
        private final Activity activity;
        @DrawableRes
        private int iconResId;
        private String title;
        private String description;
        private String buttonText;
        private boolean dismissOnAction;
        private boolean dropIfBusy;
        private Runnable action;
        private boolean autoDismiss;
        private int duration;

        public ToastBuilder(Activity activity) {
            this.activity = activity;
            this.dropIfBusy = false;
            this.dismissOnAction = true;
            this.autoDismiss = true;
            this.duration = -1;
        }

        public ToastBuilder setAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;

            return this;
        }

        public ToastBuilder setAction(@NonNull Runnable action) {
            this.action = action;

            return this;
        }

        public ToastBuilder setDuration(int durationMs) {
            this.duration = durationMs;

            return this;
        }

        public ToastBuilder setDescription(String description) {
            this.description = description;

            return this;
        }

        public ToastBuilder setButtonText(String buttonText) {
            this.buttonText = buttonText;

            return this;
        }

        public ToastBuilder setIconResId(int iconResId) {
            this.iconResId = iconResId;

            return this;
        }

        public ToastBuilder setDismissOnTap(boolean dismissOnAction) {
            this.dismissOnAction = dismissOnAction;

            return this;
        }

        public ToastBuilder setDropIfBusy(boolean dropIfBusy) {
            this.dropIfBusy = dropIfBusy;

            return this;
        }

        public ToastBuilder setTitle(String title) {
            this.title = title;

            return this;
        }

        /**
         * The description is passed as the toast's message argument.
         */
        public InAppPopup show() {
            return PopupManager.showToast(this.activity, iconResId, title, description, buttonText, dismissOnAction, dropIfBusy,
                    autoDismiss, duration, action);
        }
    }

    /**
     * closable is false and the callback is null unless set.
     */
    public static class PopupBuilder {
        private final Activity activity;
        private String title;
        private String message;
        private boolean closable;
        private int iconResId;
        private InAppSnackbar.ActionClickListener callback;

        public PopupBuilder(Activity activity) {
            this.activity = activity;
            this.title = "";
            this.message = "";
            this.iconResId = 0;
        }

        public PopupBuilder setMessage(String message) {
            this.message = message;

            return this;
        }

        public PopupBuilder setClosable(boolean closable) {
            this.closable = closable;

            return this;
        }

        public PopupBuilder setIconResId(int iconResId) {
            this.iconResId = iconResId;

            return this;
        }

        public PopupBuilder setCallback(InAppSnackbar.ActionClickListener callback) {
            this.callback = callback;

            return this;
        }

        public PopupBuilder setTitle(String title) {
            this.title = title;

            return this;
        }

        /**
         * Returns nothing, unlike the other builders, and a null activity makes it a no-op.
         */
        public void show() {
            PopupManager.showAlertPopup(iconResId, closable, title, message, callback, activity);
        }
    }

    /**
     * Tolerates null. Dismissing fires the popup's listener, which may show the next queued item.
     */
    public static void dismissPopup(InAppPopup popup){
        if (popup != null) {
            popup.dismiss();
        }
    }

    /**
     * Passes a null action.
     */
    @Nullable
    public static InAppPopup showNoInternetWithoutAction(@Nullable Activity activity, boolean isCallInProgress) {
        return showNoInternetPopup(activity, isCallInProgress, null);
    }

    /**
     * Any earlier no-internet item is removed first, whether showing or queued, and the new one is
     * tagged so the next call can find it. For example, isCallInProgress true uses the scenario-1
     * key and false uses scenario 2. The key goes in as the title, and the message stays empty.
     * The item is neither closable nor auto-dismissed.
     */
    @Nullable
    public static InAppPopup showNoInternetPopup(@Nullable Activity activity, boolean isCallInProgress, Runnable action) {
        if (activity == null) {
            return null;
        }

        String KEY_FLAGS = "KEY_NO_INTERNET_CONNECTION";

        dismissByKey(KEY_FLAGS);

        String messageKey = "NO_INTERNET_CONNECTION_SCENARIO_1_NOTIFICATION_TEXT";

        if (!isCallInProgress) {
            messageKey = "NO_INTERNET_CONNECTION_SCENARIO_2_NOTIFICATION_TEXT";
        }

        NotificationBuilder builder = new NotificationBuilder(activity)
                .setTitle(messageKey)
                .setCancelable(false)
                .setAction(action)
                .setAutoDismiss(false)
                .putFlag(KEY_FLAGS);

        return builder.show();
    }
}
