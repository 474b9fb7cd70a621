/*
 * Represents the adaptive-experience mode both as a value Gson reads from asset JSON under "mode"
 * and as an outgoing command. buildPayload wraps the mode in a UamSettingUpdate named
 * "adaptive_exp_management", which the AbstractUamCall machinery then sends.
 */
package com.brarera.iqossdk.connection.uam.assets_resposne;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqossdk.connection.uam.AbstractUamCall;
import com.brarera.iqossdk.connection.uam.UamSettingUpdate;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"unused", "InconsistentCapitalization"})
public class AdaptiveExpManagementCommand extends AbstractUamCall {
    @SerializedName("mode")
    private final AdaptiveExpMode mode;

    public AdaptiveExpManagementCommand(AdaptiveExpMode mode) {
        this.mode = mode;
    }

    @Override
    protected Object buildPayload() {
        Map<String, Object> fields = new HashMap<>();
        // The enum constant itself goes into the map, not its value string. If the map is
        // serialized with Gson, the constant annotations turn ECO into "0x01" and PERFORMANCE into
        // "0x00".
        fields.put("mode", mode);
        return new UamSettingUpdate("adaptive_exp_management", fields);
    }

    public AdaptiveExpMode getMode() {
        return mode;
    }

    public enum AdaptiveExpMode {
        /**
         * Gson reads and writes each constant by its annotation string, so an asset value of
         * "0x01" decodes to ECO and "0x00" to PERFORMANCE.
         */
        @SerializedName("0x01")
        ECO("0x01"),
        @SerializedName("0x00")
        PERFORMANCE("0x00");

        final String value;

        AdaptiveExpMode(String value) {
            this.value = value;
        }
    }
}
