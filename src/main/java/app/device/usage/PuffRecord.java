/*
 * One puff as its number and timestamp; the puff number is the key Range uses for bounds and
 * ordering.
 */
package app.device.usage;

import com.google.gson.annotations.SerializedName;

public class PuffRecord implements RangeValue {
    @SerializedName("PuffNumber")
    private final Long puffNumber;
    @SerializedName("PuffTimestamp")
    private final Long puffTimestamp;

    public PuffRecord(long puffNumber, long puffTimestamp) {
        this.puffNumber = puffNumber;
        this.puffTimestamp = puffTimestamp;
    }

    /**
     * Inclusive bound: a range starting at puff 5 contains puff 5, since 5 <= 5.
     */
    @Override
    public boolean isAtOrBefore(long index) {
        return puffNumber <= index;
    }

    @Override
    public boolean isAtOrAfter(long index) {
        return puffNumber >= index;
    }

    @Override
    public Long getKey() {
        return puffNumber;
    }

    public long getPuffTimestamp() {
        return puffTimestamp;
    }
}
