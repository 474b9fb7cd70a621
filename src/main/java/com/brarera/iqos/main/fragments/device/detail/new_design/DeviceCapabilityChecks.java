/*
 * Answers per-platform questions about chargers, holders and live connections: which features,
 * updates, resets and settings apply. Most checks switch on Device.DevicePlatform or compare a
 * revision with Device.Version.isAtLeast. Others combine that with ConfigurationManager flags,
 * AppPreferences update records, or the copy of a device kept in ChargerDeviceStorage. Checks that
 * take a DeviceConnection use the serial number's platform when one is known, and otherwise fall
 * back to the product name or its hash. A few methods have side effects: unpairing and purging a
 * charger, saving LED settings, copying a live session's configuration into storage, and
 * requesting product info when local assets are missing and stale.
 */
package com.brarera.iqos.main.fragments.device.detail.new_design;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.brarera.iqos.helpers.DeviceNameHelper;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.datamanager.MediaFileManager;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionBridge;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionHelper;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.consumer.ConsumerResponseHandler;
import com.brarera.iqos.helpers.webservices.consumer.ProductInfoRequest;
import com.brarera.iqos.main.RxBus.event.DeviceListChangedEvent;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.helpers.HolderDeviceStore;
import com.brarera.iqos.reader.storage.helpers.PendingChargerDeviceRepository;
import com.brarera.iqos.reader.storage.helpers.usage.DeviceStatisticStore;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.reader.storage.wrapper.HolderDevice;
import com.brarera.iqos.service.NotificationHelper;
import com.brarera.iqossdk.connection.ConnectionType;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.connection.uam.assets_resposne.EngineKodak;
import com.brarera.iqossdk.connection.uam.requests.uam.firmwareUpdate.Firmware;
import com.brarera.iqossdk.connection.uam.requests.uam.firmwareUpdate.FirmwareUpdateInfo;
import com.brarera.iqossdk.sdk.scp.dto.common.ConfigurationCode;

import app.dispatch.DeviceType;
import app.dispatch.UamServiceClient;

import responses.DeviceInfo;

import hashing.StringHasher;

import java.util.Collections;
import java.util.List;

public class DeviceCapabilityChecks {

    /**
     * Type-name strings returned by getDeviceTypeName and getSdkDeviceTypeName and matched by
     * matchesDeviceType and getDeviceTypeKey; a change here has to be made in every switch keyed
     * on these values.
     */
    public static final String ORDINARY_TYPE = "ORDINARY";
    public static final String SOYUZ_TYPE = "SOYUZ";
    public static final String CORTEZ_TYPE = "CORTEZ";
    public static final String VESPUCCI_TYPE = "VESPUCCI";
    public static final String P4_TYPE = "P4";
    public static final String P1V40_TYPE = "P1V40";
    public static final String P1V40M_TYPE = "P1V40M";
    public static final String P1V41M_TYPE = "P1V41M";
    public static final String P1V41P_TYPE = "P1V41P";
    public static final String P1V40D_TYPE = "P1V40D";
    public static final String P1V41J_TYPE = "P1V41J";
    public static final String P1V31_TYPE = "P1V31";
    public static final String ARIANE_TYPE = "ARIANE";
    public static final String P1V31M_TYPE = "P1V31M";
    public static final String ANNIVERSARY_TYPE = "ANNIVERSARY";
    public static final String NEON_TYPE = "NEON";
    /**
     * Passed as the default to getLedSettingsValue, and returned by getMaxSettingForDevice when
     * neither the charger nor its holder qualifies.
     */
    public static final String MAX_VALUE_KEY = "MAX";
    /**
     * Product names are compared with DeviceConnection.getProductName when a connection has no
     * serial number, and with the identifier string in matchesDeviceType.
     */
    public static final String MY_IQOS_2_4_NAME = "My IQOS 2.4+";
    public static final String IQOS_3_NAME = "IQOS 3";
    public static final String IQOS_3_1_NAME = "IQOS 3.1";
    public static final String IQOS_3_MULTI_NAME = "IQOS 3 Multi";
    public static final String DUO_NAME = "DUO";
    public static String fallbackCode = "n";
    public static final int PLATFORM_COUNT = 14;
    /**
     * 1,800,000 ms is 30 minutes. fetchDeviceFirmwareIfNeeded asks for product info again for a
     * serial only when at least this long has passed since its stored timestamp.
     */
    private static final int REFRESH_INTERVAL_MS = 1800000;
    /**
     * Thresholds for isFirmwareUpdateNeeded. MIN_VERSION_122 and MIN_VERSION_100 apply to P1V40
     * and P1V40M; MIN_VERSION_141 and MIN_VERSION_100 apply to P1V40D.
     */
    private static final String MIN_VERSION_122 = "122.3.0";
    private static final String MIN_VERSION_141 = "141.4.1";
    private static final String MIN_VERSION_100 = "100.19.3";
    /**
     * Labels returned by getPlatformLabel, one per platform case; SOYUZ and P1V31 share
     * PLATFORM_LABEL_3_1.
     */
    private static final String PLATFORM_LABEL_2_4 = "P1_2.4+";
    private static final String PLATFORM_LABEL_3_0 = "P1_3.0";
    private static final String PLATFORM_LABEL_VESPUCCI = "P1_3.0M";
    private static final String PLATFORM_LABEL_4_0V = "P1_4.0V";
    private static final String PLATFORM_LABEL_4_0C = "P1_4.0C";
    private static final String PLATFORM_LABEL_4_1M = "P1_4.1M";
    private static final String PLATFORM_LABEL_4_1P = "P1_4.1P";
    private static final String PLATFORM_LABEL_P4 = "P4_2.0";
    private static final String PLATFORM_LABEL_4_0D = "P1_4.0D";
    private static final String PLATFORM_LABEL_4_1J = "P1_4.1J";
    private static final String PLATFORM_LABEL_3_1 = "P1_3.1";
    private static final String PLATFORM_LABEL_ARIANE = "P1_ARIANE";
    private static final String PLATFORM_LABEL_OM = "P1_OM";
    /**
     * The isP1V4x connection checks compare these with String.hashCode of the product name, while
     * matchesDeviceType compares them with StringHasher.hash of its identifier. No P1V40D case in
     * matchesDeviceType reads P1V40D_HASH.
     */
    public static final int P1V40_HASH = -583293615;
    public static final int P1V40M_HASH = 41815186;
    public static final int P1V41M_HASH = 1529689179;
    public static final int P1V41P_HASH = 1383469658;
    public static final int P1V41J_HASH = -561689343;
    public static final int P1V40D_HASH = 1152463288;
    /**
     * Holds the same text as IQOS_3_NAME; matchesDeviceType reads this constant, and isIqos3Device
     * reads the other.
     */
    public static final String IQOS_3_ALT_NAME = "IQOS 3";

