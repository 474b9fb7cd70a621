/*
 * Defines what stored chargers and holders have in common, along with the value types they share.
 * Version is a three-part firmware number parsed from a dotted string. RegistrationStatus and
 * FailureReason map server text to constants. DevicePlatform identifies hardware either from a
 * configuration code or by matching hex fields of the serial number against byte pairs held by
 * each platform. Default methods forward alternate accessor names to the abstract members.
 * Platform predicates such as isCharger and shouldRequestUsage are fixed switches over the
 * constants.
 */
package com.brarera.iqos.reader.storage.wrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.data.consumer.MaterialInfo;
import com.brarera.iqossdk.connection.uam.assets_resposne.Asset;
import com.brarera.iqossdk.connection.uam.holder_assets_response.HolderAsset;
import com.brarera.iqossdk.sdk.scp.dto.common.ConfigurationCode;

import java.io.Serializable;

public interface Device extends Serializable, Comparable<Device> {
    static final String DEVICE_TYPE_PREFIX = "g";
    static final String PARENT_PRODUCT_ID_KEY = "parentProductId";
    static final String PRODUCT_ID_KEY = "productId";
    static final String CODE_IDENTIFY_KEY = "codeIdentify";
    /**
     * HolderDevice.isDefaultRevision compares the stored revision against this value, and
     * isInSblMode and isPlaceholderRevision return that comparison.
     */
    static final String DEFAULT_SOFTWARE_REVISION = "1.0.0";
    static final String DEVICE_NOT_FOUND_MESSAGE = "Device not found";

    String getAuthToken();

    long getFlags();

    void setRegistrationTime(long timestamp);

    void setRegistrationFailureReason(String reason);

    /**
     * HolderDevice implements this as a no-op, so for holders anything forwarded here is
     * discarded, including setSblMajorVersion.
     */
    void setRetryCount(int listSize);

    String getRegistrationFailureReason();

    long getRegistrationTime();

    DeviceType getStorageType();

    String getUamAssetId();

    DevicePlatform getPlatform();

    /**
     * HolderDevice builds a new Version on each call. When no firmware string is stored it yields
     * 0.0.0, so the result is never null.
     */
    @NonNull
    Version getVersion();

    @Nullable
    Asset getUamAssets();

    void setParentProductId(String lastConnectedParentDeviceProductId);

    String getSoftwareRevision();

    void setHolderCode(String holderCode);

    boolean isReadOnly();

    @Nullable
    String getAssetKey();

    String getProductId();

    void setStatus(Device.RegistrationStatus status);

    boolean isBle();

    String getParentCodeIdentify();

    void setUamAssetId(String uamAssetId);

    boolean isReadyToUse();

    void setAssetKey(String assetKey);

    String getAddress();

    String getName();

    RegistrationStatus getStatus();

    void setMaterialInfo(MaterialInfo materialInfoData);

    MaterialInfo getMaterialInfo();

    boolean isConnected();

    String getHolderCode();

    /**
     * HolderDevice returns itself. findConnection and isConnected compare each charger's result
     * with equals, which means by device number.
     */
    HolderDevice asHolderDevice();

    void setAuthToken(String token);

    /**
     * Returns whether the value was stored. HolderDevice refuses null, empty and masked values,
     * and then keeps the code it had before.
     */
    boolean trySetCodeIdentify(String oneXMobileCodeIdentify);

    void setBle(boolean aBoolean);

    boolean isDefaultRevision();

    void setSoftwareRevision(String deviceVersion);

    void setParentCodeIdentify(String productId);

    String getParentProductId();

    void setName(String name);

    String getCodeIdentify();

    String getSerialNumber();

    void setConfigurationCode(ConfigurationCode productConfigurationCodes);

    int getFirmwareIndex();

    @Nullable
    HolderAsset getHolderAssets();

    /**
     * HolderDevice always returns -1, and isBatteryOff counts that as no charge.
     */
    int getBatteryLevel();

    void setProductId(String productId);

    long getDeviceNumber();

