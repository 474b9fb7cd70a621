/*
 * Holds one event log entry: an event code, an int eventTime and a long eventTimestamp kept as
 * separate values, and a short array payload.
 */
package com.brarera.iqossdk.sdk.scp.dto.generic;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.ScpDto;

public class GenericEventLogRecord implements ScpDto {
    private final short eventCode;
    private final int eventTime;
    private final long eventTimestamp;
    private final short[] payload;

    public GenericEventLogRecord(short eventCode, int eventTime, long eventTimestamp, short[] payload) {
        this.eventCode = eventCode;
        this.eventTime = eventTime;
        this.eventTimestamp = eventTimestamp;
        this.payload = payload;
    }

    public short getEventCode() {
        return this.eventCode;
    }

    /**
     * Returns the same array object the constructor received, so a write through either reference
     * changes what this record reports.
     */
    public short[] getPayload() {
        return this.payload;
    }

    public int getEventTime() {
        return this.eventTime;
    }

    public long getEventTimestamp() {
        return this.eventTimestamp;
    }

    @Override
    @NonNull
    public String toString() {
        return super.toString();
    }
}
