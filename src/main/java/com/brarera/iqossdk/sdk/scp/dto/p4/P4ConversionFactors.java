/*
 * Holds three immutable int values, multiplier, offset and precision, set once by the constructor
 * and read back through getters; no code here combines them into a converted value.
 */
package com.brarera.iqossdk.sdk.scp.dto.p4;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.ScpDto;

public class P4ConversionFactors implements ScpDto {

    private final int multiplier;
    private final int offset;
    private final int precision;

    public P4ConversionFactors(int multiplier, int offset, int precision) {
        this.multiplier = multiplier;
        this.offset = offset;
        this.precision = precision;
    }

    public int getMultiplier() {
        return multiplier;
    }

    public int getPrecision() {
        return precision;
    }

    public int getOffset() {
        return offset;
    }

    /**
     * Delegates to Object, so the text is the class name and hash code, not the three values.
     */
    @Override
    @NonNull
    public String toString() {
        return super.toString();
    }
}
