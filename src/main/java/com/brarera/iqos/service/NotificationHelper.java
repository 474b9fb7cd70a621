/*
 * Turns device events and app messages into Android system notifications and in-app banners. It is
 * a process-wide singleton: initialize creates it once with a weakly held context, and getInstance
 * throws until that has happened. Charge-state and holder-level events go through the nested
 * BatteryStateTracker, which keeps the last state per device and drives a per-device
 * HolderStateNotifier that schedules and cancels timeouts. Battery-level events are limited to one
 * notification per device and stage per hour by two timestamp maps. System notifications are built
 * in postNotification or showHolderNotification with a PendingIntent that opens GlobalActivity,
 * and banners are shown on the current activity's UI thread through
 * PopupManager.NotificationBuilder.
 */
package com.brarera.iqos.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentActivity;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.brarera.iqos.helpers.broadcastreceivers.DoNotShowNotificationBroadcastReceiver;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionHelper;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.managershelper.ManagersHelper;
import com.brarera.iqos.main.activities.main.GlobalActivity;
import com.brarera.iqos.main.analytics.firebase.events.AppNotificationEvent;
import com.brarera.iqos.main.fragments.firmware_update.FirmwareUpdateView;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.helpers.notification.NotificationStore;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.reader.storage.wrapper.HolderDevice;
import com.brarera.iqos.reader.storage.wrapper.notification.BuddyNotification;
import com.brarera.iqos.reader.storage.wrapper.notification.Notification2;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.connection.ble.service.BLEService;
import com.brarera.iqossdk.sdk.scp.dto.common.SerialNumber;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceChargeState;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceCharInfo;
import com.brarera.store.PMIAPPM06543.R;
import app.analytics.firebase.FirebaseAnalyticsManager;
import app.ixvizo.JalneNorErrorRecord;
import app.devicesettings.DeviceSettingsManager;
import app.navigation.BottomNavItem;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

/**
 * Instance methods read the context from contextRef on every call, so the context passed to
 * initialize must still be reachable when a notification is posted.
 */
public class NotificationHelper {

    /**
     * Tag for every holder notification; together with the fixed id 0 used in
     * showHolderNotification, each new holder notification replaces the one already shown.
     */
    public static final String TAG = "n";

    /**
     * Intent extra under which showHolderNotification stores the analytics notification type, so a
     * tap on the notification can be attributed to it.
     */
    public static final String ANALYTIC_CLICK_KEY = "ANALYTIC_CLICK_KEY";
    /**
     * Intent extra set by createInboxIntent; it holds the device serial for firmware-update
     * notifications and null for other inbox intents.
     */
    public static final String AMPLITUDE_FW_NOTIFICATION_SERIAL = "AMPLITUDE_FW_NOTIFICATION_SERIAL";
    /**
     * Fixed id, so a newer buddy notification replaces the earlier one instead of stacking beside
     * it.
     */
    public static final int BUDDY_NOTIFICATION_ID = 1001;
    /**
     * Fixed id for the error-record notification in showJalneNorNotification; each new one
     * replaces the previous one.
     */
    public static final int CONNECTED_CARE_NOTIFICATION_ID = 1002;

    /**
     * Inclusive limit for P4 devices: a P4 at 25 percent or below always gets the P4 stage,
     * whatever the two general thresholds say.
     */
    private static final int P4_BATTERY_THRESHOLD = 25;
    /**
     * Exclusive limit for other platforms: 20 percent gives the first stage, and 21 does not
     * trigger anything.
     */
    private static final int FIRST_BATTERY_THRESHOLD = 21;
    /**
     * Exclusive limit checked before the first threshold, so 4 percent gives the second stage
     * rather than the first.
     */
    private static final int SECOND_BATTERY_THRESHOLD = 5;
    /**
     * Stage codes passed to notifyBatteryLow to choose which localized title and message pair to
     * use.
     */
    private static final int STAGE_FIRST = 1;
    private static final int STAGE_SECOND = 2;
    /**
     * The P4 stage shares firstStageTimes with STAGE_FIRST, so the two share one hourly throttle
     * for each device.
     */
    private static final int STAGE_P4 = 3;
    /**
     * Fixed id used by onHolderStateChanged, which lets a connected state cancel the notification
     * posted earlier for a disconnect.
     */
    private static final int HOLDER_NOTIFICATION_ID = 999;
    /**
     * Base to which computeNotificationId adds the last part of a serial number to get a
     * per-device firmware notification id.
     */
    private static final int DEFAULT_NOTIFICATION_ID = 1000;

    /**
     * Channel used by every notification this class posts, both through postNotification and
     * through showHolderNotification.
     */
    private static final String CHANNEL_ID = "com.brarera.iqos.NOTIFICATION_CHANNEL_ID";
    /**
     * Created by both channel methods so the channel exists on Android 8 and later with lights on
     * and vibration off.
     */
    private static final String PUSH_CHANNEL_ID = "com.brarera.iqos.PUSH_NOTIFICATION_CHANNEL_ID";

