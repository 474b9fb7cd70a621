/*
 * A span between two keyed values, ordered by the end key alone, with an inclusive contains test.
 */
package app.device.usage;

import com.google.gson.annotations.SerializedName;

public class Range<T extends RangeValue> implements Comparable<Range> {
    @SerializedName("Start")
    private final T start;
    @SerializedName("End")
    private final T end;

    public Range(T start, T end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public int compareTo(Range that) {
        return this.end.getKey().compareTo(that.end.getKey());
    }

    public boolean contains(long puffNumber) {
        return start.isAtOrBefore(puffNumber) && end.isAtOrAfter(puffNumber);
    }

    /**
     * Counts gaps, not members: keys 3 to 7 give 4, though contains accepts five values.
     */
    public long getDuration() {
        return end.getKey() - start.getKey();
    }
}
