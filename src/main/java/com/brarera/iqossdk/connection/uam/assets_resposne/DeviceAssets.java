package com.brarera.iqossdk.connection.uam.assets_resposne;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqossdk.connection.DeviceResponse;
import com.brarera.iqossdk.connection.uam.holder_assets_response.BatteryChargedVibration;
import com.brarera.iqossdk.connection.uam.holder_assets_response.HeatingVibration;
import com.brarera.iqossdk.sdk.scp.dto.common.ConfigurationCode;
import x7.e_2;

/**
 * Response model in which every key is optional. Object and String fields are null when their key
 * is absent, while sblMode is primitive and reads false.
 */
public class DeviceAssets {

    @e_2
    @SerializedName("batteryChargedVibration")
    private BatteryChargedVibration batteryChargedVibration;
    @e_2
    @SerializedName("heatingVibration")
    private HeatingVibration heatingVibration;
    @e_2
    @SerializedName("uiHeatingVibration")
    private UiHeatingVibration uiHeatingVibration;
    /**
     * Command classes such as SessionProfilingCommand also serve as read models here: Gson fills
     * their fields from the camelCase keys of this response. They have no no-arg constructor, so
     * Gson creates them without running one.
     */
    @e_2
    @SerializedName("sessionProfiling")
    private SessionProfilingCommand sessionProfiling;
    @e_2
    @SerializedName("associatedDevices")
    private DeviceResponse associatedDevices;
    @e_2
    @SerializedName("autoStartHeating")
    private AutoStartHeatingCommand autoStartHeating;
    @e_2
    @SerializedName("batteryInfo")
    private BatteryInfo batteryInfo;
    /**
     * Mapped to ChargerLifeData2, whose int fields read 0 when their keys are missing.
     */
    @e_2
    @SerializedName("chargerLifeData")
    private ChargerLifeData2 chargerLifeData;
    @e_2
    @SerializedName("configurationCode")
    private ConfigurationCode configurationCode;
    /**
     * Read the battery factor through getEffectiveBatteryVoltageFactor on this object, which falls
     * back to voltageFactor.
     */
    @e_2
    @SerializedName("conversionFactor")
    private ChargerConversionFactor conversionFactor;
    @e_2
    @SerializedName("deviceGenericStats")
    private DeviceGenericStats deviceGenericStats;
    @e_2
    @SerializedName("deviceSystemError")
    private DeviceSystemError deviceSystemError;
    @e_2
    @SerializedName("deviceSystemStatus")
    private DeviceSystemStatus deviceSystemStatus;
    @e_2
    @SerializedName("engineKodak")
    private EngineKodak engineKodak;
    @e_2
    @SerializedName("pauseHeating")
    private PauseHeatingCommand pauseHeating;
    /**
     * Kept as the raw string and parsed only when getExperienceDataRanges is called.
     */
    @e_2
    @SerializedName("experienceDataRanges")
    private String experienceDataRanges;
    @e_2
    @SerializedName("firmwareVersion")
    private String firmwareVersion;
    @e_2
    @SerializedName("adaptiveExpManagement")
    private AdaptiveExpManagementCommand adaptiveExpManagement;
    @e_2
    @SerializedName("engineJoule")
    private EngineJouleCommand engineJoule;
    @e_2
    @SerializedName("ledIntensity")
    private LedIntensityCommand ledIntensity;
    @e_2
    @SerializedName("parentProtection")
    private ParentProtection parentProtection;
    /**
     * The key is responsiveDrawProfile, but the type is HapticPatternSetting. The getter and
     * setter follow the key's name.
     */
    @e_2
    @SerializedName("responsiveDrawProfile")
    private HapticPatternSetting responsiveDrawProfile;
    @e_2
    @SerializedName("serialNumber")
    private String serialNumber;
    @e_2
    @SerializedName("liftUpGesture")
    private LiftUpGesture liftUpGesture;
    @e_2
    @SerializedName("systemStatus")
    private DeviceStatus systemStatus;
    @e_2
    @SerializedName("vapeCloudSize")
    private VapeCloudSize vapeCloudSize;
    @e_2
    @SerializedName("sblMajorVersion")
    private String sblMajorVersion;
    @SuppressWarnings("unused")
    @e_2
    @SerializedName("country")
    private String country;
    @SuppressWarnings("unused")
    @e_2
    @SerializedName("device-status")
    private String deviceStatus;
    @SuppressWarnings("unused")
    @e_2
    @SerializedName("lastUpdatedTime")
    private String lastUpdatedTime;
    @e_2
    @SerializedName("time")
    private Seconds time;
    @e_2
    @SerializedName("codentify")
    private CodentifyInfo codentify;
    @e_2
    @SerializedName("yapActivationStatus")
    private String yapActivationStatus;
    @SerializedName("status")
    @e_2
    private String status;
    @SerializedName("statusCode")
    @e_2
    private String statusCode;
    /**
     * A primitive boolean, so a missing isSBLMode key reads as false.
     */
    @SerializedName("isSBLMode")
    @e_2
    private boolean sblMode;

