/*
 * Holds a puff duration and a puff interval as two ints fixed by the constructor; it has no
 * toString override and inherits Object's.
 */
package com.brarera.iqossdk.sdk.scp.dto.p4;

import com.brarera.iqossdk.sdk.scp.dto.ScpDto;

public class P4PuffingRegime implements ScpDto {
    private final int puffDuration;
    private final int puffInterval;

    /**
     * Both values are stored as given, with no check on sign or order.
     */
    public P4PuffingRegime(int puffDuration, int puffInterval) {
        this.puffDuration = puffDuration;
        this.puffInterval = puffInterval;
    }

    public int getPuffDuration() {
        return puffDuration;
    }

    public int getPuffInterval() {
        return puffInterval;
    }
}
