// Stand-in for the survey SDK's survey (com.pririmex.digital, not served).
package com.pririmex.digital;

public final class z2_2 {
    private final boolean displayed;

    public z2_2(boolean displayed) {
        this.displayed = displayed;
    }

    /**
     * Whether the survey is to be shown.
     */
    public boolean f() {
        return displayed;
    }
}