    /*
     * The names callers also use for the members above; ChargerDevice and PendingChargerDevice
     * implement them under the names above.
     */
    default String getDeviceSerialNumber() { return getSerialNumber(); }
    default DevicePlatform getDevicePlatform() { return getPlatform(); }
    default long getCreationTimeStamp() { return getFlags(); }
    default String getHolderName() { return getAuthToken(); }
    default void setHolderName(String name) { setAuthToken(name); }
    default String getDescription() { return getAuthToken(); }
    default void setDescription(String description) { setAuthToken(description); }
    default String getUamConnectionDeviceStatus() { return getHolderCode(); }
    default void setUamConnectionDeviceStatus(String status) { setHolderCode(status); }
    default int getSblMajorVersion() { return getFirmwareIndex(); }
    default void setSblMajorVersion(int version) { setRetryCount(version); }
    default DeviceType getState() { return getStorageType(); }
    default Version getFirmwareVersion() { return getVersion(); }
    default boolean isUnpaired() { return isReadOnly(); }
    default boolean isActive() { return isBle(); }
    default void setActive(boolean active) { setBle(active); }
    default boolean isBLE() { return isBle(); }
    default void setBLE(boolean ble) { setBle(ble); }
    default boolean isPlaceholderRevision() { return isDefaultRevision(); }
    /** In SBL (bootloader) mode the stored revision is the "1.0.0" placeholder (DeviceConnectionHelper2). */
    default boolean isInSblMode() { return isDefaultRevision(); }
    default HolderDevice getHolderDevice() { return asHolderDevice(); }
    default HolderAsset getHolderUamAssets() { return getHolderAssets(); }
    default boolean setCodeIdentify(String codeIdentify) { return trySetCodeIdentify(codeIdentify); }
    /** No charge reported: the battery level is unknown (-1, not read yet) or empty. */
    default boolean isBatteryOff() { return getBatteryLevel() <= 0; }

    /**
     * Orders versions by major, then minor, then patch, each compared as an integer. So "1.10.0"
     * ranks above "1.9.0", even though it sorts before it as text.
     */
    class Version implements Comparable<Version> {
        private int major;
        private int minor;
        private int patch;

        public Version(String value) {
            try {
                String[] arr = value.split("\\.");
                major = Integer.parseInt(arr[0]);
                minor = Integer.parseInt(arr[1]);
                patch = Integer.parseInt(arr[2]);
            } catch (Exception e) {
                // parts after a malformed or missing one stay 0
            }
        }

        @Override
        public int compareTo(Version other) {
            // Builds the comparator on every call. Equal parts pass the decision to the next part,
            // so 2.0.0 against 2.0.1 is decided by patch.
            return java.util.Comparator.comparingInt(Version::getMajor).thenComparingInt(Version::getMinor).thenComparingInt(Version::getPatch).compare(this, other);
        }

        public boolean isAtLeast(String value) {
            // The argument is parsed with the same lenient rules. A malformed minimum such as "x"
            // becomes 0.0.0, and every version is at least that.
            return (this.compareTo(new Version(value)) >= 0);
        }

        /**
         * True when this version, written major.minor.patch, matches the pattern (the CHARGER/HOLDER
         * firmware patterns of the configured feature list), each "*" standing for one character.
         * Null never matches.
         */
        public boolean matches(String pattern) {
            // Matches the rebuilt text rather than the string first parsed, so "01.02.03" is
            // tested as "1.2.3". Each "*" stands for exactly one character, so "1.2.*" matches
            // 1.2.5 but not 1.2.10.
            return WildcardMatcher.matchesWildcard(pattern, major + "." + minor + "." + patch);
        }

        /** Written major.minor.patch, as the firmware request's URL sends it. */
        @Override
        public String toString() {
            // Parts are written back as plain integers, so leading zeros in the parsed string do
            // not survive.
            return major + "." + minor + "." + patch;
        }

        public int getMajor() {
            return major;
        }

        public int getMinor() {
            return minor;
        }

        public int getPatch() {
            return patch;
        }
    }