    /**
     * Builds a new ExperienceDataRanges on every call. Returns null when the key was absent, and
     * throws if the stored string is not in "start-end" form.
     */
    @e_2
    public ExperienceDataRanges getExperienceDataRanges() {
        return experienceDataRanges != null ? new ExperienceDataRanges(experienceDataRanges) : null;
    }

    @e_2
    public BatteryChargedVibration getBatteryChargedVibration() {
        return batteryChargedVibration;
    }

    public boolean isSblMode() {
        return sblMode;
    }

    /**
     * Setters cover only some fields. Fields such as chargerLifeData, firmwareVersion and
     * deviceSystemError change only through deserialization.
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

    @e_2
    public DeviceResponse getAssociatedDevices() {
        return associatedDevices;
    }

    @e_2
    public AutoStartHeatingCommand getAutoStartHeating() {
        return autoStartHeating;
    }

    @e_2
    public BatteryInfo getBatteryInfo() {
        return batteryInfo;
    }

    @e_2
    public ChargerLifeData2 getChargerLifeData() {
        return chargerLifeData;
    }

    @e_2
    public ConfigurationCode getConfigurationCode() {
        return configurationCode;
    }

    @e_2
    public ChargerConversionFactor getConversionFactor() {
        return conversionFactor;
    }

    public DeviceGenericStats getDeviceGenericStats() {
        return deviceGenericStats;
    }

    @e_2
    public DeviceSystemError getDeviceSystemError() {
        return deviceSystemError;
    }

    @e_2
    public DeviceSystemStatus getDeviceSystemStatus() {
        return deviceSystemStatus;
    }

    @e_2
    public EngineKodak getEngineKodak() {
        return engineKodak;
    }

    @e_2
    public PauseHeatingCommand getPauseHeating() {
        return pauseHeating;
    }

    @e_2
    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    @e_2
    public AdaptiveExpManagementCommand getAdaptiveExpManagement() {
        return adaptiveExpManagement;
    }

    @e_2
    public EngineJouleCommand getEngineJoule() {
        return engineJoule;
    }

    @e_2
    public HeatingVibration getHeatingVibration() {
        return heatingVibration;
    }

    @e_2
    public UiHeatingVibration getUiHeatingVibration() {
        return uiHeatingVibration;
    }

    @e_2
    public LedIntensityCommand getLedIntensity() {
        return ledIntensity;
    }

    @e_2
    public ParentProtection getParentProtection() {
        return parentProtection;
    }

    @e_2
    public HapticPatternSetting getResponsiveDrawProfile() {
        return responsiveDrawProfile;
    }

    @e_2
    public String getSblMajorVersion() {
        return sblMajorVersion;
    }

    @e_2
    public String getSerialNumber() {
        return serialNumber;
    }

    @e_2
    public LiftUpGesture getLiftUpGesture() {
        return liftUpGesture;
    }

    @e_2
    public DeviceStatus getSystemStatus() {
        return systemStatus;
    }

    @e_2
    public VapeCloudSize getVapeCloudSize() {
        return vapeCloudSize;
    }

    @e_2
    public SessionProfilingCommand getSessionProfiling() {
        return sessionProfiling;
    }
}
