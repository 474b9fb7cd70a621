/*
 * Declares accessor pairs for one stored firmware-install attempt. An attempt holds its number,
 * start and stop timestamps, an error-code string and a boolean status. A report object keeps
 * these attempts in a list.
 */
package io.realm;

public interface com_brarera_iqos_reader_storage_objects_device_FirmwareInstallationAttemptRealmProxyInterface {
    public int realmGet$attemptNumber();
    public void realmSet$attemptNumber(int value);
    public long realmGet$startTimestamp();
    public void realmSet$startTimestamp(long value);
    public long realmGet$stopTimestamp();
    public void realmSet$stopTimestamp(long value);
    public String realmGet$errorCode();
    public void realmSet$errorCode(String value);
    public boolean realmGet$installationStatus();
    public void realmSet$installationStatus(boolean value);
}
