package com.brarera.iqossdk.connection.uam.assets_resposne;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Test;

public class AdvancedDiagnosticInferenceTest {

    /** The cloud leaves a level of its result empty (JSON null): the other levels are still read. */
    @Test
    public void aResultWithNullLevelsIsRead() {
        AdvancedDiagnosticInference inference = new Gson().fromJson(
                "{\"inferenceName\":\"advancedDiagnostic\",\"result\":\"{\\\"device_state\\\":null,\\\"L0\\\":\\\"good\\\",\\\"L1\\\":null}\"}",
                AdvancedDiagnosticInference.class);
        AdvancedDiagnosticInference.AdvancedDiagnosticResult result = inference.parseResult();
        assertNull(result.getDeviceState());
        assertEquals("GOOD", result.getL0());
        assertNull(result.getL1());
    }
}