    /**
     * When a serial is known, any platform other than P4 returns true. The product-name test is
     * used only when the serial is null.
     */
    public static boolean isDuoOrIqos31Device(DeviceConnection connection) {
        // The null test guards the toString call. On the fallback path getProductName must not be
        // null, or contains throws.
        if (connection.getDeviceSerialNumber() != null)
            return Device.DevicePlatform.getDeviceType(connection.getDeviceSerialNumber().toString()) != Device.DevicePlatform.P4;
        else
            return connection.getProductName().contains(DUO_NAME) || connection.getProductName().contains(IQOS_3_1_NAME);
    }

    /**
     * Uses the same serial rule as isDuoOrIqos31Device, so any known non-P4 serial gives true.
     * Without a serial, the name must equal IQOS_3_MULTI_NAME exactly rather than contain it.
     */
    public static boolean isIqos3MultiDevice(DeviceConnection connection) {
        if (connection.getDeviceSerialNumber() != null)
            return Device.DevicePlatform.getDeviceType(connection.getDeviceSerialNumber().toString()) != Device.DevicePlatform.P4;
        else
            return connection.getProductName().equals(IQOS_3_MULTI_NAME);
    }

    /**
     * A fixed set of platforms always counts as supported. CORTEZ counts only from software
     * revision 1.2 on. A null device and any other platform give false.
     */
    public static boolean isSupportedDevice(Device device) {
        if (device == null) {
            return false;
        }

        switch (device.getPlatform()) {
            case P1V31:
            case SOYUZ:
            case P1V41M:
            case P1V41P:
            case P1V40M:
            case P1V40:
            case P1V40D:
            case P1V41J:
            case P4:
            case ARIANE:
            case P1V31M:
                return true;
            case CORTEZ:
                Device.Version version = new Device.Version(device.getSoftwareRevision());
                // Because && binds tighter than ||, this reads as major > 1, or major == 1 with
                // minor >= 2. Examples: "1.1" gives false, "1.2" gives true, "2.0" gives true on
                // major alone.
                return version.getMajor() > 1 || version.getMajor() >= 1 && version.getMinor() >= 2;
            default:
                return false;
        }
    }

    /**
     * SOYUZ, P1V31 and CORTEZ are always cleanable. VESPUCCI needs revision 1.4.1 or later,
     * ORDINARY_2_4 needs 2.3.0 or later, and a null device or any other platform gives false.
     */
    public static boolean isCleanable(ChargerDevice chargerDevice) {
        if (chargerDevice == null) {
            return false;
        }
        switch (chargerDevice.getPlatform()) {
            case P1V31:
            case SOYUZ:
                return true;
            case VESPUCCI:
                return chargerDevice.getFirmwareVersionOfRevision().isAtLeast("1.4.1");
            case CORTEZ:
                return true;
            case ORDINARY_2_4:
                return chargerDevice.getFirmwareVersionOfRevision().isAtLeast("2.3.0");
            default:
                return false;
        }
    }

    /**
     * True only for a CORTEZ whose revision is below 1.2.0, so 1.1.9 gives true and 1.2.0 gives
     * false. This is the same numeric threshold isSupportedDevice uses, but here it is read from
     * getFirmwareVersionOfRevision rather than the software revision.
     */
    public static boolean needsCortezUpdate(ChargerDevice chargerDevice) {
        if (chargerDevice == null) {
            return false;
        }
        return chargerDevice.getPlatform() == Device.DevicePlatform.CORTEZ && !chargerDevice.getFirmwareVersionOfRevision().isAtLeast("1.2.0");
    }

    /**
     * chargerDevice must not be null, because its serial is read before the connection is checked.
     */
    public static boolean isBleFirmwareUpdateAvailable(DeviceConnection connection, ChargerDevice chargerDevice) {
        FirmwareUpdateInfo firmwareUpdateInfo = AppPreferences.getInstance().getAvailableDeviceUpdates(chargerDevice.getSerialNumber());
        // Takes the version of the first BLE firmware in the stored update record for this serial.
        // A missing record, a missing associated-firmware block, or a null or empty BLE list
        // leaves the version null.
        String firmwareUpdateVersion = firmwareUpdateInfo != null && firmwareUpdateInfo.getAvailableAssociatedFirmwares() != null &&
                firmwareUpdateInfo.getAvailableAssociatedFirmwares().getBleFirmwares() != null && !firmwareUpdateInfo.getAvailableAssociatedFirmwares().getBleFirmwares().isEmpty() ?
                firmwareUpdateInfo.getAvailableAssociatedFirmwares().getBleFirmwares().get(0).getVersion() : null;

        // Needs a non-null BLE connection, a P1V40D or P1V41J charger, and a BLE version found
        // above; if any of these is missing the result is false.
        return connection != null &&
                connection.getConnectionType() == ConnectionType.BLE_DEVICE_CONNECTION &&
                (chargerDevice.getPlatform() == Device.DevicePlatform.P1V40D ||
                        chargerDevice.getPlatform() == Device.DevicePlatform.P1V41J) &&
                firmwareUpdateVersion != null;
    }


    /**
     * The P1V40 and P1V40M branch compares the holder's installed versions and the OTA record. The
     * P1V40D branch compares the charger's revision and status versions and the BLE record. Any
     * other platform gives false.
     */
    public static boolean isFirmwareUpdateNeeded(ChargerDevice chargerDevice,
                                                 @Nullable FirmwareUpdateInfo bleFirmwareUpdateInfo,
                                                 @Nullable FirmwareUpdateInfo otaFirmwareUpdateInfo) {
        // Returns false early when the consumables flag is off, when isAvailableForUpdate already
        // holds, or when no holder is attached. The holder check comes first because the P1V40
        // branch dereferences the holder without checking it.
        if (!ConfigurationManager.getInstance().isKodakConsumablesEnabled() ||
                isAvailableForUpdate(chargerDevice) ||
                chargerDevice.getHolderDevice() == null) {
            return false;
        }

        switch (chargerDevice.getPlatform()) {
            case P1V40M:
            case P1V40:
                if (otaFirmwareUpdateInfo != null) {
                    // Each threshold can be met by an offered firmware (bleFw122, bleSw19) or by
                    // the holder's installed version (chargerFirmwareAtLeast,
                    // chargerSoftwareGte19).
                    boolean chargerFirmwareAtLeast = chargerDevice.getHolderDevice().getFirmwareVersion().isAtLeast(MIN_VERSION_122);
                    boolean chargerSoftwareGte19 = chargerDevice.getHolderDevice().getSoftwareVersion().isAtLeast(MIN_VERSION_100);
                    boolean bleFw122 = matchesAnyVersion(otaFirmwareUpdateInfo.getAvailableFirmwares(), MIN_VERSION_122);
                    // Without an associated-firmware block, bleSw19 stays false and only the
                    // offered-firmware and installed-software pairing can succeed.
                    boolean bleSw19 = otaFirmwareUpdateInfo.getAvailableAssociatedFirmwares() != null &&
                            matchesAnyVersion(otaFirmwareUpdateInfo.getAvailableAssociatedFirmwares().getBleFirmwares(), MIN_VERSION_100);

                    // True when both thresholds are met and at least one is met by an offered
                    // firmware. Example: holder firmware 122.3.0 plus an offered BLE 100.19.3
                    // gives true. Holder firmware 122.3.0 and software 100.19.3 with nothing
                    // offered gives false, because no term pairs two installed versions.
                    return bleFw122 && bleSw19 || bleFw122 && chargerSoftwareGte19 || chargerFirmwareAtLeast && bleSw19;
                }
                return false;
            case P1V40D:
                if (bleFirmwareUpdateInfo != null) {
                    // Same pairing as the P1V40 branch, with 141.4.1 in place of 122.3.0. The
                    // installed versions are read from the charger itself (revision and status),
                    // not from its holder.
                    boolean chargerRevisionAtLeast = chargerDevice.getFirmwareVersionOfRevision().isAtLeast(MIN_VERSION_141);
                    boolean chargerStatusGte19 = chargerDevice.getFirmwareVersionOfStatus().isAtLeast(MIN_VERSION_100);
                    boolean bleFw141 = matchesAnyVersion(bleFirmwareUpdateInfo.getAvailableFirmwares(), MIN_VERSION_141);
                    boolean bleSw19 = bleFirmwareUpdateInfo.getAvailableAssociatedFirmwares() != null &&
                            matchesAnyVersion(bleFirmwareUpdateInfo.getAvailableAssociatedFirmwares().getBleFirmwares(), MIN_VERSION_100);

                    // Example: revision 141.4.1 installed and an offered BLE 100.19.3 gives true.
                    // Revision 141.4.1 and status 100.19.3 both installed with nothing offered
                    // gives false.
                    return bleFw141 && bleSw19 || bleFw141 && chargerStatusGte19 || chargerRevisionAtLeast && bleSw19;
                }
                return false;
            default:
                return false;
        }
    }


