/*
 * Holds charger and holder lifetime counters decoded by Gson from asset JSON. Every field is a
 * primitive int, so a key absent from the payload reads as 0 and cannot be told apart from a real
 * zero. A value beyond int range makes Gson fail the whole decode.
 */
package com.brarera.iqossdk.connection.uam.assets_resposne;

import com.google.gson.annotations.SerializedName;

public class ChargerLifeData2 {

    @SerializedName("chargerEnergy")
    private int chargerEnergy;
    @SerializedName("holderClean")
    private int holderClean;
    @SerializedName("holderRecharges")
    private int holderRecharges;
    @SerializedName("holderRecords")
    private int holderRecords;
    @SerializedName("lastRecordIndex")
    private int lastRecordIndex;
    @SerializedName("maxRecordsPerBatch")
    private int maxRecordsPerBatch;

    public int getChargerEnergy() {
        return chargerEnergy;
    }

    public int getHolderClean() {
        return holderClean;
    }

    public int getHolderRecharges() {
        return holderRecharges;
    }

    public int getHolderRecords() {
        return holderRecords;
    }

    public int getLastRecordIndex() {
        return lastRecordIndex;
    }

    public int getMaxRecordsPerBatch() {
        return maxRecordsPerBatch;
    }
}
