/*
 * Immutable SCP value made of an int counter, a short cycle and a short offset.
 */
package com.brarera.iqossdk.sdk.scp.dto.common;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.ScpDto;

public class Epoch implements ScpDto {
    private final int counter;
    private final short cycle;
    private final short offset;

    /**
     * Each argument is stored as given, and the getters return the values as stored; nothing here
     * combines counter, cycle and offset.
     */
    public Epoch(final int counter, final short cycle, final short offset) {
        this.counter = counter;
        this.cycle = cycle;
        this.offset = offset;
    }

    public short getOffset() {
        return offset;
    }

    public short getCycle() {
        return cycle;
    }

    public int getCounter() {
        return counter;
    }

    @NonNull
    @Override
    public String toString() {
        return super.toString();
    }
}