    /**
     * Matching goes by each constant's text, not its name. The two differ only for NOT_FOUND,
     * whose text is "404_NOT_FOUND".
     */
    enum FailureReason {
        EXTERNAL_SYSTEM_UNAVAILABLE("EXTERNAL_SYSTEM_UNAVAILABLE"),
        DEVICE_ALREADY_OWNED("DEVICE_ALREADY_OWNED"),
        NOT_FOUND("404_NOT_FOUND"),
        INVALID_CODENTIFYID("INVALID_CODENTIFYID"),
        DEVICE_REMOVED_FROM_MASTER_DB("DEVICE_REMOVED_FROM_MASTER_DB"),
        INVALID_DEVICE_STATUS("INVALID_DEVICE_STATUS"),
        NONE("");

        private final String reason;


        FailureReason(final String reason) {
            this.reason = reason;
        }

        /**
         * Searches the constants linearly, ignoring case. Null or unrecognised text yields NONE,
         * never null.
         */
        public static FailureReason getFromString(final String text) {
            for (FailureReason failureReason : FailureReason.values()) {
                String textExt = text;
                if (failureReason.reason.equalsIgnoreCase(textExt)) {
                    return failureReason;
                }
            }

            return NONE;
        }
    }

    enum RegistrationStatus {
        REGISTERING("REGISTERING"),
        REGISTERED("REGISTERED"),
        FAILED("FAILED"),
        UNREGISTERING("UNREGISTERING"),
        UNREGISTERED("UNREGISTERED");

        private final String statusName;

        RegistrationStatus(final String statusName) {
            this.statusName = statusName;
        }

        /**
         * Returns null rather than a default when nothing matches, including for null input, since
         * equalsIgnoreCase(null) is false. Callers must check the result.
         */
        public static RegistrationStatus getStatus(final String statusName) {
            for (RegistrationStatus status : RegistrationStatus.values()) {
                if (status.getValue().equalsIgnoreCase(statusName)) {
                    return status;
                }
            }
            return null;
        }

        public String getValue() {
            return statusName;
        }
    }

    /**
     * Each constant carries zero or more [platform id, product id] byte pairs that getDeviceType
     * matches. P1V31 has none, so only getDevicePlatformByConfigurationCode ever produces it.
     */
    enum DevicePlatform {
        /**
         * Ids parsed from four hex characters are never negative, so this pair never matches.
         * UNKNOWN comes only from the fallback and error paths.
         */
        UNKNOWN(new byte[][]{{-1, -1}}),
        ORDINARY_2_4(new byte[]{35, 67}, new byte[]{46, 76}, new byte[]{36, 69}, new byte[]{26, 67}),
        CORTEZ(new byte[][]{{40, 71}}),
        SOYUZ(new byte[]{40, 83}, new byte[]{40, 96}, new byte[]{55, 97}, new byte[]{55, 98}),
        VESPUCCI(new byte[][]{{45, 73}}),
        ARIANE(new byte[][]{{48, 79}}),
        P4(new byte[][]{{47, 82}}),
        P1V40(new byte[][]{{51, 87}}),
        P1V40M(new byte[][]{{51, 90}}),
        P1V40D(new byte[][]{{52, 92}}),
        P1V31(),
        P1V31M(new byte[][]{{54, 94}}),
        P1V41J(new byte[][]{{52, 104}}),
        P1V41P(new byte[][]{{51, 105}}),
        P1V41M(new byte[][]{{51, 106}}),
        HOLDER_2_4_THS(new byte[][]{{24, 51}}),
        HOLDER_P1V41(new byte[]{50, 102}, new byte[]{57, 102}),
        HOLDER_2_4_PLUS(new byte[]{24, 68}, new byte[]{29, 53}, new byte[]{31, 57}, new byte[]{32, 64}),
        HOLDER_3_0_CORTEZ(new byte[]{27, 55}, new byte[]{39, 72}),
        HOLDER_3_0_SOYUZ(new byte[][]{{39, 72}}),
        HOLDER_P1V40(new byte[]{50, 85}, new byte[]{95, 85}),
        HOLDER_P1V31(new byte[][]{{39, 72}});
        private static final int PLATFORM_ID_INDEX = 0;
        private static final int PRODUCT_ID_INDEX = 1;

