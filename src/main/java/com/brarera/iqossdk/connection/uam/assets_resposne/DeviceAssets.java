package com.brarera.iqossdk.connection.uam.assets_resposne;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqossdk.connection.DeviceResponse;
import com.brarera.iqossdk.connection.uam.holder_assets_response.BatteryChargedVibration;
import com.brarera.iqossdk.connection.uam.holder_assets_response.HeatingVibration;
import com.brarera.iqossdk.sdk.scp.dto.common.ConfigurationCode;
import org.jetbrains.annotations.NotNull;

/**
 * Response model in which every key is optional. Object and String fields are null when their key
 * is absent, while sblMode is primitive and reads false.
 */
public class DeviceAssets {

    @NotNull
    @SerializedName("batteryChargedVibration")
    private BatteryChargedVibration batteryChargedVibration;
    @NotNull
    @SerializedName("heatingVibration")
    private HeatingVibration heatingVibration;
    @NotNull
    @SerializedName("uiHeatingVibration")
    private UiHeatingVibration uiHeatingVibration;
    /**
     * Command classes such as SessionProfilingCommand also serve as read models here: Gson fills
     * their fields from the camelCase keys of this response. They have no no-arg constructor, so
     * Gson creates them without running one.
     */
    @NotNull
    @SerializedName("sessionProfiling")
    private SessionProfilingCommand sessionProfiling;
    @NotNull
    @SerializedName("associatedDevices")
    private DeviceResponse associatedDevices;
    @NotNull
    @SerializedName("autoStartHeating")
    private AutoStartHeatingCommand autoStartHeating;
    @NotNull
    @SerializedName("batteryInfo")
    private BatteryInfo batteryInfo;
    /**
     * Mapped to ChargerLifeData2, whose int fields read 0 when their keys are missing.
     */
    @NotNull
    @SerializedName("chargerLifeData")
    private ChargerLifeData2 chargerLifeData;
    @NotNull
    @SerializedName("configurationCode")
    private ConfigurationCode configurationCode;
    /**
     * Read the battery factor through getEffectiveBatteryVoltageFactor on this object, which falls
     * back to voltageFactor.
     */
    @NotNull
    @SerializedName("conversionFactor")
    private ChargerConversionFactor conversionFactor;
    @NotNull
    @SerializedName("deviceGenericStats")
    private DeviceGenericStats deviceGenericStats;
    @NotNull
    @SerializedName("deviceSystemError")
    private DeviceSystemError deviceSystemError;
    @NotNull
    @SerializedName("deviceSystemStatus")
    private DeviceSystemStatus deviceSystemStatus;
    @NotNull
    @SerializedName("engineKodak")
    private EngineKodak engineKodak;
    @NotNull
    @SerializedName("pauseHeating")
    private PauseHeatingCommand pauseHeating;
    /**
     * Kept as the raw string and parsed only when getExperienceDataRanges is called.
     */
    @NotNull
    @SerializedName("experienceDataRanges")
    private String experienceDataRanges;
    @NotNull
    @SerializedName("firmwareVersion")
    private String firmwareVersion;
    @NotNull
    @SerializedName("adaptiveExpManagement")
    private AdaptiveExpManagementCommand adaptiveExpManagement;
    @NotNull
    @SerializedName("engineJoule")
    private EngineJouleCommand engineJoule;
    @NotNull
    @SerializedName("ledIntensity")
    private LedIntensityCommand ledIntensity;
    @NotNull
    @SerializedName("parentProtection")
    private ParentProtection parentProtection;
    /**
     * The key is responsiveDrawProfile, but the type is HapticPatternSetting. The getter and
     * setter follow the key's name.
     */
    @NotNull
    @SerializedName("responsiveDrawProfile")
    private HapticPatternSetting responsiveDrawProfile;
    @NotNull
    @SerializedName("serialNumber")
    private String serialNumber;
    @NotNull
    @SerializedName("liftUpGesture")
    private LiftUpGesture liftUpGesture;
    @NotNull
    @SerializedName("systemStatus")
    private DeviceStatus systemStatus;
    @NotNull
    @SerializedName("vapeCloudSize")
    private VapeCloudSize vapeCloudSize;
    @NotNull
    @SerializedName("sblMajorVersion")
    private String sblMajorVersion;
    @SuppressWarnings("unused")
    @NotNull
    @SerializedName("country")
    private String country;
    @SuppressWarnings("unused")
    @NotNull
    @SerializedName("device-status")
    private String deviceStatus;
    @SuppressWarnings("unused")
    @NotNull
    @SerializedName("lastUpdatedTime")
    private String lastUpdatedTime;
    @NotNull
    @SerializedName("time")
    private Seconds time;
    @NotNull
    @SerializedName("codentify")
    private CodentifyInfo codentify;
    @NotNull
    @SerializedName("yapActivationStatus")
    private String yapActivationStatus;
    @SerializedName("status")
    @NotNull
    private String status;
    @SerializedName("statusCode")
    @NotNull
    private String statusCode;
    /**
     * A primitive boolean, so a missing isSBLMode key reads as false.
     */
    @SerializedName("isSBLMode")
    @NotNull
    private boolean sblMode;

