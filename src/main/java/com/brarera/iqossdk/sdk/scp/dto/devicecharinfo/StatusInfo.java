package com.brarera.iqossdk.sdk.scp.dto.devicecharinfo;

/**
 * One status slot of DeviceCharInfo, as the native reader fills it.
 */
public class StatusInfo {
}
