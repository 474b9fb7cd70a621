/*
 * One holder usage entry keyed by its record index, with a circle number read from JSON; the index
 * is the value ranges test against.
 */
package app.device.usage;

import com.google.gson.annotations.SerializedName;

public class HolderUsageRecord implements RangeValue {

    @SerializedName("RecordIndex")
    private final Long recordIndex;

    @SerializedName("CircleNumber")
    private Long circleNumber;

    public HolderUsageRecord(Long recordIndex) {
        this.recordIndex = recordIndex;
    }

    @Override
    public boolean isAtOrBefore(long index) {
        return recordIndex <= index;
    }

    @Override
    public boolean isAtOrAfter(long index) {
        return recordIndex >= index;
    }

    @Override
    public Long getKey() {
        return recordIndex;
    }

    /**
     * Unboxes circleNumber, which only Gson sets; on a record built by the constructor it is null
     * and this throws NullPointerException.
     */
    public long getCircleNumber() {
        return circleNumber;
    }
}
