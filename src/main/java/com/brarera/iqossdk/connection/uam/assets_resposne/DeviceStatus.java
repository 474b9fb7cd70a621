/*
 * Carries a device status block as Gson decodes it. Charger, heating, cartridge and device states
 * are strings, holder state and system defect are enums, and charging phases and battery state are
 * nullable integers. Most getters return a field unchanged. isChargerDefect instead combines two
 * fields, so it still yields an answer when one of them is absent.
 */
package com.brarera.iqossdk.connection.uam.assets_resposne;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceChargeState;

public class DeviceStatus {
    /**
     * Decoded from the systemDefect key, and isChargerDefect compares the result against FAILURE
     * only.
     */
    public enum SystemStatus {
        OK("SYSTEM_OK"),
        FAILURE("FAILURE");

        private final String failure;

        SystemStatus(String failure) {
            this.failure = failure;
        }
    }

    /**
     * A present chargerDefect value wins, whether true or false. When the key was absent, the
     * boxed Boolean is null and the result falls back to whether systemDefect is FAILURE. Example:
     * no chargerDefect and systemDefect FAILURE gives true, while no chargerDefect and
     * systemDefect OK or missing gives false.
     */
    public boolean isChargerDefect() {
        return chargerDefect == null ? SystemStatus.FAILURE == systemDefect : chargerDefect;
    }

    public Integer getBatteryState() {
        return batteryState;
    }

    public String getCartridgeState() {
        return cartridgeState;
    }

    public Integer getChargerChargingPhase() {
        return chargerChargingPhase;
    }

    public String getChargerState() {
        return chargerState;
    }

    public String getDeviceState() {
        return deviceState;
    }

    public String getHeatingState() {
        return heatingState;
    }

    public Integer getHolderChargingPhase() {
        return holderChargingPhase;
    }

    public String getHolderConnection() {
        return holderConnection;
    }

    public DeviceChargeState.DeviceState getHolderState() {
        return holderState;
    }

    public SystemStatus getSystemDefect() {
        return systemDefect;
    }

    public boolean isHolderDefect() {
        return holderDefect;
    }

    public boolean isLowBat() {
        return lowBat;
    }

    @SerializedName("chargerState")
    private String chargerState;
    @SerializedName("holderState")
    private DeviceChargeState.DeviceState holderState;
    @SerializedName("deviceState")
    private String deviceState;
    /**
     * Primitive, so a response without lowBat reads false rather than null; the same holds for
     * holderDefect.
     */
    @SerializedName("lowBat")
    private boolean lowBat;
    @SerializedName("heatingState")
    private String heatingState;
    @SerializedName("cartridgeState")
    private String cartridgeState;
    @SerializedName("systemDefect")
    private SystemStatus systemDefect;
    @SerializedName("batteryState")
    private Integer batteryState;
    @SerializedName("holderDefect")
    private boolean holderDefect;
    /**
     * Boxed so that an absent key stays null, which lets isChargerDefect tell it apart from an
     * explicit false.
     */
    @SerializedName("chargerDefect")
    private Boolean chargerDefect;

    @SerializedName("chargerChargingPhase")
    private Integer chargerChargingPhase;

    @SerializedName("holderChargingPhase")
    private Integer holderChargingPhase;

    @SerializedName("holderConnection")
    private String holderConnection;
}
