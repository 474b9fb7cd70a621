/*
 * Parses a "start-end" string into two ints, so "5-30" yields rangeStart 5 and rangeEnd 30.
 */
package com.brarera.iqossdk.connection.uam.assets_resposne;

public class ExperienceDataRanges {

    private final int rangeStart;
    private final int rangeEnd;

    public ExperienceDataRanges(String experienceDataRanges) {
        // Text after a second dash is ignored, so "1-2-3" gives 1 and 2. A string with no dash
        // throws ArrayIndexOutOfBoundsException, and a non-numeric part throws
        // NumberFormatException.
        final String[] ranges = experienceDataRanges.split("-");
        this.rangeStart = Integer.parseInt(ranges[0]);
        this.rangeEnd = Integer.parseInt(ranges[1]);
    }

    public int getRangeEnd() {
        return rangeEnd;
    }

    public int getRangeStart() {
        return rangeStart;
    }
}
