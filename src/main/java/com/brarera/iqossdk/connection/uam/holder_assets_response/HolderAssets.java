package com.brarera.iqossdk.connection.uam.holder_assets_response;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqossdk.connection.DeviceResponse;
import com.brarera.iqossdk.connection.uam.assets_resposne.AdaptiveExpManagementCommand;
import com.brarera.iqossdk.connection.uam.assets_resposne.AutoStartHeatingCommand;
import com.brarera.iqossdk.connection.uam.assets_resposne.DeviceSystemError;
import com.brarera.iqossdk.connection.uam.assets_resposne.DoubleTapGesture;
import com.brarera.iqossdk.connection.uam.assets_resposne.EngineJouleCommand;
import com.brarera.iqossdk.connection.uam.assets_resposne.EngineKodak;
import com.brarera.iqossdk.connection.uam.assets_resposne.LedIntensityCommand;
import com.brarera.iqossdk.connection.uam.assets_resposne.LiftUpGesture;
import com.brarera.iqossdk.connection.uam.assets_resposne.ParentProtection;
import com.brarera.iqossdk.connection.uam.assets_resposne.PauseHeatingCommand;
import com.brarera.iqossdk.sdk.scp.dto.common.ConfigurationCode;

/**
 * Gson model of a holder's device section. Several fields reuse setting command classes such as
 * ParentProtection, LiftUpGesture and DoubleTapGesture. Those classes therefore serve both for
 * reading the current state and for building change payloads, and their JSON keys must match this
 * response.
 */
public class HolderAssets {
    @x7.e_2
    public DeviceResponse getAssociatedDevices() {
        return associatedDevices;
    }

    @x7.e_2
    public AutoStartHeatingCommand getAutoStartHeating() {
        return autoStartHeating;
    }

    @x7.e_2
    public ConfigurationCode getConfigurationCode() {
        return configurationCode;
    }

    @x7.e_2
    public DeviceSystemError getDeviceSystemError() {
        return deviceSystemError;
    }

    @x7.e_2
    public EngineKodak getEngineKodak() {
        return engineKodak;
    }

    @x7.e_2
    public PauseHeatingCommand getPauseHeating() {
        return pauseHeating;
    }

    @x7.e_2
    public ExtHapticProfile getExtHapticProfile() {
        return extHapticProfile;
    }

    @x7.e_2
    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    @x7.e_2
    public AdaptiveExpManagementCommand getAdaptiveExpManagement() {
        return adaptiveExpManagement;
    }

    @x7.e_2
    public EngineJouleCommand getEngineJoule() {
        return engineJoule;
    }

    @x7.e_2
    public HeatingVibration getHeatingVibration() {
        return heatingVibration;
    }

    @x7.e_2
    public HolderLifeData2 getHolderLifeData() {
        return holderLifeData;
    }

    @x7.e_2
    public LedIntensityCommand getLedIntensity() {
        return ledIntensity;
    }

    @x7.e_2
    public ParentProtection getParentProtection() {
        return parentProtection;
    }

    @x7.e_2
    public String getSblMajorVersion() {
        return sblMajorVersion;
    }

    @x7.e_2
    public String getSerialNumber() {
        return serialNumber;
    }
    @x7.e_2
    public DoubleTapGesture getDoubleTapGesture() {
        return doubleTapGesture;
    }

    @x7.e_2
    public LiftUpGesture getLiftUpGesture() {
        return liftUpGesture;
    }

    @x7.e_2
    public BatteryVibrationSettings getUiBatteryChargedVibration() {
        return uiBatteryChargedVibration;
    }

    /**
     * sblMode is primitive, so a missing isSBLMode key reads as false.
     */
    public boolean isSblMode() {
        return sblMode;
    }

    /**
     * Only the setting-type fields have setters. Identity, firmware and status fields stay as
     * parsed.
     */
    public void setAutoStartHeating(AutoStartHeatingCommand autoStartHeating) {
        this.autoStartHeating = autoStartHeating;
    }
    public void setPauseHeating(PauseHeatingCommand pauseHeating) {
        this.pauseHeating = pauseHeating;
    }

