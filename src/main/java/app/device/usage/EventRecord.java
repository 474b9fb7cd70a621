/*
 * Wraps one SDK event as a timestamp and an event code, plus an epoch offset that is kept out of
 * JSON. Equality and hashing use timestamp plus offset, so records with different offsets compare
 * by shifted time.
 */
package app.device.usage;

import com.google.gson.annotations.SerializedName;
import com.brarera.iqossdk.sdk.scp.dto.common.EventDataRecord;

import java.util.Objects;

public class EventRecord {

    @SerializedName("TimestampOfTheEvent")
    private final long timestamp;
    @SerializedName("EventType")
    private final int eventType;

    /**
     * transient keeps the offset out of Gson output and input, so a record Gson builds leaves it
     * at zero.
     */
    private final transient long epochOffset;

    public EventRecord(EventDataRecord eventDataRecord, long epochOffset) {
        this.timestamp = eventDataRecord.getTimestamp();
        this.eventType = eventDataRecord.getEvent().getEventCode();
        this.epochOffset = epochOffset;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EventRecord that = (EventRecord) o;
        // Compares shifted times, each timestamp plus its own offset: 1000 with offset
        // 500 equals a record at 1500.
        return timestamp + epochOffset == that.timestamp + that.epochOffset &&
                eventType == that.eventType;
    }

    @Override
    public int hashCode() {
        // Hashes the same sum that equals compares, so equal records share a hash code.
        return Objects.hash(timestamp + epochOffset, eventType);
    }

    public int getEventType() {
        return eventType;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
