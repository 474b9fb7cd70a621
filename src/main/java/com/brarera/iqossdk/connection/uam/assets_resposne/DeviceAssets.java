/*
 * Aggregates every asset a device reports into one object that Gson fills from a JSON response,
 * with each top-level key mapped to a field below. Several fields reuse the outgoing command types
 * (auto-start, pause heating, engine joule, LED intensity, session profiling, adaptive mode), so
 * the same classes both read the current setting and send a new one. Setters let callers replace
 * individual assets locally after decoding. Most getters return the stored reference directly,
 * while getExperienceDataRanges parses a new object on each call. Any key absent from the JSON
 * leaves its object field null.
 */
package com.brarera.iqossdk.connection.uam.assets_resposne;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqossdk.connection.DeviceResponse;
import com.brarera.iqossdk.connection.uam.holder_assets_response.BatteryChargedVibration;
import com.brarera.iqossdk.connection.uam.holder_assets_response.HeatingVibration;
import com.brarera.iqossdk.sdk.scp.dto.common.ConfigurationCode;
import org.jetbrains.annotations.Nullable;

public class DeviceAssets {

    /**
     * The three vibration fields come from separate keys. uiHeatingVibration decodes into a class
     * that can also build its own outgoing payload through toJsonPayload.
     */
    @Nullable
    @SerializedName("batteryChargedVibration")
    private BatteryChargedVibration batteryChargedVibration;
    @Nullable
    @SerializedName("heatingVibration")
    private HeatingVibration heatingVibration;
    @Nullable
    @SerializedName("uiHeatingVibration")
    private UiHeatingVibration uiHeatingVibration;
    /**
     * Read through the command class: Gson fills its puffNumber and puffingTime from the
     * "puffNumber" and "puffingTime" keys inside this object. buildPayload plays no part in
     * reading.
     */
    @Nullable
    @SerializedName("sessionProfiling")
    private SessionProfilingCommand sessionProfiling;
    @Nullable
    @SerializedName("associatedDevices")
    private DeviceResponse associatedDevices;
    /**
     * Decoded into AutoStartHeatingCommand's "featureState" field, so the nested value must be
     * "ON" or "OFF" to produce a constant.
     */
    @Nullable
    @SerializedName("autoStartHeating")
    private AutoStartHeatingCommand autoStartHeating;
    @Nullable
    @SerializedName("batteryInfo")
    private BatteryInfo batteryInfo;
    @Nullable
    @SerializedName("chargerLifeData")
    private ChargerLifeData2 chargerLifeData;
    @Nullable
    @SerializedName("configurationCode")
    private ConfigurationCode configurationCode;
    @Nullable
    @SerializedName("conversionFactor")
    private ChargerConversionFactor conversionFactor;
    @Nullable
    @SerializedName("deviceGenericStats")
    private DeviceGenericStats deviceGenericStats;
    @Nullable
    @SerializedName("deviceSystemError")
    private DeviceSystemError deviceSystemError;
    @Nullable
    @SerializedName("deviceSystemStatus")
    private DeviceSystemStatus deviceSystemStatus;
    @Nullable
    @SerializedName("engineKodak")
    private EngineKodak engineKodak;
    @Nullable
    @SerializedName("pauseHeating")
    private PauseHeatingCommand pauseHeating;
    /**
     * Kept as the raw "start-end" string; getExperienceDataRanges parses it on demand.
     */
    @Nullable
    @SerializedName("experienceDataRanges")
    private String experienceDataRanges;
    @Nullable
    @SerializedName("firmwareVersion")
    private String firmwareVersion;
    /**
     * The nested "mode" value must be "0x01" or "0x00" to decode to a constant; any other string
     * leaves the mode null.
     */
    @Nullable
    @SerializedName("adaptiveExpManagement")
    private AdaptiveExpManagementCommand adaptiveExpManagement;
    @Nullable
    @SerializedName("engineJoule")
    private EngineJouleCommand engineJoule;
    /**
     * LedIntensityMode has no constant annotations, so the nested "intensity" value must read
     * "NIGHT_MODE" or "DAY_MODE".
     */
    @Nullable
    @SerializedName("ledIntensity")
    private LedIntensityCommand ledIntensity;
    @Nullable
    @SerializedName("parentProtection")
    private ParentProtection parentProtection;
    @Nullable
    @SerializedName("responsiveDrawProfile")
    private HapticPatternSetting responsiveDrawProfile;
    @Nullable
    @SerializedName("serialNumber")
    private String serialNumber;
    @Nullable
    @SerializedName("liftUpGesture")
    private LiftUpGesture liftUpGesture;
    /**
     * Separate from deviceSystemStatus: this field reads the "systemStatus" key into DeviceStatus,
     * while deviceSystemStatus reads its own "deviceSystemStatus" key.
     */
    @Nullable
    @SerializedName("systemStatus")
    private DeviceStatus systemStatus;
    @Nullable
    @SerializedName("vapeCloudSize")
    private VapeCloudSize vapeCloudSize;
    @Nullable
    @SerializedName("sblMajorVersion")
    private String sblMajorVersion;
    @SuppressWarnings("unused")
    @Nullable
    @SerializedName("country")
    private String country;
    @SuppressWarnings("unused")
    @Nullable
    @SerializedName("device-status")
    private String deviceStatus;
    @SuppressWarnings("unused")
    @Nullable
    @SerializedName("lastUpdatedTime")
    private String lastUpdatedTime;
    @Nullable
    @SerializedName("time")
    private Seconds time;
    @Nullable
    @SerializedName("codentify")
    private CodentifyInfo codentify;
    @Nullable
    @SerializedName("yapActivationStatus")
    private String yapActivationStatus;
    @SerializedName("status")
    @Nullable
    private String status;
    @SerializedName("statusCode")
    @Nullable
    private String statusCode;
    /**
     * A primitive boolean, so when "isSBLMode" is missing it reads as false, never null.
     */
    @SerializedName("isSBLMode")
    @Nullable
    private boolean sblMode;

