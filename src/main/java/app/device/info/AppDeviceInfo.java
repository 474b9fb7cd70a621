/*
 * Holds app and device details as a Gson-mapped object. The fields cover the application code and
 * version; the host OS, manufacturer and model; the connection type; charger and holder firmware
 * with their clock and epoch times; the time zone; accepted terms items; and the oldest and last
 * available record index. A copy constructor takes every field from another instance, and setters
 * fill fields one by one. The two indexes are boxed Integer, so they stay null until set, while
 * the time fields are primitive long and default to zero.
 */
package app.device.info;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AppDeviceInfo {

    @SerializedName("ApplicationCode")
    private String applicationCode;
    @SerializedName("ApplicationHostOS")
    private String applicationHostOs;
    @SerializedName("ApplicationHostOSManufacturer")
    private String hostOsManufacturer;
    @SerializedName("ApplicationHostOSModel")
    private String hostOsModel;
    @SerializedName("ApplicationVersion")
    private String applicationVersion;
    /**
     * Clock and epoch times are kept as separate values for charger and holder; nothing in this
     * class relates one to the other.
     */
    @SerializedName("ChargerClockTime")
    private long chargerClockTime;
    @SerializedName("ChargerEpochTime")
    private long chargerEpochTime;
    @SerializedName("DeviceConnection")
    private String deviceConnection;
    @SerializedName("DeviceFirmware")
    private String deviceFirmware;
    @SerializedName("HolderClockTime")
    private long holderClockTime;
    @SerializedName("HolderEpochTime")
    private long holderEpochTime;
    @SerializedName("HolderFirmware")
    private String holderFirmware;
    @SerializedName("TermsAndConditions")
    private List<TermsAndConditionsItem> termsAndConditions;
    @SerializedName("TimeZoneId")
    private String timeZoneId;
    /**
     * Integer rather than int, so an absent JSON key or a never-set instance leaves null; callers
     * unboxing getOldestAvailableIndex or getLastAvailableIndex must check for it.
     */
    @SerializedName("OldestAvailableIndex")
    private Integer oldestAvailableIndex;
    @SerializedName("LastAvailableIndex")
    private Integer lastAvailableIndex;


    public AppDeviceInfo() {
    }

    /**
     * Copies field by field through the getters; a null source throws NullPointerException on the
     * first getter call.
     */
    public AppDeviceInfo(AppDeviceInfo from) {
        this.applicationCode = from.getApplicationCode();
        this.deviceFirmware = from.getDeviceFirmware();
        this.holderFirmware = from.getHolderFirmware();
        this.applicationVersion = from.getApplicationVersion();
        this.applicationHostOs = from.getApplicationHostOs();
        this.hostOsModel = from.getHostOsModel();
        this.hostOsManufacturer = from.getHostOsManufacturer();
        this.deviceConnection = from.getDeviceConnection();
        this.chargerClockTime = from.getChargerClockTime();
        this.chargerEpochTime = from.getChargerEpochTime();
        this.holderClockTime = from.getHolderClockTime();
        this.holderEpochTime = from.getHolderEpochTime();
        // Assigned directly, unlike setTermsAndConditions, so both objects hold the same list and
        // a change through either is seen by the other.
        this.termsAndConditions = from.getTermsAndConditions();
        this.timeZoneId = from.getTimeZoneId();
        this.lastAvailableIndex = from.getLastAvailableIndex();
        this.oldestAvailableIndex = from.getOldestAvailableIndex();
    }

    public String getApplicationCode() {
        return applicationCode;
    }

    public String getApplicationHostOs() {
        return applicationHostOs;
    }

    public String getHostOsManufacturer() {
        return hostOsManufacturer;
    }

    public String getHostOsModel() {
        return hostOsModel;
    }

    public String getApplicationVersion() {
        return applicationVersion;
    }

    public long getChargerClockTime() {
        return chargerClockTime;
    }

    public long getChargerEpochTime() {
        return chargerEpochTime;
    }

    public String getDeviceConnection() {
        return deviceConnection;
    }

    public String getDeviceFirmware() {
        return deviceFirmware;
    }

    public Integer getLastAvailableIndex() {
        return lastAvailableIndex;
    }

    public Integer getOldestAvailableIndex() {
        return oldestAvailableIndex;
    }

    public long getHolderClockTime() {
        return holderClockTime;
    }

    public long getHolderEpochTime() {
        return holderEpochTime;
    }

    public String getHolderFirmware() {
        return holderFirmware;
    }

    public List<TermsAndConditionsItem> getTermsAndConditions() {
        return termsAndConditions;
    }

    public String getTimeZoneId() {
        return timeZoneId;
    }

    public void setApplicationCode(String applicationCode) {
        this.applicationCode = applicationCode;
    }

    /**
     * Takes a primitive int, so through this setter the index can only be given a value, never
     * reset to null.
     */
    public void setLastAvailableIndex(int lastAvailableIndex) {
        this.lastAvailableIndex = lastAvailableIndex;
    }

    public void setOldestAvailableIndex(int oldestAvailableIndex) {
        this.oldestAvailableIndex = oldestAvailableIndex;
    }

    public void setChargerClockTime(long chargerClockTime) {
        this.chargerClockTime = chargerClockTime;
    }

    public void setApplicationHostOs(String applicationHostOs) {
        this.applicationHostOs = applicationHostOs;
    }

    public void setHostOsManufacturer(String hostOsManufacturer) {
        this.hostOsManufacturer = hostOsManufacturer;
    }

    public void setHostOsModel(String hostOsModel) {
        this.hostOsModel = hostOsModel;
    }

    public void setApplicationVersion(String applicationVersion) {
        this.applicationVersion = applicationVersion;
    }

    public void setChargerEpochTime(long chargerEpochTime) {
        this.chargerEpochTime = chargerEpochTime;
    }

    public void setDeviceConnection(String deviceConnection) {
        this.deviceConnection = deviceConnection;
    }

    public void setDeviceFirmware(String deviceFirmware) {
        this.deviceFirmware = deviceFirmware;
    }

    public void setHolderClockTime(long holderClockTime) {
        this.holderClockTime = holderClockTime;
    }

    public void setHolderEpochTime(long holderEpochTime) {
        this.holderEpochTime = holderEpochTime;
    }

    public void setHolderFirmware(String holderFirmware) {
        this.holderFirmware = holderFirmware;
    }

    /**
     * Stores a new ArrayList copy, so later changes to the caller's list do not reach this object;
     * a null argument is ignored and keeps the current list rather than clearing it.
     */
    public void setTermsAndConditions(List<TermsAndConditionsItem> termsAndConditions) {
        if (termsAndConditions != null) {
            this.termsAndConditions = new ArrayList<>(termsAndConditions);
        }
    }

    public void setTimeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    /**
     * One terms entry as a code and a version; version is boxed, so a missing JSON value reads as
     * null.
     */
    public static class TermsAndConditionsItem {

        @SerializedName("Code")
        private String code;
        @SerializedName("Version")
        private Integer version;

        public String getCode() {
            return code;
        }

        public Integer getVersion() {
            return version;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setVersion(Integer version) {
            this.version = version;
        }
    }

}
