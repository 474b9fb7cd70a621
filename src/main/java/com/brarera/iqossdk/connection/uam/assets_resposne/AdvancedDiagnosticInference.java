/*
 * Holds one diagnostic inference record decoded from JSON, whose result field is itself a JSON
 * string. parseResult decodes that string on demand into an AdvancedDiagnosticResult, using a Gson
 * instance that routes the result type through CustomDeserializer. The remaining getters return
 * the decoded metadata fields unchanged.
 */
package com.brarera.iqossdk.connection.uam.assets_resposne;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.CustomDeserializer;

@Instrumented
public class AdvancedDiagnosticInference {

    public enum DiagnosticDeviceState {
        WORKING_PROPERLY,
        DEFECTIVE,
        GOOD,
        UNKNOWN
    }

    @SerializedName("inferenceName")
    private String inferenceName;
    @SerializedName("inferredOn")
    private String inferredOn;
    @SerializedName("result")
    private String result;
    @SerializedName("serialNumber")
    private String serialNumber;

    /**
     * A fresh Gson is built on every call, so nothing is cached between calls. Gson's fromJson
     * returns null when result is null and throws JsonSyntaxException when the string is not valid
     * JSON, so callers must handle both outcomes.
     */
    public AdvancedDiagnosticResult parseResult() {
        final Gson gson = new GsonBuilder()
                .registerTypeAdapter(
                        AdvancedDiagnosticResult.class,
                        new CustomDeserializer<>(AdvancedDiagnosticResult.class)
                )
                .create();
        return gson.fromJson(result, AdvancedDiagnosticResult.class);
    }

    public static class AdvancedDiagnosticResult {
        private DiagnosticDeviceState device_state;
        private String l0;
        private String l1;

        public DiagnosticDeviceState getDeviceState() {
            return device_state;
        }

        public String getL0() {
            return l0;
        }

        public String getL1() {
            return l1;
        }
    }

    public String getInferenceName() {
        return inferenceName;
    }

    public String getInferredOn() {
        return inferredOn;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

}