    /**
     * Platforms that are not chargers give false. Each listed ordinal reads its own configuration
     * flag, ordinal 0 is always false, and unlisted ordinals use the default flag. Adding or
     * reordering constants in Device.DevicePlatform shifts the ordinals and so changes which flag
     * applies.
     */
    public static boolean isChargerFeatureEnabled(Device.DevicePlatform platform) {
        if (!platform.isCharger()) {
            return false;
        }
        // Platforms are matched by their enum ordinal.
        switch (platform.ordinal()) {
            case 10:
                return ConfigurationManager.getInstance().isChargerType10Enabled();
            case 0:
                return false;
            case 7:
                return ConfigurationManager.getInstance().isChargerType7Enabled();
            case 8:
                return ConfigurationManager.getInstance().isChargerType8Enabled();
            case 14:
                return ConfigurationManager.getInstance().isChargerType14Enabled();
            case 13:
                return ConfigurationManager.getInstance().isChargerType13Enabled();
            case 6:
                return ConfigurationManager.getInstance().isChargerType6Enabled();
            case 9:
                return ConfigurationManager.getInstance().isChargerType9Enabled();
            case 12:
                return ConfigurationManager.getInstance().isChargerType12Enabled();
            case 5:
                return ConfigurationManager.getInstance().isAriane();
            case 11:
                return ConfigurationManager.getInstance().isChargerType11Enabled();
            default:
                return ConfigurationManager.getInstance().isDefaultChargerTypeEnabled();
        }
    }

    /**
     * Every non-P4 charger can reset without USB. A P4 needs revision 80.9.0 or later, so 80.8.5
     * gives false. A null device gives false.
     */
    public static boolean canResetWithoutUsb(ChargerDevice chargerDevice) {
        if (chargerDevice == null) {
            return false;
        }
        if (chargerDevice.getPlatform() == Device.DevicePlatform.P4) {
            return chargerDevice.getFirmwareVersionOfRevision().isAtLeast("80.9.0");
        }
        return true;
    }

    /**
     * A P4 at 80.8.x is both legacy here and not resettable without USB for canResetWithoutUsb. From
     * 80.9.0 on, it is both legacy and compatible.
     */
    public static boolean isP4FirmwareLegacy(ChargerDevice chargerDevice) {
        if (chargerDevice == null) {
            return false;
        }
        if (chargerDevice.getPlatform() == Device.DevicePlatform.P4) {
            return chargerDevice.getFirmwareVersionOfRevision().isAtLeast("80.8.0");
        }
        return false;
    }

    /**
     * chargerDevice must not be null once the flag is on, because getPlatform is called without a
     * check. The six listed platforms are the same set as in hasActiveConnectionState's callers
     * via isAvailableForUpdate.
     */
    public static boolean isRemoteUpdateSupported(ChargerDevice chargerDevice) {
        if (!ConfigurationManager.getInstance().isKodakConsumablesEnabled()) {
            return false;
        }
        switch (chargerDevice.getPlatform()) {
            case P1V40M:
            case P1V40:
            case P1V41M:
            case P1V41P:
            case P1V40D:
            case P1V41J:
                return true;
            default:
                return false;
        }
    }

    /**
     * A configuration flag keyed by the platform's enum name forces true before any version test.
     * Otherwise P1V40 and P1V40M need an update below 131.0.2 (131.0.1 gives true, 131.0.2 gives
     * false), P1V40D needs one below 141.0.0, and other platforms give false.
     */
    public static boolean isUpdateRequired(ChargerDevice chargerDevice) {
        if (isPlatformFlagEnabled(chargerDevice)) {
            return true;
        }
        switch (chargerDevice.getPlatform()) {
            case P1V40M:
            case P1V40:
                return !chargerDevice.getFirmwareVersionOfRevision().isAtLeast("131.0.2");
            case P1V40D:
                return !chargerDevice.getFirmwareVersionOfRevision().isAtLeast("141.0.0");
            default:
                return false;
        }
    }

    /**
     * ORDINARY_2_4 qualifies only from revision 2.2.0 on; the listed platforms always qualify;
     * null and other platforms give false.
     */
    public static boolean hasFeatureSet(ChargerDevice chargerDevice) {
        if (chargerDevice == null) {
            return false;
        }

        switch (chargerDevice.getPlatform()) {
            case ORDINARY_2_4:
                Device.Version version = chargerDevice.getFirmwareVersionOfRevision();
                // Examples: 2.1.9 gives false, 2.2.0 gives true, and 3.0.0 gives true on major
                // alone.
                return version.getMajor() > 2 ||
                        version.getMajor() >= 2 && version.getMinor() >= 2 && version.getPatch() >= 0;
            case P1V31:
            case P1V41M:
            case P1V41J:
            case P1V41P:
            case SOYUZ:
            case P1V40M:
            case P1V40:
            case P1V40D:
            case P4:
            case CORTEZ:
                return true;
            default:
                return false;
        }
    }