    public void setExtHapticProfile(ExtHapticProfile extHapticProfile) {
        this.extHapticProfile = extHapticProfile;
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

    public void setLedIntensity(LedIntensityCommand ledIntensity) {
        this.ledIntensity = ledIntensity;
    }

    public void setParentProtection(ParentProtection parentProtection) {
        this.parentProtection = parentProtection;
    }

    public void setDoubleTapGesture(DoubleTapGesture doubleTapGesture) {
        this.doubleTapGesture = doubleTapGesture;
    }

    public void setLiftUpGesture(LiftUpGesture liftUpGesture) {
        this.liftUpGesture = liftUpGesture;
    }

    public void setUiBatteryChargedVibration(BatteryVibrationSettings uiBatteryChargedVibration) {
        this.uiBatteryChargedVibration = uiBatteryChargedVibration;
    }

    /**
     * Every nested object and string is null when its key is missing, and the getters pass that
     * null through.
     */
    @SerializedName("engineKodak")
    @x7.e_2
    private EngineKodak engineKodak;

    @SerializedName("adaptiveExpManagement")
    @x7.e_2
    private AdaptiveExpManagementCommand adaptiveExpManagement;

    @SerializedName("pauseHeating")
    @x7.e_2
    private PauseHeatingCommand pauseHeating;

    @SerializedName("configurationCode")
    @x7.e_2
    private ConfigurationCode configurationCode;

    @SerializedName("serialNumber")
    @x7.e_2
    private String serialNumber;

    /**
     * This key contains a hyphen, unlike the camelCase keys around it, and must be kept exactly as
     * written.
     */
    @SerializedName("device-status")
    @x7.e_2
    private String deviceStatus;

    @SerializedName("yapActivationStatus")
    @x7.e_2
    private String yapActivationStatus;

    @SerializedName("extHapticProfile")
    @x7.e_2
    private ExtHapticProfile extHapticProfile;

    @SerializedName("ledIntensity")
    @x7.e_2
    private LedIntensityCommand ledIntensity;

    @SerializedName("heatingVibration")
    @x7.e_2
    private HeatingVibration heatingVibration;

    @SerializedName("time")
    @x7.e_2
    private HolderTime time;

    @SerializedName("holderHapticFeedback")
    @x7.e_2
    private HolderHapticFeedback holderHapticFeedback;

    /**
     * codentify is a nested object, not a string. The value itself comes through
     * CodentifyData.getCodentify.
     */
    @SerializedName("codentify")
    @x7.e_2
    private CodentifyData codentify;

    @SerializedName("lastUpdatedTime")
    @x7.e_2
    private String lastUpdatedTime;

    @SerializedName("country")
    @x7.e_2
    private String country;

    @SerializedName("firmwareVersion")
    @x7.e_2
    private String firmwareVersion;

    /**
     * The JSON key isSBLMode differs from the field name. The annotation has to stay if the field
     * is renamed.
     */
    @SerializedName("isSBLMode")
    @x7.e_2
    private boolean sblMode;

    @SerializedName("sblMajorVersion")
    @x7.e_2
    private String sblMajorVersion;

    @SerializedName("statusCode")
    @x7.e_2
    private String statusCode;

    @SerializedName("status")
    @x7.e_2
    private String status;

    /**
     * These nested settings read their state from protectionType and gestureState inside each
     * object.
     */
    @SerializedName("parentProtection")
    @x7.e_2
    private ParentProtection parentProtection;

    @SerializedName("liftUpGesture")
    @x7.e_2
    private LiftUpGesture liftUpGesture;

    @SerializedName("doubleTapGesture")
    @x7.e_2
    private DoubleTapGesture doubleTapGesture;

    @SerializedName("autoStartHeating")
    @x7.e_2
    private AutoStartHeatingCommand autoStartHeating;

    @SerializedName("engineJoule")
    @x7.e_2
    private EngineJouleCommand engineJoule;

    @SerializedName("uiBatteryChargedVibration")
    @x7.e_2
    private BatteryVibrationSettings uiBatteryChargedVibration;

    @SerializedName("deviceSystemError")
    @x7.e_2
    private DeviceSystemError deviceSystemError;

    @SerializedName("holderLifeData")
    @x7.e_2
    private HolderLifeData2 holderLifeData;

    @SerializedName("associatedDevices")
    @x7.e_2
    private DeviceResponse associatedDevices;


}
