/*
 * Upper bounds and step sizes for number values and for time values, each parsed by Gson as an int
 * and zero when its key is missing.
 */
package com.brarera.iqos.helpers.configuration.parser;

import com.google.gson.annotations.SerializedName;

public class ValueLimits {

    @SerializedName("NUMBER_MAX_VALUE")
    private int numberMaxValue;

    @SerializedName("TIME_MAX_VALUE")
    private int timeMaxValue;

    @SerializedName("NUMBER_STEP")
    private int numberStep;

    @SerializedName("TIME_STEP")
    private int timeStep;

    public int getNumberMaxValue() {
        return numberMaxValue;
    }

    public int getNumberStep() {
        return numberStep;
    }

    public int getTimeMaxValue() {
        return timeMaxValue;
    }

    public int getTimeStep() {
        return timeStep;
    }
}
