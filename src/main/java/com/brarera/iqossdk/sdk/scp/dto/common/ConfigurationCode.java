/*
 * Four-part configuration code stored as shorts. It can be serialized by Java serialization and by
 * Gson, and Gson maps each part to its own JSON key.
 */
package com.brarera.iqossdk.sdk.scp.dto.common;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqossdk.sdk.scp.dto.ScpDto;

import java.io.Serializable;

public class ConfigurationCode implements ScpDto, Serializable {
    public static final short CODE_NONE = 0;
    public static final short CODE_ONE = 1;
    public static final short CODE_TWO = 2;

    /**
     * These SerializedName strings are the JSON keys Gson reads and writes, so a field can be
     * renamed without changing the JSON, but editing an annotation string breaks existing JSON.
     */
    @SerializedName("configurationCodeByte0")
    private final short byte0;
    @SerializedName("configurationCodeByte1")
    private final short byte1;
    @SerializedName("configurationCodeByte2")
    private final short byte2;
    @SerializedName("configurationCodeByte3")
    private final short byte3;

    /**
     * Values are stored as given, with no range check.
     */
    public ConfigurationCode(final short byte0, final short byte1, final short byte2, final short byte3) {
        this.byte0 = byte0;
        this.byte1 = byte1;
        this.byte2 = byte2;
        this.byte3 = byte3;
    }

    public short getByte0() {
        return byte0;
    }

    public short getByte1() {
        return byte1;
    }

    public short getByte2() {
        return byte2;
    }

    public short getByte3() {
        return byte3;
    }
}
