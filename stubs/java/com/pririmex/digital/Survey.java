// Stand-in for the survey SDK's survey (com.pririmex.digital, not served).
package com.pririmex.digital;

public final class Survey {
    private final boolean displayed;

    public Survey(boolean displayed) {
        this.displayed = displayed;
    }

    /**
     * Whether the survey is to be shown.
     */
    public boolean isDisplayed() {
        return displayed;
    }
}