    /**
     * Uses the same 2.2.0 rule as hasFeatureSet for ORDINARY_2_4, but parses the software revision
     * string of any Device and accepts a smaller set of platforms: P1V31, SOYUZ and CORTEZ.
     */
    public static boolean hasExtendedFeatures(Device device) {
        if (device == null) {
            return false;
        }

        switch (device.getPlatform()) {
            case P1V31:
            case SOYUZ:
                return true;
            case CORTEZ:
                return true;
            case ORDINARY_2_4:
                Device.Version version = new Device.Version(device.getSoftwareRevision());
                return version.getMajor() > 2 ||
                        version.getMajor() >= 2 && version.getMinor() >= 2 && version.getPatch() >= 0;
            default:
                return false;
        }
    }

    /**
     * Only a charger that reports holder charging can need a holder update. The answer then comes
     * from the AppPreferences update flag stored under the holder's serial; a null charger or
     * holder gives false.
     */
    public static boolean isHolderUpdateRequired(ChargerDevice chargerDevice) {
        if (chargerDevice == null) {
            return false;
        }

        HolderDevice holderDevice = chargerDevice.getHolderDevice();
        if (holderDevice == null) {
            return false;
        }

        if (chargerDevice.hasHolderCharging()) {
            return AppPreferences.getInstance().
                    isDeviceUpdateAvailable(holderDevice.getSerialNumber());
        }
        return false;
    }

    /**
     * Four holder platforms are always compatible. HOLDER_3_0_CORTEZ needs firmware 1.3 or later,
     * so 1.2 gives false and 1.3 gives true. A null holder and other platforms give false.
     */
    public static boolean isHolderCompatible(HolderDevice holder) {
        if (holder == null) {
            return false;
        }

        switch (holder.getPlatform()) {
            case HOLDER_3_0_SOYUZ:
            case HOLDER_P1V41:
            case HOLDER_P1V40:
            case HOLDER_P1V31:
                return true;
            case HOLDER_3_0_CORTEZ:
                Device.Version version = holder.getFirmwareVersion();
                return version.getMajor() > 1 || version.getMajor() >= 1 && version.getMinor() >= 3;
            default:
                return false;
        }
    }

    /**
     * P1V40D and P1V41J are also the two platforms whose getDeviceTypeKey keys end in CONTROL.
     */
    public static boolean isControlDevice(Device device) {
        return device != null &&
                (device.getPlatform() == Device.DevicePlatform.P1V40D ||
                        device.getPlatform() == Device.DevicePlatform.P1V41J);
    }

    /**
     * The flag is checked here as well as inside isRemoteUpdateSupported, so a null charger is
     * never dereferenced while it is off. The second part needs a live connection whose stored
     * device reports the engine state ON.
     */
    public static boolean isAvailableForUpdate(ChargerDevice chargerDevice) {
        if (!ConfigurationManager.getInstance().isKodakConsumablesEnabled()) {
            return false;
        }

        return isRemoteUpdateSupported(chargerDevice) &&
                hasActiveConnectionState(DeviceConnectionHelper.getInstance().getConnection(chargerDevice));
    }

    /**
     * Follows connection, serial, stored ChargerDevice, UAM assets, device assets, engine, then
     * feature state. A null at any step leaves the Optional empty and gives false. The state is
     * read from the copy in ChargerDeviceStorage, so a device missing from storage never counts as
     * active.
     */
    private static boolean hasActiveConnectionState(DeviceConnection connection) {
        return Optional.ofNullable(connection)
                .map(DeviceConnection::getDeviceSerialNumber)
                .map(serial -> ChargerDeviceStorage.getInstance().getDevice(serial.toString()))
                .map(ChargerDevice::getUamAssets)
                .map(com.brarera.iqossdk.connection.uam.assets_resposne.Asset::getDevice)
                .map(com.brarera.iqossdk.connection.uam.assets_resposne.DeviceAssets::getEngineKodak)
                .map(EngineKodak::getFeatureState)
                .filter(DeviceCapabilityChecks::isKodakStateOn)
                .isPresent();
    }

    /**
     * Only ChargerDevice instances can count. When the configuration disables the activation
     * check, the result is false before UserManager is asked.
     */
    public static boolean isAssignedToUser(Device device) {
        return device instanceof ChargerDevice &&
                !ConfigurationManager.getInstance().isActivationCheckDisabled() &&
                UserManager.getInstance().isDeviceActivated(device.getSerialNumber());
    }

    /**
     * Each isP1V4x method follows this pattern: a known serial decides by an equality test on
     * getDeviceType. Without a serial, String.hashCode of the product name must equal the matching
     * _HASH constant, so getProductName must not be null.
     */
    public static boolean isP1V40DDevice(DeviceConnection connection) {
        if (connection.getDeviceSerialNumber() != null)
            return Device.DevicePlatform.getDeviceType(connection.getDeviceSerialNumber().toString()) == Device.DevicePlatform.P1V40D;
        else
            return connection.getProductName().hashCode() == P1V40D_HASH;
    }

    public static boolean isP1V40Device(DeviceConnection connection) {
        if (connection.getDeviceSerialNumber() != null)
            return Device.DevicePlatform.getDeviceType(connection.getDeviceSerialNumber().toString()) == Device.DevicePlatform.P1V40;
        else
            return connection.getProductName().hashCode() == P1V40_HASH;
    }

    public static boolean isP1V40MDevice(DeviceConnection connection) {
        if (connection.getDeviceSerialNumber() != null)
            return Device.DevicePlatform.getDeviceType(connection.getDeviceSerialNumber().toString()) == Device.DevicePlatform.P1V40M;
        else
            return connection.getProductName().hashCode() == P1V40M_HASH;
    }

    public static boolean isP1V41JDevice(DeviceConnection connection) {
        if (connection.getDeviceSerialNumber() != null)
            return Device.DevicePlatform.getDeviceType(connection.getDeviceSerialNumber().toString()) == Device.DevicePlatform.P1V41J;
        else
            return connection.getProductName().hashCode() == P1V41J_HASH;
    }

    public static boolean isP1V41MDevice(DeviceConnection connection) {
        if (connection.getDeviceSerialNumber() != null)
            return Device.DevicePlatform.getDeviceType(connection.getDeviceSerialNumber().toString()) == Device.DevicePlatform.P1V41M;
        else
            return connection.getProductName().hashCode() == P1V41M_HASH;
    }

    public static boolean isP1V41PDevice(DeviceConnection connection) {
        if (connection.getDeviceSerialNumber() != null)
            return Device.DevicePlatform.getDeviceType(connection.getDeviceSerialNumber().toString()) == Device.DevicePlatform.P1V41P;
        else
            return connection.getProductName().hashCode() == P1V41P_HASH;
    }

    /**
     * With a serial, this is true for any non-P4 platform. Without one, it ORs the four
     * product-name checks, and since each of them also finds the serial null, only their name
     * fallbacks run. Example: no serial and a name containing IQOS_3_1_NAME gives true through
     * isDuoOrIqos31Device.
     */
    public static boolean isP4OrLegacyDevice(DeviceConnection daemonSession) {
        if (daemonSession.getDeviceSerialNumber() != null)
            return Device.DevicePlatform.getDeviceType(daemonSession.getDeviceSerialNumber().toString()) != Device.DevicePlatform.P4;
        else
            return isMyIqos24Device(daemonSession) || isDuoOrIqos31Device(daemonSession) || isIqos3Device(daemonSession) || isIqos3MultiDevice(daemonSession);
    }

