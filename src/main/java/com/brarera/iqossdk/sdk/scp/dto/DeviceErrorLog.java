/*
 * One error-log entry from a device, holding raw fields plus a packed error-bit value that is
 * turned into names on demand. getDescriptions picks a decoding scheme by device type and
 * delegates to DeviceCharInfoErrorDecoder. getAllErrorNames decodes the same bits in one call,
 * whatever the type. Nothing is cached, so each call builds a new list.
 */
package com.brarera.iqossdk.sdk.scp.dto;

import androidx.annotation.NonNull;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceCharInfoErrorDecoder;
import app.dispatch.ByteUtils;
import app.dispatch.DeviceType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeviceErrorLog implements ScpDto {
  /**
   * Packed error flags; how they decode depends on the device type passed in, not on anything
   * stored here.
   */
  private long errorBits;
  private int deviceCode;
  private int errorCount;
  private int flags;
  private int severity;
  private long timestamp;
  /**
   * Package-private, so classes in this package can read and change these flags directly without
   * getters.
   */
  boolean warning;
  boolean acknowledged;

  /**
   * Leaves all numeric fields and errorBits at zero and warning false, so decoding yields whatever
   * the decoders produce for zero bits.
   */
  public DeviceErrorLog(boolean acknowledged) {
    this.acknowledged = acknowledged;
  }

  /**
   * Entries made here always start unacknowledged.
   */
  public DeviceErrorLog(int dev, int count, long time, int severity, int flags, long errorbits, boolean isWarning) {
    this.deviceCode = dev;
    this.errorCount = count;
    this.timestamp = time;
    this.severity = severity;
    this.flags = flags;
    this.errorBits = errorbits;
    this.warning = isWarning;
    this.acknowledged = false;
  }

  // The error bits hold four bytes; bytes 0, 2 and 3 are decoded, byte 1 is not.
  private List<String> decodeByteErrors(DeviceType deviceType) {
    byte[] bytes = ByteUtils.longToFourBytes(this.errorBits);
    byte byte0 = bytes[0];
    byte byte1 = bytes[1];
    byte byte2 = bytes[2];
    byte byte3 = bytes[3];
    ArrayList<String> strings = new ArrayList();
    DeviceCharInfoErrorDecoder.appendChargerErrors(deviceType, byte0, strings);
    DeviceCharInfoErrorDecoder.appendHolderErrors(deviceType, byte2, strings);
    DeviceCharInfoErrorDecoder.appendHolderWarnings(deviceType, byte3, strings);
    return strings;
  }

  /**
   * Passes the whole value, not split bytes, to the battery-board decoder.
   */
  private List<String> decodeP4Errors() {
    ArrayList<String> strings = new ArrayList();
    DeviceCharInfoErrorDecoder.appendBatteryBoardErrors(this.errorBits, strings);
    return strings;
  }

  private List<String> decodeVespucciErrors() {
    ArrayList<String> strings = new ArrayList();
    DeviceCharInfoErrorDecoder.appendDetailedSystemErrors(this.errorBits, strings);
    return strings;
  }

  /**
   * Unlike getDescriptions, applies one decoder to the full value for every device type, so it
   * never takes an early empty-list return.
   */
  public List<String> getAllErrorNames(DeviceType devType) {
    ArrayList<String> errorNames = new ArrayList();
    DeviceCharInfoErrorDecoder.appendDeviceErrors(devType, this.errorBits, errorNames);
    return errorNames;
  }

  // The error bit layout depends on the device type.
  public List<String> getDescriptions(DeviceType deviceType) {
    if (deviceType == DeviceType.DEVICE_TYPE_3_0_CORTEZ || deviceType == DeviceType.DEVICE_TYPE_2_4_PLUS || deviceType == DeviceType.DEVICE_TYPE_3_0_SOYUZ || deviceType == DeviceType.DEVICE_TYPE_P1V31) {
      return decodeByteErrors(deviceType);
    }
    if (deviceType == DeviceType.DEVICE_TYPE_3_0_VESPUCCI) {
      return decodeVespucciErrors();
    }
    if (deviceType == DeviceType.DEVICE_TYPE_P4) {
      return decodeP4Errors();
    }
    // Any other type, including null, gets an immutable empty list, so callers must not add to the
    // result.
    return Collections.emptyList();
  }

  public int getDeviceCode() {
    return this.deviceCode;
  }

  public long getErrorBits() {
    return this.errorBits;
  }

  public int getErrorCount() {
    return this.errorCount;
  }

  public int getFlags() {
    return this.flags;
  }

  public int getSeverity() {
    return this.severity;
  }

  public long getTimestamp() {
    return this.timestamp;
  }

  public boolean isAcknowledged() {
    return this.acknowledged;
  }

  public boolean isWarning() {
    return this.warning;
  }

  @Override
  @NonNull
  public String toString() {
    return super.toString();
  }
}