    /**
     * Builds a new ExperienceDataRanges on every call. Returns null when the key was absent, and
     * throws if the stored string is not in "start-end" form.
     */
    @NotNull
    public ExperienceDataRanges getExperienceDataRanges() {
        return experienceDataRanges != null ? new ExperienceDataRanges(experienceDataRanges) : null;
    }

    @NotNull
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

    @NotNull
    public DeviceResponse getAssociatedDevices() {
        return associatedDevices;
    }

    @NotNull
    public AutoStartHeatingCommand getAutoStartHeating() {
        return autoStartHeating;
    }

    @NotNull
    public BatteryInfo getBatteryInfo() {
        return batteryInfo;
    }

    @NotNull
    public ChargerLifeData2 getChargerLifeData() {
        return chargerLifeData;
    }

    @NotNull
    public ConfigurationCode getConfigurationCode() {
        return configurationCode;
    }

    @NotNull
    public ChargerConversionFactor getConversionFactor() {
        return conversionFactor;
    }

    public DeviceGenericStats getDeviceGenericStats() {
        return deviceGenericStats;
    }

    @NotNull
    public DeviceSystemError getDeviceSystemError() {
        return deviceSystemError;
    }

    @NotNull
    public DeviceSystemStatus getDeviceSystemStatus() {
        return deviceSystemStatus;
    }

    @NotNull
    public EngineKodak getEngineKodak() {
        return engineKodak;
    }

    @NotNull
    public PauseHeatingCommand getPauseHeating() {
        return pauseHeating;
    }

    @NotNull
    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    @NotNull
    public AdaptiveExpManagementCommand getAdaptiveExpManagement() {
        return adaptiveExpManagement;
    }

    @NotNull
    public EngineJouleCommand getEngineJoule() {
        return engineJoule;
    }

    @NotNull
    public HeatingVibration getHeatingVibration() {
        return heatingVibration;
    }

    @NotNull
    public UiHeatingVibration getUiHeatingVibration() {
        return uiHeatingVibration;
    }

    @NotNull
    public LedIntensityCommand getLedIntensity() {
        return ledIntensity;
    }

    @NotNull
    public ParentProtection getParentProtection() {
        return parentProtection;
    }

    @NotNull
    public HapticPatternSetting getResponsiveDrawProfile() {
        return responsiveDrawProfile;
    }

    @NotNull
    public String getSblMajorVersion() {
        return sblMajorVersion;
    }

    @NotNull
    public String getSerialNumber() {
        return serialNumber;
    }

    @NotNull
    public LiftUpGesture getLiftUpGesture() {
        return liftUpGesture;
    }

    @NotNull
    public DeviceStatus getSystemStatus() {
        return systemStatus;
    }

    @NotNull
    public VapeCloudSize getVapeCloudSize() {
        return vapeCloudSize;
    }

    @NotNull
    public SessionProfilingCommand getSessionProfiling() {
        return sessionProfiling;
    }
}
