/*
 * SCP value describing parental protection as a level, a limit and a 23-entry schedule.
 */
package com.brarera.iqossdk.sdk.scp.dto.common;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.ScpDto;

public class ParentalProtection implements ScpDto {
    private static final short MIN_LIMIT = 0;
    private static final short DEFAULT_LIMIT = 50;
    public static final short LEVEL_OFF = 0;
    public static final short LEVEL_HIGH = 2;

    private final short level;
    private final short limit;
    private final short schedule[];

    /**
     * Any level other than LEVEL_OFF gets limit 50. Only LEVEL_HIGH also writes schedule[0] = (50
     * + 1) * 5 = 255, which leaves the other 22 entries zero.
     */
    public ParentalProtection(final short level) {
        this.level = level;
        this.limit = (short)(level == LEVEL_OFF ? MIN_LIMIT : DEFAULT_LIMIT);
        this.schedule = new short[23];
        if(level == LEVEL_HIGH) {
            this.schedule[0] = (short)((limit + 1) * 5);
        }
    }

    private ParentalProtection(final short level, final short limit, final short[] schedule) {
        this.level = level;
        this.limit = limit;
        this.schedule = schedule;
    }

    /**
     * Returns the internal array, so writes by a caller change this object.
     */
    public short[] getSchedule() {
        return schedule;
    }

    public short getLevel() {
        return level;
    }

    /**
     * A limit n maps to (n + 1) * 5, and 0 stays 0; for example, limit 50 gives 255.
     */
    public long getTimeLimit() {
        return limit == 0 ? 0 : (limit + 1) * 5;
    }

    @NonNull
    @Override
    public String toString() {
        return super.toString();
    }
}
