/*
 * Wraps a stored notification for the inbox, keeping its fields, viewed and dismissed flags that
 * can change, and a charger device loaded on demand. The source value decides how the headline
 * key, description key, title key and icon are produced. Some sources give fixed localization
 * keys, push and connected-care items reuse stored text, and others consult the linked device's
 * platform or name. The device is fetched from ChargerDeviceStorage at most once per instance
 * through DeviceCache, on the first call to getIcon, getTitleKey or getDevice, or to
 * getHeadlineKey for KODAK_UPDATE_AVAILABLE. Sorting through compareTo puts newer timestamps
 * first.
 */
package com.brarera.iqos.reader.storage.wrapper.notification;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.objects.notification.NotificationObject;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.store.PMIAPPM06543.R;

import java.io.Serializable;
import java.util.Objects;

public class Notification2 implements Serializable, Comparable<Notification2> {

    private final int notificationId;
    private final long timestamp;
    private boolean viewed;
    private boolean dismissed;
    @Nullable
    private final String chargerDeviceSerialNumber;
    private final int jalneNorErrorId;
    @Nullable
    private final String headline;
    @Nullable
    private final String body;
    private final NotificationObject.NotificationSource source;
    private final NotificationObject.NotificationType type;
    private final String entityName;
    private final String entityId;
    /**
     * One cache per notification, so separate notifications with the same serial each query
     * storage on their own.
     */
    private final DeviceCache deviceCache;

    public Notification2(NotificationObject notificationObject) {
        notificationId = notificationObject.getId();
        timestamp = notificationObject.getTimestamp();
        viewed = notificationObject.isViewed();
        dismissed = notificationObject.isDismissed();
        chargerDeviceSerialNumber = notificationObject.getChargerDeviceSerialNumber();
        headline = notificationObject.getHeadline();
        body = notificationObject.getBody();
        source = notificationObject.getSource();
        type = notificationObject.getType();
        jalneNorErrorId = notificationObject.getJalneNorErrorId();
        entityName = notificationObject.getEntityName();
        entityId = notificationObject.getEntityID();
        deviceCache = new DeviceCache();
    }

    @Nullable
    public String getDescriptionKey() {
        // Push, connected-care and any unlisted source return the stored body text, while the
        // other three sources return fixed localization keys and ignore the body.
        switch (source) {
            case PUSH_NOTIFICATION:
            case CONNECTED_CARE:
                return body;
            case FIRMWARE_UPDATE_AVAILABLE:
                return "NOTIFICATION_INBOX_FIRMWARE_UPDATE_DESCRIPTION";
            case AUTOMATIC_DEVICE_TROUBLESHOOTING:
                return "AUTOMATIC_DEVICE_TROUBLESHOOTING_NOTIFICATION_INBOX_DESCRIPTION";
            case KODAK_UPDATE_AVAILABLE:
                return "LEVIA_INBOX_FIRMWARE_UPDATE_ITEM_DESCRIPTION";
            default:
                return body;
        }
    }

    @Override
    public boolean equals(Object o) {
        // self check
        if (this == o) {
            return true;
        }
        // null and type check
        if (!(o instanceof Notification2)) {
            return false;
        }
        Notification2 notification = (Notification2) o;
        // Compares every identifying field, including the derived headline and description keys,
        // but not viewed or dismissed, so toggling those flags keeps equality and hashCode stable;
        // for KODAK_UPDATE_AVAILABLE the headline comparison loads the device and localizes text.
        return getId() == notification.getId() && getTimestamp() == notification.getTimestamp() && getJalneNorErrorId() == notification.getJalneNorErrorId()
            && getSource() == notification.getSource() && getType() == notification.getType() && Objects.equals(chargerDeviceSerialNumber, notification.chargerDeviceSerialNumber)
            && Objects.equals(getHeadlineKey(), notification.getHeadlineKey()) && Objects.equals(getDescriptionKey(), notification.getDescriptionKey())
            && Objects.equals(getEntityName(), notification.getEntityName()) && Objects.equals(getEntityId(), notification.getEntityId());
    }

    @DrawableRes
    public int getIcon() {
        // The device is looked up before the switch, so the first getIcon call loads it from
        // storage whatever the source.
        ChargerDevice device = deviceCache.lookup(chargerDeviceSerialNumber);
        switch (source) {
            case CONNECTED_CARE:
                if (device == null) {
                    return R.drawable.ordinari_notification_icon;
                }
                // A platform not listed below matches no case, and execution falls through into
                // the following source cases, returning the ordinary icon.
                switch (device.getDevicePlatform()) {
                    case CORTEZ:
                    case SOYUZ:
                        return R.drawable.cortez_notification_icon;
                    case VESPUCCI:
                        return R.drawable.vespucci_notification_icon;
                    case P4:
                        return R.drawable.p4_notification_icon;
                    case P1V40:
                    case P1V40M:
                    case P1V41M:
                    case P1V40D:
                    case P1V41P:
                    case P1V41J:
                    case ARIANE:
                        return R.drawable.ordinari_notification_icon;
                }
            case PUSH_NOTIFICATION:
            case KODAK_UPDATE_AVAILABLE:
                return R.drawable.ordinari_notification_icon;
            case FIRMWARE_UPDATE_AVAILABLE:
                return R.drawable.firmware_update_notification_icon;
            case AUTOMATIC_DEVICE_TROUBLESHOOTING:
                return R.drawable.automatic_device_troubleshooting_notification_inbox_item;
        }
        return R.drawable.ordinari_notification_icon;
    }

