package com.brarera.iqossdk.sdk.scp.dto;

/**
 * Marker interface for SCP data objects.
 */
public interface ScpDto {
}