    /**
     * Set once by initialize and never reset here; getInstance rejects calls made before it is
     * set.
     */
    private static NotificationHelper instance;
    /**
     * Minimum gap between two firmware-update notifications for the same serial in
     * maybeShowDeviceNotification.
     */
    private static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1L);

    /**
     * Weak, so this long-lived singleton does not keep the context alive; get() returns null once
     * the context has been collected, and ensureNotificationChannels skips its work in that case.
     */
    private final WeakReference<Context> contextRef;
    private final BatteryStateTracker tracker;
    /**
     * Time in milliseconds of the last low-battery notification actually shown, per device, for
     * the first stage and the P4 stage. Concurrent maps allow updates from several callback
     * threads.
     */
    private final Map<ChargerDevice, Long> firstStageTimes = new ConcurrentHashMap<>();
    /**
     * Same as firstStageTimes but for the second stage, so a device that drops below 5 percent is
     * notified even if it was notified at the first stage minutes earlier.
     */
    private final Map<ChargerDevice, Long> secondStageTimes = new ConcurrentHashMap<>();

    /**
     * The banner cannot be cancelled and does not dismiss itself, so it stays until something
     * removes it. The KEY_BATTERY_WARNING flag and the KEY_DEVICE_SERIAL extra are exactly the
     * keys clearBatteryNotifications uses to find and dismiss it for one serial.
     */
    private static void showBatteryWarningSnackbar(final FragmentActivity activity, final String message, String deviceSerialNumber) {
        new PopupManager.NotificationBuilder(activity)
                .setMessage(message).setCancelable(false)
                .putFlag("KEY_BATTERY_WARNING")
                .putExtra("KEY_DEVICE_SERIAL", deviceSerialNumber).setAutoDismiss(false).show();

    }

    /**
     * Dismissible success banner; its display time is the builder's default, unlike
     * showTimedSuccessBanner.
     */
    private static void showSuccessBanner(final FragmentActivity activity, final String message) {
        new PopupManager.NotificationBuilder(activity)
                .setDismissible(true)
                .setType(PopupManager.NotificationType.SUCCESS)
                .setMessage(message)
                .show();
    }

    /**
     * Same as showSuccessBanner but also cancellable and with an explicit duration, passed to the
     * builder unchanged.
     */
    private static void showTimedSuccessBanner(final FragmentActivity activity, final String message, final int duration) {
        new PopupManager.NotificationBuilder(activity)
                .setDismissible(true)
                .setCancelable(true)
                .setType(PopupManager.NotificationType.SUCCESS)
                .setMessage(message)
                .setDuration(duration)
                .show();
    }

    /**
     * Warning banners stay until dismissed (auto dismiss is off); action may be null when the call
     * came through showWarningMessage.
     */
    private static void showWarningBanner(final FragmentActivity activity, Runnable action, final String message) {
        new PopupManager.NotificationBuilder(activity)
                .setDismissible(true)
                .setAction(action)
                .setAutoDismiss(false)
                .setType(PopupManager.NotificationType.WARNING)
                .setMessage(message)
                .show();
    }

    /**
     * Error banner that can be dismissed or cancelled and uses the builder's default timing.
     */
    private static void showErrorBanner(final FragmentActivity activity, final String message) {
        new PopupManager.NotificationBuilder(activity)
                .setDismissible(true)
                .setCancelable(true)
                .setType(PopupManager.NotificationType.ERROR)
                .setMessage(message)
                .show();
    }

    /**
     * Creates the device, push and BLE service channels with localized names. The platform updates
     * the name of a channel that already exists, so calling this after the constructor replaces
     * the resource-string names with localized ones. Requires API 26 and is reached only through
     * ensureNotificationChannels, which checks the version.
     */
    private static void createNotificationChannels(final NotificationManager notificationManager) {
        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, ConfigurationManager.getInstance().localize("DEVICE_NOTIFICATION_CHANNEL_NAME"), NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.BLUE);
        notificationChannel.enableVibration(true);
        notificationManager.createNotificationChannel(notificationChannel);

        NotificationChannel pushNotificationChannel = new NotificationChannel(PUSH_CHANNEL_ID, ConfigurationManager.getInstance().localize("PUSH_NOTIFICATION_CHANNEL_NAME"), NotificationManager.IMPORTANCE_DEFAULT);
        pushNotificationChannel.enableLights(true);
        pushNotificationChannel.setLightColor(Color.GREEN);
        pushNotificationChannel.enableVibration(false);
        notificationManager.createNotificationChannel(pushNotificationChannel);

        // Uses the channel id owned by BLEService, so the BLE service's notification appears under
        // the localized name created here.
        NotificationChannel bleNotification = new NotificationChannel(BLEService.CHANNEL_ID, ConfigurationManager.getInstance().localize("BLE_SERVICE_NOTIFICATION_CHANNEL_NAME"), NotificationManager.IMPORTANCE_DEFAULT);
        // A null sound makes the channel silent, so posts on this channel make no sound.
        bleNotification.setSound(null, null);

        notificationManager.createNotificationChannel(bleNotification);
    }

    /**
     * Builds and posts one notification on CHANNEL_ID. When addDeviceName is true the resolved
     * device name is prepended, so a device named Kitchen with body "Low <b>battery</b>" gives
     * "Kitchen. Low battery" with the word in bold, because the text is parsed as legacy HTML.
     * stackBuilder chooses between a back stack rooted at GlobalActivity and a plain activity
     * PendingIntent.
     */
    private static void postNotification(Device aDevice, String aTitle, String aBody, Intent notificationIntent, Context context, boolean addDeviceName, int notificationId, boolean stackBuilder) {
        String deviceName = getDeviceDisplayName(aDevice);
        String body = addDeviceName ? deviceName + ". " + aBody : aBody;
        Spanned text = HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_LEGACY);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);
        // The title and text are also passed to BigTextStyle so long bodies can expand instead of
        // being cut to one line.
        mBuilder.setSmallIcon(R.drawable.notification)
                .setColor(context.getResources().getColor(R.color.notification_color))
                .setContentTitle(aTitle)
                .setContentText(text)
                .setLights(Color.GREEN, 300, 100)
                .setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(aTitle).bigText(text));
        // Priority, lights and the vibration pattern apply only before Android 8; from Android 8
        // the channel's settings take their place.
        mBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        mBuilder.setVibrate(new long[]{});
        if (stackBuilder) {
            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
            // Adds the declared parent stack of GlobalActivity so that Back from the opened screen
            // moves through that stack instead of leaving the app.
            taskStackBuilder.addParentStack(GlobalActivity.class);
            taskStackBuilder.addNextIntent(notificationIntent);
            // From Android 12 a PendingIntent must state mutable or immutable, so the flag is
            // added only from that version.
            int flagFrom31 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
            // The notification id is used as the request code, so notifications with different ids
            // get separate PendingIntents; FLAG_UPDATE_CURRENT only refreshes the extras of an
            // earlier intent with the same id.
            PendingIntent pendingIntent = taskStackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_UPDATE_CURRENT | flagFrom31);
            mBuilder.setContentIntent(pendingIntent);
        } else {
            int flagFrom31 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
            // Request code 0 is shared by every notification on this path, so when their intents
            // match apart from extras, FLAG_UPDATE_CURRENT gives all of them the newest extras.
            PendingIntent notifyPendingIntent = PendingIntent.getActivity(
                    context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | flagFrom31);
            mBuilder.setContentIntent(notifyPendingIntent);
        }
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = mBuilder.build();
        // Assigning replaces any flags the builder set with exactly auto-cancel and show-lights,
        // so a tap removes the notification.
        notification.flags = Notification.FLAG_AUTO_CANCEL
                | Notification.FLAG_SHOW_LIGHTS;
        if (notificationManager != null) {
            // The tag is the id as text; cancelNotificationById matches by id only and cancels
            // with each notification's own tag, so it still finds these.
            notificationManager.notify(String.valueOf(notificationId), notificationId, notification);
        }
    }

    /**
     * Tracks two things per device: the charger's charge state, which drives timeouts and
     * charge-complete handling through a HolderStateNotifier, and the holder level codes 1 and 2
     * reported through onStateReceived.
     */
    private static class BatteryStateTracker {
        /**
         * Last charge state seen while connected; a missing entry means unknown, so the next state
         * counts as a change.
         */
        private final Map<ChargerDevice, DeviceChargeState.DeviceState> lastChargeState = new ConcurrentHashMap<>();
        /**
         * One HolderStateNotifier per device, created lazily in updateChargeState and released in
         * removeDevice.
         */
        private final Map<ChargerDevice, HolderStateNotifier> stateHandlers = new ConcurrentHashMap<>();
        /**
         * Last holder level code per serial string. Unplugging and a code of 2 both remove the
         * entry, so the next report is applied as new.
         */
        private final Map<String, Integer> lastStatus = new ConcurrentHashMap<>();

        /**
         * Records the code and notifies for codes 1 and 2; other values are only stored. Because
         * code 2 is removed right after its notification, a later 2 finds no entry and is applied
         * again.
         */
        private void applyStateChange(ChargerDevice aDevice, int aNewState) {
            lastStatus.put(aDevice.getSerialNumber(), aNewState);
            if (aNewState == 1) {
                NotificationHelper.getInstance().showHolderChargedForOneExperience(aDevice);
            }
            if (aNewState == 2) {
                NotificationHelper.getInstance().showHolderChargedForTwoExperiences(aDevice);
                lastStatus.remove(aDevice.getSerialNumber());
            }
        }

        /**
         * Releases the device's notifier before dropping it so that work it started does not
         * outlive the device.
         */
        public void removeDevice(ChargerDevice aDevice) {
            HolderStateNotifier notifier = stateHandlers.remove(aDevice);

            if (notifier != null) {
                notifier.release();
            }

            lastChargeState.remove(aDevice);
        }

        /**
         * Applies a code only when it differs from the stored one or none is stored. For the
         * sequence 1, 1, 2 the first 1 notifies, the second is skipped, and 2 notifies.
         */
        void onStateReceived(ChargerDevice aDevice, int aState) {
            Integer oldState = lastStatus.get(aDevice.getSerialNumber());
            if (oldState == null) {
                applyStateChange(aDevice, aState);
            } else if (oldState != aState) {
                applyStateChange(aDevice, aState);
            }
        }

        /**
         * Runs only for devices whose supportsPlatform returns true. While connected, a repeated
         * state is ignored, and a new one is passed to the notifier and then handled by its
         * transition from the previous state. When the connection is down, both timeouts are
         * cancelled, charging is shut down and the last state is forgotten.
         */
        void updateChargeState(DeviceConnection connection, ChargerDevice aDevice, DeviceChargeState.DeviceState aChargeState) {
            if (aDevice.supportsPlatform()) {
                HolderStateNotifier notifier = stateHandlers.get(aDevice);
                if (notifier == null) {
                    notifier = new HolderStateNotifier(aDevice);
                    stateHandlers.put(aDevice, notifier);
                }

                if (connection.getStatus().isConnected()) {
                    // Enum values compare by identity, so this check skips reports that repeat the
                    // state already stored.
                    if (lastChargeState.get(aDevice) == null || lastChargeState.get(aDevice) != aChargeState) {
                        notifier.setChargerState(aChargeState);

                        switch (aChargeState) {
                            case UNPLUGGED:
                                // The ejected timeout starts only after a known state other than
                                // UNPLUGGED, so the first UNPLUGGED after a fresh start or
                                // reconnect does not start it.
                                if (lastChargeState.get(aDevice) != null
                                        && !DeviceChargeState.DeviceState.UNPLUGGED.equals(lastChargeState.get(aDevice))) {
                                    notifier.scheduleEjectedTimeout(aDevice);
                                }

                                // Leaving CHARGING by unplugging ends the charging timeout so it
                                // cannot fire after the holder is removed.
                                if (DeviceChargeState.DeviceState.CHARGING.equals(lastChargeState.get(aDevice))) {
                                    notifier.cancelChargingTimeout(aDevice);
                                }

                                // Forgetting the level code makes the first code after the holder
                                // is inserted again notify, even if it equals the code seen
                                // before.
                                lastStatus.remove(aDevice.getSerialNumber());
                                break;

                            case CHARGING:
                                // Going back to charging cancels a pending ejected timeout, then a
                                // charging timeout and monitoring over this connection start.
                                notifier.cancelEjectedTimeout(aDevice);
                                notifier.scheduleChargingTimeout(aDevice);
                                notifier.startMonitoring(connection);
                                break;

                            case CHARGED:
                            case READY_TO_USE:
                                // Charge-complete handling runs only when coming from CHARGING:
                                // CHARGING to CHARGED calls onDeviceStateChanged, but UNPLUGGED to
                                // CHARGED only cancels the ejected timeout.
                                if (DeviceChargeState.DeviceState.CHARGING.equals(lastChargeState.get(aDevice))) {
                                    notifier.cancelChargingTimeout(aDevice);
                                    notifier.onDeviceStateChanged(aDevice);
                                }
                                notifier.cancelEjectedTimeout(aDevice);
                                break;

                            default:
                                break;
                        }

                        // Stored after the switch because the cases above must read the previous
                        // state.
                        lastChargeState.put(aDevice, aChargeState);
                    }
                } else {
                    notifier.cancelChargingTimeout(aDevice);
                    notifier.cancelEjectedTimeout(aDevice);
                    notifier.shutdownCharging();

                    lastChargeState.remove(aDevice);
                }
            }
        }
    }

    /**
     * Private; use initialize. On Android 8 and later the device and push channels must exist
     * before anything is posted, so they are created here with resource-string names.
     */
    private NotificationHelper(Context context) {
        contextRef = new WeakReference<>(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createLegacyChannels(context);
        }

        tracker = new BatteryStateTracker();
    }

    /**
     * Returns an empty string for a null device or a null name so callers can concatenate and
     * replace text without null checks.
     */
    private static String deviceNameOrEmpty(Device device) {
        if (device == null || device.getName() == null) {
            return "";
        }

        return device.getName();
    }

    /**
     * Throws IllegalStateException until initialize has run.
     */
    public static NotificationHelper getInstance() {
        if (instance == null)
            throw new IllegalStateException("NotificationHelper not initialized");
        return instance;
    }

    /**
     * Only the first call creates the instance; later calls return it and ignore their own
     * context.
     */
    public static NotificationHelper initialize(@NonNull Context context) {
        if (instance == null) {
            instance = new NotificationHelper(context);
        }
        return instance;
    }

    /**
     * Returns quietly when the device or any part of the nested charge info is missing, so the
     * tracker only ever sees a real state.
     */
    public void onChargeInfoChanged(DeviceConnection device, DeviceCharInfo info, ChargerDevice aDevice) {
        if (aDevice == null || info == null || info.getChargeInfo() == null || info.getChargeInfo().getDeviceState() == null) {
            return;
        }

        DeviceChargeState.DeviceState aChargeState = info.getChargeInfo().getDeviceState();
        tracker.updateChargeState(device, aDevice, aChargeState);
    }

    /**
     * A null device is ignored; a null chargeState is passed on unchecked.
     */
    public void onChargeStateChanged(DeviceConnection connection, DeviceChargeState.DeviceState chargeState, ChargerDevice aDevice) {
        if (aDevice != null) {
            tracker.updateChargeState(connection, aDevice, chargeState);
        }
    }

    /**
     * aState is a holder level code: 1 and 2 notify, and any value is recorded.
     */
    public void onStateChanged(ChargerDevice aDevice, int aState) {
        tracker.onStateReceived(aDevice, aState);
    }

    /**
     * P4 devices are checked first with their own inclusive threshold. For other devices the lower
     * threshold is checked first: 3 percent gives the second stage, 15 gives the first, and 21 or
     * null gives nothing. A P4 above 25 also gives nothing, because it never reaches 21 or below 5
     * on those branches.
     */
    public void onBatteryLevelChanged(ChargerDevice aDevice, Integer level) {
        if (level != null) {
            if (aDevice.getPlatform() == Device.DevicePlatform.P4 && level <= P4_BATTERY_THRESHOLD) {
                maybeNotifyBatteryLevel(aDevice, P4_BATTERY_THRESHOLD, firstStageTimes, STAGE_P4);
            } else if (level < SECOND_BATTERY_THRESHOLD) {
                maybeNotifyBatteryLevel(aDevice, SECOND_BATTERY_THRESHOLD, secondStageTimes, STAGE_SECOND);
            } else if (level < FIRST_BATTERY_THRESHOLD) {
                maybeNotifyBatteryLevel(aDevice, FIRST_BATTERY_THRESHOLD, firstStageTimes, STAGE_FIRST);
            }
        }
    }

    /**
     * Notifies when the device has no entry or its last notification is more than an hour old. The
     * time is stored only when notifyBatteryLow returns true, so while battery notifications are
     * disabled no hour starts. Example: shown at 10:00, a report at 10:30 is skipped, and one at
     * 11:01 notifies again.
     */
    private void maybeNotifyBatteryLevel(ChargerDevice device, int threshold, Map<ChargerDevice, Long> map, int stage) {
        Long notificationTime = map.get(device);
        boolean shouldNotify = notificationTime == null || isOlderThanOneHour(notificationTime);
        if (shouldNotify && notifyBatteryLow(stage, device)) {
            map.put(device, System.currentTimeMillis());
        }
    }

    /**
     * Resets both throttles, so the next low reading notifies at once, and dismisses the banner
     * that showBatteryWarningSnackbar tagged with this serial.
     */
    public void clearBatteryNotifications(ChargerDevice aDevice) {
        firstStageTimes.remove(aDevice);
        secondStageTimes.remove(aDevice);

        PopupManager.dismissByKeysAndType("KEY_BATTERY_WARNING", "KEY_DEVICE_SERIAL", aDevice.getSerialNumber());
    }

    /**
     * Returns false and does nothing when the user has turned battery notifications off. Otherwise
     * it shows three outputs for one event: a system notification with a fresh id, an in-app
     * warning banner, and a LOW_BATTERY analytics event.
     */
    private boolean notifyBatteryLow(int stage, Device device) {
        if (UserManager.getInstance().isBatteryNotificationEnabled()) {
            String title, body;

            switch (stage) {
                case STAGE_FIRST:
                    title = ConfigurationManager.getInstance().localize("NOTIFICATION_BATTERY_LOW_FIRST_TITLE");
                    body = ConfigurationManager.getInstance().localize("NOTIFICATION_BATTERY_LOW_FIRST_MESSAGE");
                    break;
                case STAGE_SECOND:
                    title = ConfigurationManager.getInstance().localize("NOTIFICATION_BATTERY_LOW_SECOND_TITLE");
                    body = ConfigurationManager.getInstance().localize("NOTIFICATION_BATTERY_LOW_SECOND_MESSAGE");
                    break;
                case STAGE_P4:
                    title = ConfigurationManager.getInstance().localize("NOTIFICATION_P4_BATTERY_LOW_FIRST_TITLE");
                    body = ConfigurationManager.getInstance().localize("NOTIFICATION_P4_BATTERY_LOW_FIRST_MESSAGE");
                    break;
                // onBatteryLevelChanged passes only the three stage constants, so this empty text
                // is never chosen from there.
                default:
                    title = "";
                    body = "";
                    break;
            }

            String plainName = getDeviceDisplayName(device);
            if (plainName == null) {
                plainName = "";
            }

            String deviceName = plainName;

            // Replaces the #CHARGER_NAME# placeholder in both localized strings with the resolved
            // device name, or an empty string when none is found.
            title = title.replace("#CHARGER_NAME#", deviceName);
            body = body.replace("#CHARGER_NAME#", deviceName);

            // Passing the device here does not add its name to the text, because
            // postDeviceNotification always sets addDeviceName to false.
            postDeviceNotification(device, title, body, new Intent(contextRef.get(), GlobalActivity.class));
            showBatteryWarning(body, device.getSerialNumber());
            FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new AppNotificationEvent(AppNotificationEvent.NotificationType.LOW_BATTERY));

            return true;
        }

        return false;
    }

    /**
     * Refreshes the foreground notifier first, then removes the firmware notification posted for
     * this serial, which maybeShowDeviceNotification gave the id computed the same way.
     */
    public void cancelDeviceNotifications(String deviceSerialId) {
        ForegroundNotifier.getInstance().notifyAsync();
        final int notificationId = computeNotificationId(DEFAULT_NOTIFICATION_ID, deviceSerialId);
        cancelNotificationById(notificationId);
    }

    /**
     * Adds the last part of the serial to baseId in a long, then drops trailing digits until the
     * value fits an int. Example: 1000 plus 3000000000 is 3000001000, above 2147483647, so
     * dividing once gives 300000100. The same serial always gives the same id, which lets posting
     * and cancelling agree.
     */
    private int computeNotificationId(int baseId, String deviceSerialId) {
        SerialNumber serialNumber = new SerialNumber(deviceSerialId);
        long notificationId = baseId + serialNumber.getLastPart();
        // Drop trailing digits until the id fits into an int
        while (notificationId > Integer.MAX_VALUE) {
            notificationId /= 10;
        }

        return (int) notificationId;
    }

    /**
     * Needs API 23 for getActiveNotifications, so on older versions nothing is cancelled. Matches
     * by id alone and cancels with each match's own tag, so notifications posted under any tag
     * with this id are removed.
     */
    public void cancelNotificationById(long notificationId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Context mContext = contextRef.get();
            NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                Stream.of(notificationManager.getActiveNotifications())
                        .filter(notificationItem -> notificationItem.getId() == notificationId)
                        .forEach(notificationItem -> notificationManager.cancel(notificationItem.getTag(), notificationItem.getId()));
            }
        }
    }

    /**
     * The headline and body hold localization keys and are localized here. The intent opens the
     * web view section on the account tab with the notification attached, and the fixed
     * BUDDY_NOTIFICATION_ID makes a newer one replace an older one.
     */
    public void showBuddyAppNotification(BuddyNotification notification) {
        String titleKey = notification.getHeadline();
        String bodyKey = notification.getBody();
        Intent notificationIntent = new Intent(contextRef.get(), GlobalActivity.class);
        Bundle args = new Bundle();
        args.putString("section", "BROWSER_WEB_VIEW");
        args.putSerializable("tab_id", BottomNavItem.ACCOUNT);
        args.putSerializable("BUDDY_APP_NOTIFICATION", notification);
        args.putBoolean("is.buddy.app", true);
        notificationIntent.putExtras(args);

        postNotificationWithId(null, ConfigurationManager.getInstance().localize(titleKey), ConfigurationManager.getInstance().localize(bodyKey),
                notificationIntent, false, BUDDY_NOTIFICATION_ID);
    }

    /**
     * Posts only when both in-app and OS notification settings are on and the record's charger is
     * stored. The title key depends on whether the error source is the holder; the body key
     * depends on source, VESPUCCI platform and whether the scenario is final, and the matching
     * serial is put into it with String.format.
     */
    public void showJalneNorNotification(JalneNorErrorRecord jalneNorError) {
        String title;
        String body = "";
        if (UserManager.getInstance().isNotificationEnabled() && UserManager.getInstance().isOsNotificationsEnabled()) {
            final ChargerDevice chargerDevice = ChargerDeviceStorage.getInstance().getDevice(jalneNorError.getChargerSerialNumber());
            if (chargerDevice != null) {
                boolean isFinal = jalneNorError.getScenario().isFinalScenario();
                title = ConfigurationManager.getInstance().localize(
                        jalneNorError.getError().getSource() == com.brarera.iqos.helpers.connected_care.errors.JalneNorError.ErrorSource.HOLDER ? "NOTIFICATION_11_12_HOLDER_TITLE" : "NOTIFICATION_11_12_TITLE");
                if (jalneNorError.getError().getSource() == com.brarera.iqos.helpers.connected_care.errors.JalneNorError.ErrorSource.HOLDER) {
                    String serial = "";
                    final HolderDevice holderDevice = chargerDevice.getHolderDevice();
                    // Falls back to an empty serial when the charger has no holder or the holder
                    // has no serial, so the format call still gets an argument.
                    if (holderDevice != null && holderDevice.getSerialNumber() != null) {
                        serial = holderDevice.getSerialNumber();
                    }
                    String bodyKey = isFinal ? "CONNECTED_CARE_HOLDER_SECOND_NOTIFICATION_MESSAGE" : "CONNECTED_CARE_HOLDER_FIRST_NOTIFICATION_MESSAGE";
                    body = String.format(ConfigurationManager.getInstance().localize(bodyKey), serial);
                } else {
                    String serial = "";
                    if (chargerDevice.getSerialNumber() != null) {
                        serial = chargerDevice.getSerialNumber();
                    }
                    String bodyKey;
                    if (chargerDevice.getPlatform() == Device.DevicePlatform.VESPUCCI) {
                        bodyKey = isFinal ? "CONNECTED_CARE_VESPUCCI_DEVICE_SECOND_NOTIFICATION_MESSAGE" :
                                "CONNECTED_CARE_VESPUCCI_DEVICE_FIRST_NOTIFICATION_MESSAGE";
                    } else {
                        bodyKey = isFinal ? "CONNECTED_CARE_CHARGER_SECOND_NOTIFICATION_MESSAGE" :
                                "CONNECTED_CARE_CHARGER_FIRST_NOTIFICATION_MESSAGE";
                    }
                    body = String.format(ConfigurationManager.getInstance().localize(bodyKey), serial);
                }
                // Both placeholder spellings are replaced so either localized title form shows the
                // charger name, or nothing when the name is missing.
                title = title.replace("#NAME#", deviceNameOrEmpty(chargerDevice));
                title = title.replace("#CHARGER_NAME#", deviceNameOrEmpty(chargerDevice));
                Intent notificationIntent = new Intent(contextRef.get(), GlobalActivity.class);
                // MAIN with LAUNCHER and NEW_TASK make a tap bring the existing app task forward
                // when there is one.
                notificationIntent.setAction(Intent.ACTION_MAIN);
                notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Uses the plain PendingIntent path with request code 0, and the fixed id replaces
                // any earlier error-record notification.
                postNotification(chargerDevice, title, body, notificationIntent, contextRef.get(), false, CONNECTED_CARE_NOTIFICATION_ID, false);
            }
        }
    }

    /**
     * Gated by the holder charging problem setting. The action string is what the
     * do-not-show-again button sends back to DoNotShowNotificationBroadcastReceiver.
     */
    public void showHolderNotChargingNotification(ChargerDevice device) {
        if (UserManager.getInstance().isHolderChargingProblemNotificationEnabled()) {
            showHolderStatusNotification(contextRef.get(), device, ConfigurationManager.getInstance().localize("HOLDER_NOT_CHARGING_NOTIFICATION_TITLE"), ConfigurationManager.getInstance().localize("HOLDER_NOT_CHARGING_NOTIFICATION_TEXT"), "ACTION_HOLDER_CHARGING_TIMEOUT");
        }
    }

    /**
     * Same gate as the not-charging notification, but it carries the ejected-timeout action string
     * so the receiver can tell the two apart.
     */
    public void showHolderEjectedTimeoutNotification(ChargerDevice device) {
        if (UserManager.getInstance().isHolderChargingProblemNotificationEnabled()) {
            showHolderStatusNotification(contextRef.get(), device, ConfigurationManager.getInstance().localize("HOLDER_EJECTED_TIMEOUT_NOTIFICATION_TITLE"), ConfigurationManager.getInstance().localize("HOLDER_EJECTED_TIMEOUT_NOTIFICATION_TEXT"), "ACTION_HOLDER_EJECTED_TIMEOUT");
        }
    }

    /**
     * Passes no analytics type, so the click intent gets no ANALYTIC_CLICK_KEY extra for these two
     * timeout notifications.
     */
    private void showHolderStatusNotification(Context context, Device device, String title, String body, String action) {
        showHolderNotification(context, device, title, body, action, null);
    }

    /**
     * Reached from BatteryStateTracker when the holder level code is 1; the notification and its
     * analytics event are both skipped when the setting is off.
     */
    public void showHolderChargedForOneExperience(ChargerDevice device) {
        if (UserManager.getInstance().shouldShowHolderChargedNotification()) {
            showHolderNotification(contextRef.get(), device,
                    ConfigurationManager.getInstance().localize("HOLDER_IS_CHARGED_FOR_ONE_EXPERIENCE_NOTIFICATION_TITLE"),
                    ConfigurationManager.getInstance().localize("HOLDER_IS_CHARGED_FOR_ONE_EXPERIENCE_NOTIFICATION_TEXT"),
                    "ACTION_HOLDER_CHARGED", AppNotificationEvent.NotificationType.BATTERY_CHARGED);
            FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new AppNotificationEvent(AppNotificationEvent.NotificationType.BATTERY_CHARGED));
        }
    }

    public void showHolderChargedForTwoExperiences(ChargerDevice device) {
        // Also skipped while DeviceConnectionHelper reports the device as flashing.
        if (UserManager.getInstance().shouldShowHolderChargedNotification() && !DeviceConnectionHelper.getInstance().isFlashing(device)) {
            showHolderNotification(contextRef.get(), device,
                    ConfigurationManager.getInstance().localize("HOLDER_IS_CHARGED_FOR_TWO_EXPERIENCE_NOTIFICATION_TITLE"),
                    ConfigurationManager.getInstance().localize("HOLDER_IS_CHARGED_FOR_TWO_EXPERIENCE_NOTIFICATION_TEXT"),
                    "ACTION_HOLDER_CHARGED", AppNotificationEvent.NotificationType.BATTERY_CHARGED);
            FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new AppNotificationEvent(AppNotificationEvent.NotificationType.BATTERY_CHARGED));
        }
    }

    /**
     * Same gate, action and analytics type as the one- and two-experience variants, with the
     * generic charged text.
     */
    public void showHolderChargedNotification(ChargerDevice device) {
        if (UserManager.getInstance().shouldShowHolderChargedNotification()) {
            showHolderNotification(contextRef.get(), device, ConfigurationManager.getInstance().localize("HOLDER_IS_CHARGED_NOTIFICATION_TITLE"), ConfigurationManager.getInstance().localize("HOLDER_IS_CHARGED_NOTIFICATION_TEXT"), "ACTION_HOLDER_CHARGED", AppNotificationEvent.NotificationType.BATTERY_CHARGED);
            FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new AppNotificationEvent(AppNotificationEvent.NotificationType.BATTERY_CHARGED));
        }
    }

    /**
     * Builds a holder notification that opens the device list, clearing the activity stack, and
     * carries a do-not-show-again button. Because it always posts with TAG and id 0, at most one
     * holder notification is visible; a new one replaces the previous one whatever device it
     * belongs to.
     */
    private void showHolderNotification(Context context, Device device, String title, String body, String deactivateAction,
                                        AppNotificationEvent.NotificationType notificationType) {
        String deviceName = getDeviceDisplayName(device);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);

        Intent notificationIntent = new Intent(context, GlobalActivity.class);
        notificationIntent.setAction(Intent.ACTION_MAIN);
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // CLEAR_TOP together with the CLEAR_STACK extra removes activities above GlobalActivity so
        // the device list opens on a clean stack.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        notificationIntent.putExtra("section", "DEVICE_LIST");
        if (notificationType != null) {
            notificationIntent.putExtra(ANALYTIC_CLICK_KEY, notificationType);
        }
        Bundle args = new Bundle();
        args.putSerializable("device", device);
        args.putBoolean("CLEAR_STACK", true);
        notificationIntent.putExtras(args);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(GlobalActivity.class);
        stackBuilder.addNextIntent(notificationIntent);

        int flagFrom31 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
        // Request code 0 is shared by all holder notifications, which is consistent with only one
        // being visible at a time.
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | flagFrom31);

        // The broadcast gets the action string and device serial so the receiver knows which
        // notification type to turn off and for which device.
        Intent closeIntent = new Intent(context, DoNotShowNotificationBroadcastReceiver.class);

        closeIntent.putExtra("EXTRA_INITIAL_ACTION", deactivateAction);
        closeIntent.putExtra("deviceSerialNumber", device.getSerialNumber());
        // The same Android 12 flag rule as above, written with the condition reversed; the result
        // is the same.
        flagFrom31 = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? 0 : PendingIntent.FLAG_MUTABLE;
        PendingIntent closePendingIntent = PendingIntent.getBroadcast(context, 0, closeIntent, PendingIntent.FLAG_UPDATE_CURRENT | flagFrom31);
        NotificationCompat.Action closeAction =
                new NotificationCompat.Action(R.drawable.ic_stat_close, ConfigurationManager.getInstance().localize("DO_NOT_SHOW_AGAIN_NOTIFICATION_BUTTON"), closePendingIntent);

        // The device name is always prepended here, for example "Kitchen. Holder is charged".
        String description = deviceName + ". " + body;

        // Unlike postNotification, this builder uses the default sound and vibration and
        // auto-cancel rather than setting raw flags on the built notification.
        builder.setSmallIcon(R.drawable.notification).setTicker(title).setLights(Color.BLUE, 300, 300).setAutoCancel(true).setColor(context.getResources().getColor(R.color.notification_color)).setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE)
                .setContentTitle(title).setContentText(description).setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(description)).addAction(closeAction).setContentIntent(resultPendingIntent);

        Notification notification = builder.build();
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.notify(TAG, 0, notification);
        }
    }

    /**
     * Posts once per device: when an active notification already has the device number as its id,
     * the method returns, which requires API 23; below that every call posts. The id is the device
     * number cast to int, keeping the low 32 bits of a larger value.
     */
    public void showLostConnectionNotification(ChargerDevice device) {

        if (UserManager.getInstance().isOsNotificationsEnabled()) {
            NotificationManager notificationManager = (NotificationManager) contextRef.get().getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StatusBarNotification[] notifications = notificationManager.getActiveNotifications();
                for (StatusBarNotification statusBarNotification : notifications) {
                    if (statusBarNotification.getId() == (int) device.getDeviceNumber()) {
                        return;
                    }
                }
            }

            Intent notificationIntent = new Intent(contextRef.get(), GlobalActivity.class);
            Bundle args = new Bundle();
            notificationIntent.setAction(Intent.ACTION_MAIN);
            notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            notificationIntent.putExtra("section", "DEVICE_LIST");
            args.putSerializable("device", device);
            args.putBoolean("CLEAR_STACK", true);
            notificationIntent.putExtras(args);

            // The title template gets the device name through String.format, and the body is the
            // localized last-known-location text.
            postNotificationWithId(device, String.format(ConfigurationManager.getInstance().localize("NOTIFICATION_LOST_CONNECTION_TITLE"), device.getName()),
                    ConfigurationManager.getInstance().localize("NOTIFICATION_LAST_KNOWN_LOCATION_TEXT"),
                    notificationIntent, false, (int) device.getDeviceNumber());
        }
    }

    /**
     * Opens the firmware update section with Inbox as invocation source. A fresh id is used each
     * time, so repeated failures stack instead of replacing each other.
     */
    public void showFailedFirmwareUpdateNotification(ChargerDevice charger) {
        if (UserManager.getInstance().isOsNotificationsEnabled()) {
            final String title = ConfigurationManager.getInstance().localize("FAILED_FIRMWARE_UPDATE_NOTIFICATION_TITTLE");
            final String failedFirmwareUpdateNotificationText = String.format(ConfigurationManager.getInstance().localize("FAILED_FIRMWARE_UPDATE_NOTIFICATION_TEXT"), charger.getName());
            final Intent fwUpdateIntent = new Intent(contextRef.get(), GlobalActivity.class);

            Bundle args = new Bundle();
            args.putString("section", "FIRMWARE_UPDATE");
            args.putSerializable("INVOCATION_SOURCE", FirmwareUpdateView.InvocationSource.Inbox);
            args.putSerializable("device", charger);
            args.putSerializable("tab_id", BottomNavItem.DEVICE_LIST);
            fwUpdateIntent.putExtras(args);
            postDeviceNotification(null, title, failedFirmwareUpdateNotificationText, fwUpdateIntent);
        }
    }

    /**
     * Opens the device list tab for the charger; like the failed case it takes a fresh id, so each
     * success adds a notification.
     */
    public void showSuccessFirmwareUpdateNotification(ChargerDevice charger) {
        if (UserManager.getInstance().isOsNotificationsEnabled()) {
            final String title = ConfigurationManager.getInstance().localize("SUCCESS_FIRMWARE_UPDATE_NOTIFICATION_TITTLE");
            final String message = String.format(ConfigurationManager.getInstance().localize("SUCCESS_FIRMWARE_UPDATE_NOTIFICATION_TEXT"), charger.getName());
            final Intent notificationIntent = new Intent(contextRef.get(), GlobalActivity.class);

            Bundle args = new Bundle();
            args.putSerializable("device", charger);
            args.putSerializable("tab_id", BottomNavItem.DEVICE_LIST);
            notificationIntent.putExtras(args);
            postDeviceNotification(null, title, message, notificationIntent);
        }
    }

    /**
     * Posts the model's headline and description as title and body with a fresh id, and a tap
     * opens the notification inbox.
     */
    public void showInboxNotification(final Notification2 notification) {
        if (UserManager.getInstance().isOsNotificationsEnabled()) {
            final String title = notification.getHeadlineKey();
            final String body = notification.getDescriptionKey();
            final Intent notificationIntent = createInboxIntent(null);
            postDeviceNotification(null, title, body, notificationIntent);
        }
    }

    /**
     * Banners need a visible activity, so the message is dropped when there is none. runOnUiThread
     * lets this be called from any thread.
     */
    public void showErrorMessage(String message) {
        FragmentActivity activity = ManagersHelper.getCurrentActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                showErrorBanner(activity, message);
            });
        }
    }

    /**
     * Gated by the configuration flag, a stored device and an available update. It runs at most
     * once per serial per 24 hours: the timestamp is saved before the model is fetched, so a null
     * model or disabled OS notifications still start a new day. Example: shown Monday 09:00, a
     * call Tuesday 08:59 is skipped and Tuesday 09:00 proceeds.
     */
    public void maybeShowDeviceNotification(String deviceSerial, boolean isIotUpdateGlobal) {
        if (ConfigurationManager.getInstance().isDeviceNotificationsEnabled()) {

            final ChargerDeviceStorage storage = ChargerDeviceStorage.getInstance();
            ChargerDevice device = storage.getDevice(deviceSerial);

            if (device != null && AppPreferences.getInstance().isDeviceUpdateAvailable(deviceSerial)) {
                long difference = System.currentTimeMillis() - UserManager.getInstance().getFirmwareUpdateNotificationTimestamp(deviceSerial);

                if (difference >= ONE_DAY_MILLIS) {
                    UserManager.getInstance().setFirmwareUpdateNotificationTimestamp(deviceSerial, System.currentTimeMillis());

                    final Notification2 model = NotificationStore
                            .getInstance()
                            .getOrCreateUpdate(deviceSerial, isIotUpdateGlobal);

                    if (model != null) {
                        ForegroundNotifier.getInstance().notifyAsync();
                        if (UserManager.getInstance().isOsNotificationsEnabled()) {
                            // A stable per-serial id, so a later notification for this device
                            // replaces the earlier one and cancelDeviceNotifications can remove
                            // it.
                            int notificationId = computeNotificationId(DEFAULT_NOTIFICATION_ID, deviceSerial);
                            final String title = ConfigurationManager.getInstance().localize(model.getHeadlineKey());
                            final String body = ConfigurationManager.getInstance().localize(model.getDescriptionKey());
                            // The serial goes into the inbox intent under
                            // AMPLITUDE_FW_NOTIFICATION_SERIAL so the tap can be linked to this
                            // device's update.
                            final Intent notificationIntent = createInboxIntent(device.getSerialNumber());
                            postNotificationWithId(null, title, body, notificationIntent, false, notificationId);
                        }
                    }
                }
            }
        }
    }

    /**
     * Public entry used by notifyBatteryLow; nothing is shown when there is no current activity.
     */
    public void showBatteryWarning(String message, String serialNumber) {

        FragmentActivity activity = ManagersHelper.getCurrentActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                showBatteryWarningSnackbar(activity, message, serialNumber);
            });
        }
    }

    public void showSuccessMessage(String message) {
        FragmentActivity activity = ManagersHelper.getCurrentActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                showSuccessBanner(activity, message);
            });
        }
    }

    /**
     * duration is passed unchanged to the builder's setDuration.
     */
    public void showSuccessMessageWithDuration(String message, int duration) {
        FragmentActivity activity = ManagersHelper.getCurrentActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                showTimedSuccessBanner(activity, message, duration);
            });
        }
    }

    /**
     * Warning with no action button behaviour; the null action is passed through to the builder.
     */
    public void showWarningMessage(String message) {
        showWarningMessageWithAction(message, null);
    }

    public void showWarningMessageWithAction(String message, Runnable action) {
        FragmentActivity activity = ManagersHelper.getCurrentActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                showWarningBanner(activity, action, message);
            });
        }
    }

    /**
     * Strict comparison, so exactly one hour later is not yet older. Example: for a time of
     * 10:00:00.000 it first returns true at 10:00:00.001 past the next hour.
     */
    public boolean isOlderThanOneHour(long time) {
        final DateTime dateTime = new DateTime(time).plusHours(1);
        return System.currentTimeMillis() > dateTime.getMillis();
    }

    /**
     * Gets or creates the troubleshooting inbox entry for this state. When one comes back, it
     * refreshes the foreground notifier, records that it was shown, and posts or cancels the
     * notification under HOLDER_NOTIFICATION_ID.
     */
    public void onHolderStateChanged(Boolean connected) {
        final Notification2 model = NotificationStore.getInstance().getOrCreateAutomaticTroubleshooting(connected);
        if (model != null) {
            ForegroundNotifier.getInstance().notifyAsync();
            UserManager.getInstance().setDeviceAutomationTroubleshootingNotificationShown(connected);
            notifyHolderState(HOLDER_NOTIFICATION_ID, connected, model);
        }
    }

    /**
     * A connected state cancels whatever was posted under notificationId; a disconnected state
     * posts the localized model text under the same id, so repeated disconnects replace each
     * other.
     */
    public void notifyHolderState(int notificationId, boolean isConnected, Notification2 model) {
        if (isConnected) {
            cancelNotificationById(notificationId);
        } else {
            if (UserManager.getInstance().isOsNotificationsEnabled()) {
                final String title = ConfigurationManager.getInstance().localize(model.getHeadlineKey());
                final String body = ConfigurationManager.getInstance().localize(model.getDescriptionKey());

                final Intent notificationIntent = createInboxIntent(null);
                postNotificationWithId(null, title, body, notificationIntent, false, notificationId);
            }
        }
    }

    /**
     * Releases the tracker's notifier and charge state for the device; the battery throttles are
     * left as they are.
     */
    public void onDeviceRemoved(@NonNull ChargerDevice device) {
        tracker.removeDevice(device);
    }

    /**
     * Creates the channels with localized names, for example after localization data has become
     * available. Does nothing below Android 8 or when the context has been collected.
     */
    public void ensureNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Optional.ofNullable(contextRef.get())
                    .map(NotificationHelper::getNotificationManager)
                    .ifPresent(NotificationHelper::createNotificationChannels);
        }
    }

    /**
     * Creates the device and push channels with names from string resources, because it runs in
     * the constructor; the BLE channel is only created by createNotificationChannels.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void createLegacyChannels(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }

        NotificationChannel deviceChannel = new NotificationChannel(CHANNEL_ID, context.getString(R.string.device_notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
        deviceChannel.enableLights(true);
        deviceChannel.setLightColor(Color.BLUE);
        deviceChannel.enableVibration(true);
        notificationManager.createNotificationChannel(deviceChannel);

        NotificationChannel pushNotificationChannel = new NotificationChannel(PUSH_CHANNEL_ID, context.getString(R.string.push_notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
        pushNotificationChannel.enableLights(true);
        pushNotificationChannel.setLightColor(Color.GREEN);
        pushNotificationChannel.enableVibration(false);
        notificationManager.createNotificationChannel(pushNotificationChannel);
    }


    /**
     * ContextCompat resolves the service by class instead of by name string.
     */
    private static NotificationManager getNotificationManager(Context context) {
        return ContextCompat.getSystemService(context, NotificationManager.class);
    }

    /**
     * Takes a fresh id for each call, so notifications posted this way stack rather than replace
     * each other. addDeviceName is false, so aDevice never changes the text.
     */
    private void postDeviceNotification(Device aDevice, String aTitle, String aBody, Intent notificationIntent) {
        postNotificationWithId(aDevice, aTitle, aBody, notificationIntent, false, nextNotificationId());
    }

    /**
     * Ids come from DeviceSettingsManager.
     */
    public int nextNotificationId() {
        return DeviceSettingsManager.getInstance().nextNotificationId();
    }

    /**
     * Always uses the task stack path, so the notification id doubles as the PendingIntent request
     * code and each id keeps its own extras.
     */
    private void postNotificationWithId(Device aDevice, String aTitle, String aBody, Intent notificationIntent, boolean addDeviceName, int notificationId) {
        postNotification(aDevice, aTitle, aBody, notificationIntent, contextRef.get(), addDeviceName, notificationId, true);
    }

    @NonNull
    private Intent createDeviceIntent(@NonNull Device aDevice, String aDeviceList) {
        Intent intent = new Intent(contextRef.get(), GlobalActivity.class);
        Bundle extras = new Bundle();
        extras.putSerializable("device", aDevice);
        extras.putString("section", aDeviceList);
        extras.putBoolean("KEY_CAME_FROM_NOTIFICATION_BANNER", true);
        intent.putExtras(extras);

        return intent;
    }

    /**
     * The serial may be null; the inbox section opens on the account tab either way, and only
     * firmware notifications pass a real serial.
     */
    public Intent createInboxIntent(String aSerialNumber) {
        final Intent notificationIntent = new Intent(contextRef.get(), GlobalActivity.class);
        final Bundle args = new Bundle();
        args.putString("section", "NOTIFICATION_INBOX");
        args.putSerializable("tab_id", BottomNavItem.ACCOUNT);
        args.putString(NotificationHelper.AMPLITUDE_FW_NOTIFICATION_SERIAL, aSerialNumber);
        notificationIntent.putExtras(args);
        return notificationIntent;
    }

    /**
     * Resolves the device through AppPreferences and falls back to an empty string, so callers
     * always get a non-null name.
     */
    private static String getDeviceDisplayName(Device device) {
        return deviceNameOrEmpty(AppPreferences.getInstance().resolveDevice(device));
    }
}
