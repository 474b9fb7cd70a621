/*
 * Holds the charger's conversion factors as nullable Integers decoded from asset JSON. It resolves
 * the battery voltage factor from whichever of two keys the payload supplied.
 */
package com.brarera.iqossdk.connection.uam.assets_resposne;

import com.google.gson.annotations.SerializedName;

public class ChargerConversionFactor {

    @SerializedName("voltageFactor")
    private Integer voltageFactor;
    @SerializedName("batteryVoltageFactor")
    private Integer batteryVoltageFactor;
    @SerializedName("heaterVoltageFactor")
    private Integer heaterVoltageFactor;
    @SerializedName("heaterResistanceFactor")
    private Integer heaterResistanceFactor;

    /**
     * Returns the "batteryVoltageFactor" field, falling back to the "voltageFactor" field when it is absent.
     */
    public Integer getEffectiveBatteryVoltageFactor() {
        // For example, batteryVoltageFactor null and voltageFactor 12 gives 12. When both are
        // present, batteryVoltageFactor wins, and when both are null the result is null.
        if (batteryVoltageFactor == null) {
            return voltageFactor;
        } else {
            return batteryVoltageFactor;
        }
    }

    public Integer getHeaterResistanceFactor() {
        return heaterResistanceFactor;
    }

    public Integer getHeaterVoltageFactor() {
        return heaterVoltageFactor;
    }

    public Integer getVoltageFactor() {
        return voltageFactor;
    }

    @Override
    public String toString() {
        // Prints the raw batteryVoltageFactor field, so it can show null while
        // getEffectiveBatteryVoltageFactor returns the voltageFactor value.
        return "ChargerConversionFactor{" +
                "batteryVoltageFactor=" + batteryVoltageFactor +
                ", heaterVoltageFactor=" + heaterVoltageFactor +
                ", heaterResistanceFactor=" + heaterResistanceFactor +
                '}';
    }
}