        /**
         * These are the accepted values of the serial's hex digit at index 14, and they decide
         * between HOLDER_3_0_SOYUZ and HOLDER_3_0_CORTEZ.
         */
        private static final int[] soyuzSnStart = {12, 4};
        private static final int[] cortezSnStart = {8, 0};
        byte[][] patterns;

        /**
         * Each argument is one pair, and a nested literal is passed as the varargs array itself.
         * arraycopy puts the given row references into the outer array, replacing the rows
         * allocated just before.
         */
        DevicePlatform(byte[]... patterns) {
            this.patterns = new byte[patterns.length][2];
            System.arraycopy(patterns, 0, this.patterns, 0, patterns.length);
        }

        /**
         * Decides by the configuration code's first byte alone, and the code must not be null.
         * Values 1 and 2 map the same way whatever isCharger is; only other values consult the
         * flag.
         */
        public static DevicePlatform getDevicePlatformByConfigurationCode(final ConfigurationCode code, final boolean isCharger) {
            switch (code.getByte1()){
                case 1:
                    return P1V31;
                case 2:
                    return HOLDER_P1V31;
                default:
                    return isCharger ? SOYUZ : HOLDER_3_0_SOYUZ;
            }
        }

        /**
         * Reads the hex platform id (chars 2-6), product id (chars 6-10) and the
         * digit at position 14 of the serial number and matches them against the patterns.
         */
        public static DevicePlatform getDeviceType(String serialNumber) {
            // A null serial skips parsing and ends as UNKNOWN.
            if (serialNumber != null) {
                try {
                    // The fields are hex, so "00FF" parses to 255. That exceeds every byte in the
                    // tables, so such an id always ends as UNKNOWN. Bytes widen to int for the
                    // comparisons.
                    int platformId = Integer.parseInt(serialNumber.substring(2, 6), 16);
                    int productId = Integer.parseInt(serialNumber.substring(6, 10), 16);
                    int snStart = Integer.parseInt(serialNumber.substring(14, 15), 16);
                    // Constants are tried in declaration order and the first match wins. A pair
                    // listed under several constants therefore resolves to the earliest one whose
                    // extra checks pass.
                    for (DevicePlatform devicePlatform : DevicePlatform.values()) {
                        switch (devicePlatform) {
                            // Both holder 3.0 constants share this branch. Whichever comes first
                            // in the loop tests its pairs against the soyuz digits, then the
                            // cortez digits. If a pair matches but the digit is none of these, the
                            // branch breaks and the loop goes on to later constants, whose plain
                            // pair check may still match.
                            case HOLDER_3_0_CORTEZ:
                            case HOLDER_3_0_SOYUZ:
                                for (int pos = 0; pos < devicePlatform.patterns.length; ++pos) {
                                    for (int i : soyuzSnStart) {
                                        if (devicePlatform.patterns[pos][PLATFORM_ID_INDEX] == platformId
                                                && devicePlatform.patterns[pos][PRODUCT_ID_INDEX] == productId
                                                && i == snStart) {
                                            return HOLDER_3_0_SOYUZ;
                                        }
                                    }
                                }
                                for (int pos = 0; pos < devicePlatform.patterns.length; ++pos) {
                                    for (int i : cortezSnStart) {
                                        if (devicePlatform.patterns[pos][PLATFORM_ID_INDEX] == platformId
                                                && devicePlatform.patterns[pos][PRODUCT_ID_INDEX] == productId
                                                && i == snStart) {
                                            return HOLDER_3_0_CORTEZ;
                                        }
                                    }
                                }
                                break;

                            default:
                                for (int i = 0; i < devicePlatform.patterns.length; ++i) {
                                    if (devicePlatform.patterns[i][PLATFORM_ID_INDEX] == platformId
                                            && devicePlatform.patterns[i][PRODUCT_ID_INDEX] == productId) {
                                        return devicePlatform;
                                    }
                                }
                        }
                    }
                } catch (Exception e) {
                    // Serials shorter than 15 characters throw in substring, and non-hex fields
                    // throw in parseInt; both end here.
                    return UNKNOWN;
                }
            }

            return UNKNOWN;
        }