    @Nullable
    public ExperienceDataRanges getExperienceDataRanges() {
        // Builds a new ExperienceDataRanges from the stored string on every call, so "10-20" gives
        // start 10 and end 20. A non-null string without a dash, or with non-numeric parts, makes
        // this call throw instead of returning null.
        return experienceDataRanges != null ? new ExperienceDataRanges(experienceDataRanges) : null;
    }

    @Nullable
    public BatteryChargedVibration getBatteryChargedVibration() {
        return batteryChargedVibration;
    }

    public boolean isSblMode() {
        return sblMode;
    }

    /**
     * Like every setter below, this replaces the field wholesale and accepts null, which the
     * matching getter then returns.
     */
    public void setAutoStartHeating(AutoStartHeatingCommand autoStartHeating) {
        this.autoStartHeating = autoStartHeating;
    }

    public void setBatteryInfo(BatteryInfo batteryInfo) {
        this.batteryInfo = batteryInfo;
    }

    public void setPauseHeating(PauseHeatingCommand pauseHeating) {
        this.pauseHeating = pauseHeating;
    }

    public void setAdaptiveExpManagement(AdaptiveExpManagementCommand adaptiveExpManagement) {
        this.adaptiveExpManagement = adaptiveExpManagement;
    }

    public void setEngineJoule(EngineJouleCommand engineJoule) {
        this.engineJoule = engineJoule;
    }

    public void setHeatingVibration(HeatingVibration heatingVibration) {
        this.heatingVibration = heatingVibration;
    }

    public void setUiHeatingVibration(UiHeatingVibration uiHeatingVibration) {
        this.uiHeatingVibration = uiHeatingVibration;
    }

    public void setLedIntensity(LedIntensityCommand ledIntensity) {
        this.ledIntensity = ledIntensity;
    }

    public void setParentProtection(ParentProtection parentProtection) {
        this.parentProtection = parentProtection;
    }

    public void setResponsiveDrawProfile(HapticPatternSetting responsiveDrawProfile) {
        this.responsiveDrawProfile = responsiveDrawProfile;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setLiftUpGesture(LiftUpGesture liftUpGesture) {
        this.liftUpGesture = liftUpGesture;
    }

    public void setVapeCloudSize(VapeCloudSize vapeCloudSize) {
        this.vapeCloudSize = vapeCloudSize;
    }

    public void setSessionProfiling(SessionProfilingCommand sessionProfiling) {
        this.sessionProfiling = sessionProfiling;
    }

    public void setBatteryChargedVibration(BatteryChargedVibration batteryChargedVibration) {
        this.batteryChargedVibration = batteryChargedVibration;
    }

    @Nullable
    public DeviceResponse getAssociatedDevices() {
        return associatedDevices;
    }

    @Nullable
    public AutoStartHeatingCommand getAutoStartHeating() {
        return autoStartHeating;
    }

    @Nullable
    public BatteryInfo getBatteryInfo() {
        return batteryInfo;
    }

    @Nullable
    public ChargerLifeData2 getChargerLifeData() {
        return chargerLifeData;
    }

    @Nullable
    public ConfigurationCode getConfigurationCode() {
        return configurationCode;
    }

    @Nullable
    public ChargerConversionFactor getConversionFactor() {
        return conversionFactor;
    }

    /**
     * Returns null when the "deviceGenericStats" key was absent from the decoded JSON.
     */
    public DeviceGenericStats getDeviceGenericStats() {
        return deviceGenericStats;
    }

    @Nullable
    public DeviceSystemError getDeviceSystemError() {
        return deviceSystemError;
    }

    @Nullable
    public DeviceSystemStatus getDeviceSystemStatus() {
        return deviceSystemStatus;
    }

    @Nullable
    public EngineKodak getEngineKodak() {
        return engineKodak;
    }

    @Nullable
    public PauseHeatingCommand getPauseHeating() {
        return pauseHeating;
    }

    @Nullable
    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    @Nullable
    public AdaptiveExpManagementCommand getAdaptiveExpManagement() {
        return adaptiveExpManagement;
    }

    @Nullable
    public EngineJouleCommand getEngineJoule() {
        return engineJoule;
    }

    @Nullable
    public HeatingVibration getHeatingVibration() {
        return heatingVibration;
    }

    @Nullable
    public UiHeatingVibration getUiHeatingVibration() {
        return uiHeatingVibration;
    }

    @Nullable
    public LedIntensityCommand getLedIntensity() {
        return ledIntensity;
    }

    @Nullable
    public ParentProtection getParentProtection() {
        return parentProtection;
    }

    @Nullable
    public HapticPatternSetting getResponsiveDrawProfile() {
        return responsiveDrawProfile;
    }

    @Nullable
    public String getSblMajorVersion() {
        return sblMajorVersion;
    }

    @Nullable
    public String getSerialNumber() {
        return serialNumber;
    }

    @Nullable
    public LiftUpGesture getLiftUpGesture() {
        return liftUpGesture;
    }

    @Nullable
    public DeviceStatus getSystemStatus() {
        return systemStatus;
    }

    @Nullable
    public VapeCloudSize getVapeCloudSize() {
        return vapeCloudSize;
    }

    @Nullable
    public SessionProfilingCommand getSessionProfiling() {
        return sessionProfiling;
    }
}
