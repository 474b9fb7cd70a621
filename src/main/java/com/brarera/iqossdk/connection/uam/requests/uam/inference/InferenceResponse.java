/*
 * Gson model of an inference reply, whose data.items list holds entries with a "result" field that
 * is itself JSON text. Every getter reads only the first item. The state and level getters parse
 * that item's result text a second time into InferenceDetails. Each getter catches any exception
 * and returns null, so a missing data object, an empty list and unparsable result text all look
 * the same to the caller.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.inference;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;

@Instrumented
public class InferenceResponse
{
    @SerializedName("data")
    private InferenceItems data;

    public String getDeviceState()
    {
        try
        {
            // The result text, for example {"device_state":"s","L0":"a","L1":"b"}, is parsed again
            // on every call, so reading all three values parses it three times.
            return GsonInstrumentation.fromJson(new Gson(), data.items.get(0).result, InferenceDetails.class).deviceState;
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public String getLevel0()
    {
        try
        {
            return GsonInstrumentation.fromJson(new Gson(), data.items.get(0).result, InferenceDetails.class).level0;
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public String getLevel1()
    {
        try
        {
            return GsonInstrumentation.fromJson(new Gson(), data.items.get(0).result, InferenceDetails.class).level1;
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public String getInferenceName()
    {
        try
        {
            // An empty items list makes get(0) throw IndexOutOfBoundsException, which becomes null
            // here.
            return data.items.get(0).inferenceName;
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public String getSerialNumber()
    {
        try
        {
            return data.items.get(0).serialNumber;
        }
        catch (Exception e)
        {
            return null;
        }
    }

    private class InferenceItem
    {
        @SerializedName("inferenceName")
        private String inferenceName;

        @SerializedName("serialNumber")
        private String serialNumber;

        @SerializedName("inferredOn")
        private String inferredOn;

        /**
         * This holds JSON as a string rather than as a nested object, which is why the getters
         * call fromJson on it.
         */
        @SerializedName("result")
        private String result;
    }

    private class InferenceItems
    {
        @SerializedName("items")
        private ArrayList<InferenceItem> items;
    }

    /**
     * Maps the keys "device_state", "L0" and "L1" onto deviceState, level0 and level1.
     */
    private class InferenceDetails
    {
        @SerializedName("device_state")
        private String deviceState;

        @SerializedName("L0")
        private String level0;

        @SerializedName("L1")
        private String level1;
    }
}
