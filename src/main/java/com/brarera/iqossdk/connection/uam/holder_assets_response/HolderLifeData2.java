/*
 * Holds four usage counters read from holderLifeData: cleaning count, inhalation experience count,
 * and energy consumed during cleaning and during heating. The fields are primitive ints, so a
 * missing key reads 0, and a real zero cannot be told apart from an absent value.
 */
package com.brarera.iqossdk.connection.uam.holder_assets_response;

import com.google.gson.annotations.SerializedName;

public class HolderLifeData2 {
    @SerializedName("numberOfCleaning")
    private int numberOfCleaning;
    @SerializedName("numberOfInhalationExperiences")
    private int numberOfInhalationExperiences;
    @SerializedName("totalEnergyConsumedDuringCleaning")
    private int totalEnergyConsumedDuringCleaning;
    @SerializedName("totalEnergyConsumedDuringHeating")
    private int totalEnergyConsumedDuringHeating;

    public int getNumberOfCleaning() {
        return numberOfCleaning;
    }

    public int getNumberOfInhalationExperiences() {
        return numberOfInhalationExperiences;
    }

    public int getTotalEnergyConsumedDuringCleaning() {
        return totalEnergyConsumedDuringCleaning;
    }

    public int getTotalEnergyConsumedDuringHeating() {
        return totalEnergyConsumedDuringHeating;
    }
}
