package com.brarera.iqossdk.sdk.scp.dto;

/**
 * SCP data object built by the native reader that is given this class.
 */
public class P1ConversionFactor implements ScpDto {
}
