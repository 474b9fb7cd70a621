/*
 * SCP value describing one output by id, port, mode, level, duration, a pattern array and a flag.
 * Besides the field-by-field constructor, a copy constructor clones another configuration and can
 * force its flag to FLAG_SET. outputPort is protected so subclasses can read it directly.
 */
package com.brarera.iqossdk.sdk.scp.dto.common;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.ScpDto;

public class UiGenericOutputConfiguration implements ScpDto {
    public static final int TYPE_LOW = 2;
    public static final int TYPE_MID = 3;
    public static final int TYPE_PRIMARY = 12;
    public static final int TYPE_SECONDARY = 14;
    public static final int TYPE_TERTIARY = 13;
    public static final int TYPE_QUATERNARY = 15;
    public static final int TYPE_QUINARY = 11;

    protected static final short FLAG_CLEAR = 0;
    /**
     * FLAG_SET is the value the copy constructor writes when clean is true.
     */
    protected static final short FLAG_SET = 1;
    private static final short FLAG_DEFAULT = 2;

    private final short outputId;
    protected final int outputPort;
    private final short outputMode;
    private final short outputLevel;
    private final short outputDuration;
    private final short pattern[];
    private final short outputFlag;

    /**
     * Every argument is stored as given, and the pattern array is kept by reference rather than
     * copied.
     */
    public UiGenericOutputConfiguration(final short outputId, final int outputPort, final short outputMode,
                                        final short outputLevel, final short outputDuration, final short pattern[],
                                        final short outputFlag) {
        this.outputId = outputId;
        this.outputPort = outputPort;
        this.outputMode = outputMode;
        this.outputLevel = outputLevel;
        this.outputDuration = outputDuration;
        this.pattern = pattern;
        this.outputFlag = outputFlag;
    }

    /**
     * Copies every field, but the pattern array is shared by reference, so a change to one
     * object's pattern shows in the other. For example, a source with flag 2 copied with clean
     * true gets flag 1, and with clean false it keeps 2.
     */
    public UiGenericOutputConfiguration(final UiGenericOutputConfiguration config, final boolean clean) {
        this.outputId = config.outputId;
        this.outputPort = config.outputPort;
        this.outputMode = config.outputMode;
        this.outputLevel = config.outputLevel;
        this.outputDuration = config.outputDuration;
        this.pattern = config.pattern;
        this.outputFlag = clean ? FLAG_SET : config.outputFlag;
    }

    /**
     * Returns the stored array itself, so writes by a caller change this object and any copies
     * that share it.
     */
    public short[] getPattern() {
        return pattern;
    }

    public int getOutputPort() {
        return outputPort;
    }

    public short getOutputDuration() {
        return outputDuration;
    }

    public short getOutputId() {
        return outputId;
    }

    public short getOutputFlag() {
        return outputFlag;
    }

    public short getOutputLevel() {
        return outputLevel;
    }

    public short getOutputMode() {
        return outputMode;
    }

    @NonNull
    @Override
    public String toString() {
        return super.toString();
    }
}