    /**
     * True when any offered firmware flags a bootloader update, whether in the main list or in the
     * associated BLE or engine lists. No record gives false. Each list that is iterated must not
     * be null, because a for-each over null throws; chargerDevice must not be null either.
     */
    public static boolean hasAnyActiveAsset(ChargerDevice chargerDevice) {
        FirmwareUpdateInfo updateInfo = AppPreferences.getInstance()
                .getAvailableDeviceUpdates(chargerDevice.getSerialNumber());
        if (updateInfo != null) {
            for (Firmware firmware : updateInfo.getAvailableFirmwares()) {
                if (firmware.getHasBootloaderUpdate()) {
                    return true;
                }
            }
            if (updateInfo.getAvailableAssociatedFirmwares() != null) {
                for (Firmware firmware : updateInfo.getAvailableAssociatedFirmwares().getBleFirmwares()) {
                    if (firmware.getHasBootloaderUpdate()) {
                        return true;
                    }
                }
                for (Firmware firmware : updateInfo.getAvailableAssociatedFirmwares().getEngineFirmwares()) {
                    if (firmware.getHasBootloaderUpdate()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * deviceType must not be null, because a switch on a null String throws. Name-based types test
     * substrings of identifier, so SOYUZ_TYPE accepts every identifier CORTEZ_TYPE accepts.
     * Hash-based types use StringHasher.hash rather than String.hashCode. Type names without a
     * case return false.
     */
    public static boolean matchesDeviceType(DeviceConnection daemonSession, String deviceType, String identifier) {
        switch (deviceType) {
            case ORDINARY_TYPE:
                return identifier.contains("My IQOS 2.4+");
            case SOYUZ_TYPE:
                return identifier.contains(DUO_NAME) || identifier.contains(IQOS_3_ALT_NAME) || identifier.contains(IQOS_3_1_NAME);
            case CORTEZ_TYPE:
                return identifier.contains(IQOS_3_ALT_NAME);
            case VESPUCCI_TYPE:
                return identifier.contains(IQOS_3_MULTI_NAME);
            case P4_TYPE:
                // P4 ignores identifier and asks the session. With a known serial,
                // isP4OrLegacyDevice is false only for P4, and a P4 serial is not P1V40, so the
                // result is true exactly for a P4 serial.
                return !(isP4OrLegacyDevice(daemonSession) || isP1V40Device(daemonSession));
            case P1V40_TYPE:
                return StringHasher.hash(identifier) == P1V40_HASH;
            case P1V40M_TYPE:
                return StringHasher.hash(identifier) == P1V40M_HASH;
            case P1V41M_TYPE:
                return StringHasher.hash(identifier) == P1V41M_HASH;
            case P1V41P_TYPE:
                return StringHasher.hash(identifier) == P1V41P_HASH;
            case P1V41J_TYPE:
                return StringHasher.hash(identifier) == P1V41J_HASH;
            default:
                return false;
        }
    }

    /**
     * Ten ordinals count as old generation; null and every other ordinal give false.
     */
    public static boolean isOldGenerationDevice(Device device) {
        if (device == null) {
            return false;
        }
        // Platforms are matched by their enum ordinal.
        switch (device.getPlatform().ordinal()) {
            case 5:
            case 11:
            case 3:
            case 2:
            case 10:
            case 4:
            case 7:
            case 8:
            case 14:
            case 13:
                return true;
            default:
                return false;
        }
    }

    /**
     * Only ChargerDevice instances qualify. Ordinals 3 and 10 need an attached holder and a
     * non-null charger software revision, and then holder firmware 10.7.0 or later (10.6.9 gives
     * false). Ordinals 7, 8, 13 and 14 always give true.
     */
    public static boolean requiresSpecialHandling(Device device) {
        if (!(device instanceof ChargerDevice)) {
            return false;
        }

        // Platforms are matched by their enum ordinal.
        switch (device.getPlatform().ordinal()) {
            case 3:
            case 10:
                if (device.getHolderDevice() != null && device.getSoftwareRevision() != null) {
                    return device.getHolderDevice().getFirmwareVersion().isAtLeast("10.7.0");
                }
                return false;
            case 7:
            case 8:
            case 14:
            case 13:
                return true;
            default:
                return false;
        }
    }

    /**
     * With the device list enabled, a type is known only if it exactly equals some DeviceInfo
     * name, and deviceType must not be null because equals is called on it. With the list
     * disabled, only P4_TYPE is known, and null simply gives false.
     */
    public static boolean isKnownDeviceType(String deviceType) {
        if (ConfigurationManager.getInstance().isDeviceListEnabled()) {
            List<DeviceInfo> deviceInfoList = ConfigurationManager.getInstance().getDeviceInfoList();
            for (DeviceInfo deviceInfo : deviceInfoList) {
                if (deviceType.equals(deviceInfo.getDeviceName())) {
                    return true;
                }
            }
            return false;
        } else {
            return P4_TYPE.equals(deviceType);
        }
    }

    public static boolean isRestrictedDevice(Device device) {
        if (device instanceof ChargerDevice) {
            switch (device.getPlatform()) {
                case P4:
                case P1V40D:
                case P1V41J:
                case ARIANE:
                    return true;
            }
        }
        return false;
    }

    /**
     * Keeps the configured entries whose device name contains this platform's device name, then
     * looks for one whose firmware threshold is met. Example: firmwareVersion "2.0.0" against an
     * entry at "1.5.0" gives true. A null firmwareVersion matches any such entry, and a disabled
     * list gives false.
     */
    public static boolean hasMatchingConfiguredType(String firmwareVersion, @NonNull Device.DevicePlatform platform) {
        return ConfigurationManager.getInstance().isDeviceListEnabled() &&
                Stream.of(ConfigurationManager.getInstance().getDeviceInfoList())
                        .filter(info -> matchesPlatformEntry(platform, info))
                        .anyMatch(info -> matchesSerialEntry(firmwareVersion, info));
    }

    /**
     * Despite the name, this removes the charger: it clears its notification, unpairs it, and
     * unlinks its connection. The DeviceListChangedEvent is posted last, so it follows the unpair
     * and unlink calls.
     */
    public static void saveAndNotifyDevice(ChargerDevice device) {
        NotificationHelper.getInstance().onDeviceRemoved(device);
        AppPreferences.getInstance().unpairDevice(device);
        DeviceConnectionHelper.getInstance().unlinkDevice(device);
        IQOSApplication.getInstance().getRxBus().post(new DeviceListChangedEvent());
    }

    /**
     * For a ChargerDevice it also deletes the pending record and usage statistics stored under its
     * serial. Other Device types are left untouched.
     */
    public static void removeDeviceDataIfAttached(Device device) {
        if (device instanceof ChargerDevice) {
            saveAndNotifyDevice((ChargerDevice) device);
            PendingChargerDeviceRepository.getInstance().deleteDevice(device.getSerialNumber());
            DeviceStatisticStore.getInstance().removeBySerial(device.getSerialNumber());
        }
    }

    /**
     * Null on either side gives false, and equal strings give true. If either side has a '*', both
     * are masked before comparing. Example: "ABCDEFG123HIJK" and "ABCDEFG***HIJK" both mask to
     * "ABCDEFG***HIJK" and match. Serials that are not 14 characters stay unmasked, so a '*' there
     * matches only a literal '*'.
     */
    public static boolean isSerialMatch(String serialNumber, String otherSerial) {
        if (serialNumber == null || otherSerial == null) {
            return false;
        }
        if (serialNumber.equals(otherSerial)) {
            return true;
        }
        if (serialNumber.contains("*") || otherSerial.contains("*")) {
            return maskSerialNumber(serialNumber).equals(maskSerialNumber(otherSerial));
        }
        return false;
    }

    /**
     * Copies the session's configuration onto the device and resets the default charger name to
     * the localized platform name. A P1V31 still carrying the localized SOYUZ name is renamed to
     * its own platform name, and getName must not be null. The configuration is then persisted
     * through ChargerDeviceStorage.
     */
    private static void applyConfiguration(ChargerDevice device, UamServiceClient session) {
        ConfigurationCode configuration = session.getConfiguration();
        device.setConfigurationCode(configuration);
        device.setDefaultChargerName(DeviceNameHelper.getLocalizedDeviceName(device.getPlatform()));
        if (device.getName().equals(DeviceNameHelper.getLocalizedDeviceName(Device.DevicePlatform.SOYUZ)) &&
                device.getPlatform() == Device.DevicePlatform.P1V31) {
            device.setName(DeviceNameHelper.getLocalizedDeviceName(device.getPlatform()));
        }
        ChargerDeviceStorage.getInstance().updateConfiguration(device, configuration);
    }

    /**
     * Returns the battery level of the stored copy of the device, looked up by serial, or -1 when
     * no copy is stored.
     */
    public static int getStoredStateCode(Device device) {
        Device storedDevice = ChargerDeviceStorage.getInstance().getDevice(device.getSerialNumber());
        if (storedDevice != null) {
            return storedDevice.getBatteryLevel();
        }
        return -1;
    }

    /**
     * The holder store is updated before the holder is attached to the charger. updateHolderDevice
     * then persists the charger, so its stored copy carries the updated holder.
     */
    private static void saveHolderConfiguration(HolderDevice holder, ChargerDevice device, ConfigurationCode configuration) {
        holder.setConfigurationCode(configuration);
        HolderDeviceStore.getInstance().setConfigurationCodes(holder.getSerialNumber(), configuration);
        device.setHolderDevice(holder);
        ChargerDeviceStorage.getInstance().updateHolderDevice(device);
    }

    /**
     * Returns an empty list when the consumables flag is off. Otherwise it keeps only the
     * connections whose stored device reports the engine state ON, as decided by
     * hasActiveConnectionState.
     */
    public static List<DeviceConnection> getConnectedDevices() {
        if (!ConfigurationManager.getInstance().isKodakConsumablesEnabled()) {
            return Collections.emptyList();
        }
        return Stream.of(DeviceConnectionHelper.getInstance().getConnections().values())
                .map(DeviceConnectionBridge::getConnection)
                .filter(DeviceCapabilityChecks::hasActiveConnectionState)
                .toList();
    }

    /**
     * The setting is saved under the charger's serial when the charger is supported, otherwise
     * under a compatible holder's serial, and otherwise not at all. getMaxSettingForDevice reads
     * in the same order.
     */
    public static void storeDeviceSetting(ChargerDevice device, String setting) {
        if (DeviceCapabilityChecks.isSupportedDevice(device)) {
            UserManager.getInstance().setLedSettingsValue(device.getSerialNumber(), setting);
        } else {
            HolderDevice holder = device.getHolderDevice();
            if (holder != null && isHolderCompatible(holder)) {
                UserManager.getInstance().setLedSettingsValue(holder.getSerialNumber(), setting);
            }
        }
    }

    /**
     * Disconnects the session of the connection found for this serial. With no connection or no
     * session, nothing happens.
     */
    public static void notifyDeviceSelected(String serialNumber) {
        Optional.ofNullable(DeviceConnectionHelper.getInstance().getConnectionBySerial(serialNumber))
                .map(DeviceConnection::getSession)
                .ifPresent(UamServiceClient::disconnect);
    }

    /**
     * Applies configuration only when the device has a live connection with a session; otherwise
     * nothing changes.
     */
    public static void refreshDeviceConfiguration(ChargerDevice device) {
        Optional.ofNullable(DeviceConnectionHelper.getInstance().getConnection(device))
                .map(DeviceConnection::getSession)
                .ifPresent(session -> applyConfiguration(device, session));
    }

    /**
     * Requests product info for the device, and for a charger's stored holder, only when its
     * assets are missing locally and its last fetch is stale. callback may be null.
     */
    public static void fetchDeviceFirmwareIfNeeded(Device device, Runnable callback) {
        // The asset counts as missing when there is no asset key or when no file exists for that
        // key.
        boolean firmwareFileMissing = device.getAssetKey() == null ||
                !MediaFileManager.getInstance().getAssetFile(device.getAssetKey()).exists();
        if (firmwareFileMissing) {
            long lastUpdate = UserManager.getInstance().getProductInfoUpdateTimestamp(device.getSerialNumber());
            // A timestamp of -1 means the serial was never fetched. Example: a fetch 20 minutes
            // ago gives 1,200,000 < 1,800,000, so no request is sent.
            boolean isStale = lastUpdate == -1 ||
                    System.currentTimeMillis() - lastUpdate >= REFRESH_INTERVAL_MS;

            if (isStale) {
                // The callback runs only from the onWarning override, after the base handler's own
                // warning handling.
                new ProductInfoRequest(new ConsumerResponseHandler(device) {
                    @Override
                    public void onWarning(String message, int code) {
                        super.onWarning(message, code);
                        if (callback != null) {
                            callback.run();
                        }
                    }
                }, device.getCodeIdentify(), UserManager.getInstance().encrypt(device.getSerialNumber()),
                        Device.DevicePlatform.getDeviceType(device.getSerialNumber())).execute();
            }
        }

        // Holder assets are handled only for chargers. The charger is reloaded from storage, so
        // the holder comes from the stored copy rather than the object passed in.
        if (!(device instanceof ChargerDevice)) {
            return;
        }

        ChargerDevice chargerDevice = ChargerDeviceStorage.getInstance().getDevice(device.getSerialNumber());
        if (chargerDevice == null || chargerDevice.getHolderDevice() == null) {
            return;
        }

        HolderDevice holder = chargerDevice.getHolderDevice();
        if (holder != null) {
            long holderUpdateTime = UserManager.getInstance().getProductInfoUpdateTimestamp(holder.getSerialNumber());
            // For the holder, staleness is checked before the files, which is the opposite order
            // from the device branch above.
            if (holderUpdateTime == -1 || System.currentTimeMillis() - holderUpdateTime >= REFRESH_INTERVAL_MS) {
                MediaFileManager mediaFileManager = MediaFileManager.getInstance();
                // Each flag is 1 when its file is missing. The cleaning asset's path is derived
                // from the holder's asset key.
                int assetMissing = holder.getAssetKey() != null &&
                        mediaFileManager.getAssetFile(holder.getAssetKey()).exists() ? 0 : 1;
                int cleaningMissing = mediaFileManager.getAssetFile(
                        mediaFileManager.getAssetsCleaningPath(holder.getAssetKey())).exists() ? 0 : 1;

                // One request covers both files; it is sent if either the main asset or the
                // cleaning asset is missing.
                if (assetMissing != 0 || cleaningMissing != 0) {
                    // The response handler is built with the charger device, while the request
                    // carries the holder's identify code, encrypted serial and platform.
                    new ProductInfoRequest(new ConsumerResponseHandler(device) {
                        @Override
                        public void onWarning(String message, int code) {
                            super.onWarning(message, code);
                            if (callback != null) {
                                callback.run();
                            }
                        }
                    }, holder.getCodeIdentify(), UserManager.getInstance().encrypt(holder.getSerialNumber()),
                            Device.DevicePlatform.getDeviceType(holder.getSerialNumber())).execute();
                }
            }
        }
    }

    /**
     * Looks up the charger's serial first, then a compatible holder's serial, using MAX_VALUE_KEY
     * as the default in both lookups and as the final fallback.
     */
    public static String getMaxSettingForDevice(ChargerDevice device) {
        if (DeviceCapabilityChecks.isSupportedDevice(device)) {
            return UserManager.getInstance().getLedSettingsValue(device.getSerialNumber(), MAX_VALUE_KEY);
        }

        HolderDevice holder = device.getHolderDevice();
        if (holder != null && DeviceCapabilityChecks.isHolderCompatible(holder)) {
            return UserManager.getInstance().getLedSettingsValue(holder.getSerialNumber(), MAX_VALUE_KEY);
        }

        return MAX_VALUE_KEY;
    }

    /**
     * A charger without a holder is skipped. Otherwise the live session's configuration is saved
     * to the holder and the charger through saveHolderConfiguration; nothing happens if there is
     * no connection, session or configuration.
     */
    public static void loadConfigurationForDevice(ChargerDevice device) {
        HolderDevice holder = device.getHolderDevice();
        if (holder == null) {
            return;
        }
        Optional.ofNullable(DeviceConnectionHelper.getInstance().getConnection(device))
                .map(DeviceConnection::getSession)
                .map(UamServiceClient::getConfiguration)
                .ifPresent(configuration -> saveHolderConfiguration(holder, device, configuration));
    }

    /**
     * Only 14-character serials are masked, at indices 7, 8 and 9. "ABCDEFG123HIJK" becomes
     * "ABCDEFG***HIJK".
     */
    private static String maskSerialNumber(String serialNumber) {
        if (serialNumber.length() != 14) {
            return serialNumber;
        }
        char[] chars = serialNumber.toCharArray();
        chars[7] = '*';
        chars[8] = '*';
        chars[9] = '*';
        return new String(chars);
    }

    /**
     * True when any listed firmware's version is at least minVersion. An empty list gives false
     * because anyMatch finds nothing.
     */
    private static boolean matchesAnyVersion(List<Firmware> firmwareList, String minVersion) {
        return Stream.of(firmwareList)
                .map(Firmware::getVersion)
                .map(Device.Version::new)
                .anyMatch(version -> matchesVersion(minVersion, version));
    }

    /**
     * With a serial, any non-P4 platform gives true. Without one, the product name must equal
     * MY_IQOS_2_4_NAME exactly.
     */
    public static boolean isMyIqos24Device(DeviceConnection daemonSession) {
        if (daemonSession.getDeviceSerialNumber() != null)
            return Device.DevicePlatform.getDeviceType(daemonSession.getDeviceSerialNumber().toString()) != Device.DevicePlatform.P4;
        else
            return daemonSession.getProductName().equals(MY_IQOS_2_4_NAME);
    }

    /**
     * contains("IQOS 3") is also true for "IQOS 3.1" and "IQOS 3 Multi" product names. By
     * contrast, isMyIqos24Device needs an exact match.
     */
    public static boolean isIqos3Device(DeviceConnection daemonSession) {
        if (daemonSession.getDeviceSerialNumber() != null)
            return Device.DevicePlatform.getDeviceType(daemonSession.getDeviceSerialNumber().toString()) != Device.DevicePlatform.P4;
        else
            return daemonSession.getProductName().contains(IQOS_3_NAME);
    }

    /**
     * chargerDevice must not be null; any platform other than SOYUZ or CORTEZ gives false.
     */
    public static boolean isSoyuzOrCortez(ChargerDevice chargerDevice) {
        switch (chargerDevice.getPlatform()) {
            case SOYUZ:
            case CORTEZ:
                return true;
        }
        return false;
    }

    /**
     * Reads the same AppPreferences update flag that isHolderUpdateRequired reads for a holder's
     * serial; a null device gives false.
     */
    public static boolean isSyncedDevice(Device device) {
        if (device != null) {
            return AppPreferences.getInstance().isDeviceUpdateAvailable(device.getSerialNumber());
        }
        return false;
    }

    public static boolean isNonP4Device(ChargerDevice chargerDevice) {
        return !(chargerDevice.getPlatform() == Device.DevicePlatform.P4);
    }

    /**
     * P1V40D and P1V41J are not included; isControlDevice covers those two.
     */
    public static boolean isP1V40FamilyDevice(Device device) {
        if (device == null) {
            return false;
        }
        switch (device.getPlatform()) {
            case P1V40:
            case P1V40M:
            case P1V41M:
            case P1V41P:
                return true;
            default:
                return false;
        }
    }

    /**
     * P1V31M also returns true, along with the two platforms the name lists.
     */
    public static boolean isVespucciOrAriane(Device device) {
        if (device == null) {
            return false;
        }
        switch (device.getPlatform()) {
            case VESPUCCI:
            case ARIANE:
            case P1V31M:
                return true;
            default:
                return false;
        }
    }

    /**
     * True from revision 60.4.3 on for every platform, so 60.4.2 gives false; chargerDevice must
     * not be null.
     */
    public static boolean hasLegacyFirmware(ChargerDevice chargerDevice) {
        return chargerDevice.getFirmwareVersionOfRevision().isAtLeast("60.4.3");
    }

    /**
     * The flag is keyed by the enum constant's name(), so renaming a constant changes which
     * configuration entry applies.
     */
    private static boolean isPlatformFlagEnabled(ChargerDevice chargerDevice) {
        return ConfigurationManager.getInstance().isPlatformFlagged(chargerDevice.getPlatform().name());
    }

    /**
     * A substring test: name matches when it contains the platform's device name anywhere.
     */
    public static boolean containsPlatformName(String name, Device.DevicePlatform platform) {
        return name.contains(Device.DevicePlatform.getDeviceNameByPlatform(platform));
    }

    private static boolean matchesPlatformEntry(Device.DevicePlatform platform, DeviceInfo info) {
        return containsPlatformName(info.getDeviceName(), platform);
    }

    /**
     * A null firmwareVersion accepts every entry; otherwise the version must be at least the
     * entry's firmware version.
     */
    private static boolean matchesSerialEntry(String firmwareVersion, DeviceInfo info) {
        return firmwareVersion == null || new Device.Version(firmwareVersion).isAtLeast(info.getFirmwareVersion());
    }

    private static boolean isKodakStateOn(EngineKodak.EngineKodakState state) {
        return state == EngineKodak.EngineKodakState.ON;
    }

    private static boolean matchesVersion(String minVersion, Device.Version version) {
        return version.isAtLeast(minVersion);
    }

    /**
     * Returns null for any platform without a case, so callers must handle null.
     */
    @Nullable
    public static String getPlatformLabel(Device.DevicePlatform platform) {
        switch (platform) {
            case SOYUZ:
            case P1V31:
                return PLATFORM_LABEL_3_1;
            case CORTEZ:
                return PLATFORM_LABEL_3_0;
            case VESPUCCI:
                return PLATFORM_LABEL_VESPUCCI;
            case P1V40:
                return PLATFORM_LABEL_4_0V;
            case P1V40M:
                return PLATFORM_LABEL_4_0C;
            case P1V41M:
                return PLATFORM_LABEL_4_1M;
            case P1V41P:
                return PLATFORM_LABEL_4_1P;
            case ORDINARY_2_4:
                return PLATFORM_LABEL_2_4;
            case P4:
                return PLATFORM_LABEL_P4;
            case P1V40D:
                return PLATFORM_LABEL_4_0D;
            case P1V41J:
                return PLATFORM_LABEL_4_1J;
            case ARIANE:
                return PLATFORM_LABEL_ARIANE;
            case P1V31M:
                return PLATFORM_LABEL_OM;
            default:
                return null;
        }
    }

    /**
     * Any platform without a case maps to ORDINARY_TYPE. Every value returned here has its own
     * case in getDeviceTypeKey, except ORDINARY_TYPE, which gets that method's default key.
     */
    public static String getDeviceTypeName(Device.DevicePlatform platform) {
        switch (platform) {
            case SOYUZ:
                return SOYUZ_TYPE;
            case P1V31:
                return P1V31_TYPE;
            case VESPUCCI:
                return VESPUCCI_TYPE;
            case CORTEZ:
                return CORTEZ_TYPE;
            case P1V40:
                return P1V40_TYPE;
            case P1V40M:
                return P1V40M_TYPE;
            case P1V41M:
                return P1V41M_TYPE;
            case P1V41P:
                return P1V41P_TYPE;
            case P4:
                return P4_TYPE;
            case P1V40D:
                return P1V40D_TYPE;
            case P1V41J:
                return P1V41J_TYPE;
            case ARIANE:
                return ARIANE_TYPE;
            case P1V31M:
                return P1V31M_TYPE;
            default:
                return ORDINARY_TYPE;
        }
    }

    /**
     * Maps five SDK device types to type names; every other SDK type becomes ORDINARY_TYPE.
     */
    public static String getSdkDeviceTypeName(DeviceType deviceType) {
        switch (deviceType) {
            case DEVICE_TYPE_3_0_SOYUZ:
                return SOYUZ_TYPE;
            case DEVICE_TYPE_3_0_CORTEZ:
                return CORTEZ_TYPE;
            case DEVICE_TYPE_3_0_VESPUCCI:
                return VESPUCCI_TYPE;
            case DEVICE_TYPE_P4:
                return P4_TYPE;
            case DEVICE_TYPE_P1_40:
                return P1V40_TYPE;
            default:
                return ORDINARY_TYPE;
        }
    }

    /**
     * Any platform without a case, ORDINARY_2_4 among them, gets the V24P key.
     */
    public static String getReconnectQuestionKey(Device.DevicePlatform platform) {
        switch (platform) {
            case SOYUZ:
                return "P1V31_QUESTION_HOW_TO_RECONNECT";
            case CORTEZ:
                return "P1V30_QUESTION_HOW_TO_RECONNECT";
            case P1V31:
                return "P1V31_ORIGINALS_CHARGER_QUESTION_HOW_TO_RECONNECT";
            case VESPUCCI:
                return "P1V30M_QUESTION_HOW_TO_RECONNECT";
            case P1V40:
                return "P1V40V_QUESTION_HOW_TO_RECONNECT";
            case P1V40M:
                return "P1V40C_QUESTION_HOW_TO_RECONNECT";
            case P1V41M:
                return "P1V41M_QUESTION_HOW_TO_RECONNECT";
            case P1V41P:
                return "P1V41P_QUESTION_HOW_TO_RECONNECT";
            case P4:
                return "P4_M3_G2_QUESTION_HOW_TO_RECONNECT";
            case P1V40D:
                return "P1V40D_QUESTION_HOW_TO_RECONNECT";
            case P1V41J:
                return "P1V41J_QUESTION_HOW_TO_RECONNECT";
            case P1V31M:
                return "P1V31M_QUESTION_HOW_TO_RECONNECT";
            default:
                return "V24P_QUESTION_HOW_TO_RECONNECT";
        }
    }

    /**
     * deviceType must not be null, because a switch on a null String throws. Unknown names get the
     * V24P charger key.
     */
    public static String getDeviceTypeKey(String deviceType) {
        switch (deviceType) {
            case SOYUZ_TYPE:
                return "DEV_TYPE_P1V31_CHARGER";
            case CORTEZ_TYPE:
                return "DEV_TYPE_P1V30_CHARGER";
            case P1V31_TYPE:
                return "DEV_TYPE_P1V31_ORIGINALS_CHARGER";
            case VESPUCCI_TYPE:
                return "DEV_TYPE_P1V30M";
            case P1V40_TYPE:
                return "DEV_TYPE_P1V40V_CHARGER";
            case P1V40M_TYPE:
                return "DEV_TYPE_P1V40C_CHARGER";
            case P1V41M_TYPE:
                return "DEV_TYPE_P1V41M_CHARGER";
            case P1V41P_TYPE:
                return "DEV_TYPE_P1V41P_CHARGER";
            case P4_TYPE:
                return "DEV_TYPE_P4_M3_G2";
            case P1V40D_TYPE:
                return "DEV_TYPE_P1V40D_CONTROL";
            case P1V41J_TYPE:
                return "DEV_TYPE_P1V41J_CONTROL";
            case ARIANE_TYPE:
                return "DEV_TYPE_P1_ARIANE";
            case P1V31M_TYPE:
                return "DEV_TYPE_P1V31M";
            default:
                return "DEV_TYPE_V24P_CHARGER";
        }
    }
}
