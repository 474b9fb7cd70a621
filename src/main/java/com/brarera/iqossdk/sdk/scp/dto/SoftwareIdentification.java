/*
 * Immutable software identity of a device: serial number, version, SBL mode flag, SBL major
 * version and engine version. Unlike the other types in this package, it does not implement
 * ScpDto.
 */
package com.brarera.iqossdk.sdk.scp.dto;

public class SoftwareIdentification {
  private final String deviceSerialNumber;
  private final String version;
  private final boolean sblMode;
  private final String sblMajorVersion;
  private final String engineVersion;

  /**
   * Parameters map in order to serial number, version, SBL flag, SBL major version and engine
   * version.
   */
  public SoftwareIdentification(String ds, String vs, boolean isSBLMode, String smv, String ev) {
    this.deviceSerialNumber = ds;
    this.version = vs;
    this.sblMode = isSBLMode;
    this.sblMajorVersion = smv;
    this.engineVersion = ev;
  }

  public String getDeviceSerialNumber() {
    return deviceSerialNumber;
  }

  public String getEngineVersion() {
    return engineVersion;
  }

  public String getSblMajorVersion() {
    return sblMajorVersion;
  }

  public String getVersion() {
    return version;
  }

  public boolean isSblMode() {
    return sblMode;
  }

  /**
   * Lists every field; null strings print as null inside the quotes.
   */
  @Override
  public String toString() {
    return "SoftwareIdentification{"
            + "deviceSerialNumber='" + deviceSerialNumber + '\''
            + ", version='" + version + '\''
            + ", isSBLMode=" + sblMode
            + ", sblMajorVersion='" + sblMajorVersion + '\''
            + ", engineVersion='" + engineVersion + '\''
            + '}';
  }

}