    @Nullable
    public String getHeadlineKey() {
        switch (source) {
            case CONNECTED_CARE:
                return "NOTIFICATION_INBOX_CONNECTED_CARE_HEADLINE";
            case FIRMWARE_UPDATE_AVAILABLE:
                return "NOTIFICATION_INBOX_FIRMWARE_UPDATE_HEADLINE";
            case AUTOMATIC_DEVICE_TROUBLESHOOTING:
                return "AUTOMATIC_DEVICE_TROUBLESHOOTING_NOTIFICATION_INBOX_HEADLINE";
            case PUSH_NOTIFICATION:
                return headline;
            case KODAK_UPDATE_AVAILABLE: {
                // Returns localized, formatted text rather than a key: the platform's name key, or
                // the ordinary name key when no device is found, is localized and substituted into
                // the localized subtitle template through String.format.
                final ChargerDevice device = deviceCache.lookup(chargerDeviceSerialNumber);
                final String deviceName = ConfigurationManager.getInstance().localize(device == null ? "DEVICE_CAROUSEL_ORDINARY_NAME" : getDeviceNameKey(device.getDevicePlatform()));
                return String.format(ConfigurationManager.getInstance().localize("LEVIA_INBOX_FIRMWARE_UPDATE_ITEM_SUBTITLE"), deviceName);
            }
            default:
                return headline;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, keeping the two consistent.
        return Objects.hash(getId(), getTimestamp(), chargerDeviceSerialNumber, getHeadlineKey(), getDescriptionKey(), getSource(), getType(), getJalneNorErrorId(), getEntityName(),
            getEntityId());
    }

    public String getTitleKey() {
        final ChargerDevice device = deviceCache.lookup(chargerDeviceSerialNumber);
        switch (source) {
            case CONNECTED_CARE:
            case FIRMWARE_UPDATE_AVAILABLE:
                // With no device the generic name key is returned; a device whose name is null or
                // empty gets its platform's name key; otherwise the user-set name itself is
                // returned, which is text rather than a key.
                if (device == null) {
                    return "DEVICE_CAROUSEL_ORDINARY_NAME";
                }
                if (device.getName() == null || device.getName().isEmpty()) {
                    return getDeviceNameKey(device.getDevicePlatform());
                }
                return device.getName();
            case PUSH_NOTIFICATION:
                return "NOTIFICATION_INBOX_PUSH_NOTIFICATION_LABEL";
            case KODAK_UPDATE_AVAILABLE:
                return "LEVIA_INBOX_FIRMWARE_UPDATE_ITEM_TITLE";
            default:
                return "";
        }
    }

    private String getDeviceNameKey(Device.DevicePlatform devicePlatform) {
        switch (devicePlatform) {
            case CORTEZ:
                return "DEVICE_CAROUSEL_CORTEZ_NAME";
            case SOYUZ:
                return "DEVICE_CAROUSEL_SOYUZ_NAME";
            case VESPUCCI:
                return "DEVICE_CAROUSEL_VESPUCCI_NAME";
            case P4:
                return "DEVICE_CAROUSEL_P4_NAME";
            case P1V40:
                return "DEVICE_CAROUSEL_P1V40_NAME";
            case P1V40M:
                return "DEVICE_CAROUSEL_P1V40M_NAME";
            case P1V41M:
                return "DEVICE_CAROUSEL_P1V41M_NAME";
            case P1V40D:
                return "DEVICE_CAROUSEL_P1V40D_NAME";
            case P1V41P:
                return "DEVICE_CAROUSEL_P1V41P_NAME";
            case P1V41J:
                return "DEVICE_CAROUSEL_P1V41J_NAME";
            case ARIANE:
                return "DEVICE_CAROUSEL_ARIANE_NAME";
        }
        // Platforms not listed above fall back to the ordinary name key.
        return "DEVICE_CAROUSEL_ORDINARY_NAME";
    }

    @Override
    public int compareTo(Notification2 notification) {
        // Reversed arguments sort newer timestamps first; equal timestamps compare as 0 regardless
        // of the other fields.
        return Long.compare(notification.timestamp, timestamp);
    }

    @Nullable
    public ChargerDevice getDevice() {
        return deviceCache.lookup(chargerDeviceSerialNumber);
    }

    public int getJalneNorErrorId() {
        return jalneNorErrorId;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    public int getId() {
        return notificationId;
    }

    public NotificationObject.NotificationSource getSource() {
        return source;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public NotificationObject.NotificationType getType() {
        return type;
    }

    public boolean isDismissed() {
        return dismissed;
    }

    public boolean isViewed() {
        return viewed;
    }

    /**
     * viewed and dismissed are the only fields that change after construction, and neither takes
     * part in equals or hashCode.
     */
    public void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }

    // Loads the device from storage once and keeps it for later lookups
    private class DeviceCache implements Serializable {
        private ChargerDevice device;
        private boolean loaded;

        private ChargerDevice lookup(String chargerDeviceSerialNumber) {
            // Storage is queried only on the first call: loaded becomes true even when storage
            // returns null, so a missing device stays null, and the serial number passed on later
            // calls is ignored.
            if (!loaded && device == null) {
                device = ChargerDeviceStorage.getInstance().getDevice(chargerDeviceSerialNumber);
                loaded = true;
            }
            return device;
        }
    }
}