        /**
         * Returns a non-empty name for exactly the fourteen constants that isCharger accepts, and
         * "" for holders and UNKNOWN. A null platform throws in the switch.
         */
        public static String getDeviceNameByPlatform(DevicePlatform platform) {
            switch (platform) {
                case ORDINARY_2_4:
                    return "ORDINARY";
                case VESPUCCI:
                    return "VESPUCCI";
                case CORTEZ:
                    return "CORTEZ";
                case P4:
                    return "P4";
                case SOYUZ:
                    return "SOYUZ";
                case P1V40:
                    return "P1V40";
                case P1V40M:
                    return "P1V40M";
                case P1V41M:
                    return "P1V41M";
                case P1V41J:
                    return "P1V41J";
                case P1V41P:
                    return "P1V41P";
                case P1V40D:
                    return "P1V40D";
                case P1V31:
                    return "P1V31";
                case P1V31M:
                    return "P1V31M";
                case ARIANE:
                    return "ARIANE";
                default:
                    return "";
            }
        }

        /**
         * This is the same set of constants as the names in getDeviceNameByPlatform.
         */
        public boolean isCharger() {
            switch (this) {
                case ORDINARY_2_4:
                case VESPUCCI:
                case CORTEZ:
                case P4:
                case SOYUZ:
                case P1V40:
                case P1V40M:
                case P1V41M:
                case P1V41J:
                case P1V41P:
                case P1V40D:
                case P1V31:
                case P1V31M:
                case ARIANE:
                    return true;

                default:
                    return false;
            }
        }

        /**
         * The list is inverted: the result is true by default, including for UNKNOWN and most
         * holder constants. It is false only for P4 and the P1V40/P1V41 charger and holder
         * constants.
         */
        public boolean isP1Platform() {
            switch (this) {
                case P4:
                case HOLDER_P1V40:
                case HOLDER_P1V41:
                case P1V40:
                case P1V40M:
                case P1V41M:
                case P1V41J:
                case P1V41P:
                case P1V40D:
                    return false;

                default:
                    return true;
            }
        }

        /**
         * Also covers the P1V41 charger constants, which isP1V40Platform does not, and includes no
         * holder.
         */
        public boolean isP1V40ChargerPlatform() {
            switch (this) {
                case P1V40:
                case P1V40M:
                case P1V41M:
                case P1V41J:
                case P1V41P:
                case P1V40D:
                    return true;

                default:
                    return false;
            }
        }

        /**
         * Covers only the P1V40 family, including its holder. The P1V41 variants belong to
         * isP1V41Platform.
         */
        public boolean isP1V40Platform() {
            switch (this) {
                case P1V40:
                case P1V40M:
                case P1V40D:
                case HOLDER_P1V40:
                    return true;

                default:
                    return false;
            }
        }

        public boolean isP1V41Platform() {
            switch (this) {
                case P1V41J:
                case P1V41P:
                case P1V41M:
                case HOLDER_P1V41:
                    return true;

                default:
                    return false;
            }
        }

        public boolean isP4Platform() {
            return this == P4;
        }

        public boolean isUsbOnly() {
            switch (this) {
                case P1V31M:
                case ARIANE:
                    return true;

                default:
                    return false;
            }
        }

        /**
         * Returns true for several chargers plus HOLDER_P1V40 and HOLDER_P1V41. P1V40, P1V40M,
         * P1V41M, P1V41P, UNKNOWN and the other holders return false.
         */
        public boolean shouldRequestUsage() {
            switch (this) {
                case P1V40D:
                case P1V41J:
                case CORTEZ:
                case SOYUZ:
                case ORDINARY_2_4:
                case P4:
                case VESPUCCI:
                case P1V31M:
                case P1V31:
                case ARIANE:
                case HOLDER_P1V40:
                case HOLDER_P1V41:
                    return true;

                default:
                    return false;
            }
        }
    }

}
