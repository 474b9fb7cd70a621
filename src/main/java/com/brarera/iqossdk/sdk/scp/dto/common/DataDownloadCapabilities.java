/*
 * Immutable SCP value describing download limits: block size, maximum record count, maximum
 * payload and whether resume is supported. The constructor sets each field once and the getters
 * read it back.
 */
package com.brarera.iqossdk.sdk.scp.dto.common;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.ScpDto;

public class DataDownloadCapabilities implements ScpDto {
    private final int blockSize;
    private final int maxRecords;
    private final int maxPayload;
    private final boolean supportsResume;

    /**
     * Arguments are stored as given and no ranges are checked, so zero or negative values pass
     * through unchanged.
     */
    public DataDownloadCapabilities(final int blockSize, final int maxRecords, final int maxPayload, final boolean supportsResume) {
        this.blockSize = blockSize;
        this.maxRecords = maxRecords;
        this.maxPayload = maxPayload;
        this.supportsResume = supportsResume;
    }

    public int getBlockSize() {
        return blockSize;
    }

    public int getMaxPayload() {
        return maxPayload;
    }

    public boolean isSupportsResume() {
        return supportsResume;
    }

    public int getMaxRecords() {
        return maxRecords;
    }

    @NonNull
    @Override
    public String toString() {
        return super.toString();
    }
}
