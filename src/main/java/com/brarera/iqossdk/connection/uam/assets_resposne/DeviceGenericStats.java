/*
 * Holds lifetime usage counters decoded by Gson from the "deviceGenericStats" asset object. Each
 * counter is a primitive int with a getter and no setter, so values change only through decoding.
 * A key missing from the JSON reads as 0, and a number outside int range makes decoding fail
 * rather than wrap.
 */
package com.brarera.iqossdk.connection.uam.assets_resposne;

import com.google.gson.annotations.SerializedName;

public class DeviceGenericStats {

    @SerializedName("totalNumberOfConsumableDetections")
    private int totalNumberOfConsumableDetections;
    @SerializedName("totalNumberOfChangeInThePowerSetting")
    private int totalNumberOfChangeInThePowerSetting;
    @SerializedName("totalNumberOfActivations")
    private int totalNumberOfActivations;
    @SerializedName("totalNumberOfPuffs")
    private int totalNumberOfPuffs;
    /**
     * Stored as an int like the count fields, so a JSON value such as 1.5 makes decoding throw,
     * while 2.0 is accepted as 2.
     */
    @SerializedName("totalEnergyConsumed")
    private int totalEnergyConsumed;
    @SerializedName("totalNumberOfConsumableInsertions")
    private int totalNumberOfConsumableInsertions;
    @SerializedName("totalNumberOfDeepBatteryDischargeDetected")
    private int totalNumberOfDeepBatteryDischargeDetected;
    @SerializedName("totalNumberOfBatteryDischargedDetected")
    private int totalNumberOfBatteryDischargedDetected;
    @SerializedName("totalNumberOfDeviceReset")
    private int totalNumberOfDeviceReset;
    @SerializedName("totalNumberOfChangeInTheHapticSetting")
    private int totalNumberOfChangeInTheHapticSetting;
    /**
     * Decoded from its own key, separately from totalNumberOfActivations; this class never
     * combines or compares the two.
     */
    @SerializedName("gcntNumberActivations")
    private int gcntNumberActivations;

    public int getGcntNumberActivations() {
        return gcntNumberActivations;
    }

    public int getTotalEnergyConsumed() {
        return totalEnergyConsumed;
    }

    public int getTotalNumberOfActivations() {
        return totalNumberOfActivations;
    }

    public int getTotalNumberOfBatteryDischargedDetected() {
        return totalNumberOfBatteryDischargedDetected;
    }

    public int getTotalNumberOfChangeInTheHapticSetting() {
        return totalNumberOfChangeInTheHapticSetting;
    }

    public int getTotalNumberOfChangeInThePowerSetting() {
        return totalNumberOfChangeInThePowerSetting;
    }

    public int getTotalNumberOfConsumableDetections() {
        return totalNumberOfConsumableDetections;
    }

    public int getTotalNumberOfConsumableInsertions() {
        return totalNumberOfConsumableInsertions;
    }

    public int getTotalNumberOfDeepBatteryDischargeDetected() {
        return totalNumberOfDeepBatteryDischargeDetected;
    }

    public int getTotalNumberOfDeviceReset() {
        return totalNumberOfDeviceReset;
    }

    public int getTotalNumberOfPuffs() {
        return totalNumberOfPuffs;
    }

}
