/*
 * Declares paired realmGet$/realmSet$ accessors for six properties: the Strings serialNumber,
 * l0Code, errorDeviceSerialNumber, errorDeviceCodentify and screenName, plus the boolean
 * isHolderError. Every implementer exposes the same read and write contract for each stored field.
 */
package io.realm;

public interface com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticSavedStateObjectRealmProxyInterface {
    public String realmGet$serialNumber();
    public void realmSet$serialNumber(String value);
    public String realmGet$l0Code();
    public void realmSet$l0Code(String value);
    public String realmGet$errorDeviceSerialNumber();
    public void realmSet$errorDeviceSerialNumber(String value);
    public String realmGet$errorDeviceCodentify();
    public void realmSet$errorDeviceCodentify(String value);
    public String realmGet$screenName();
    public void realmSet$screenName(String value);
    public boolean realmGet$isHolderError();
    public void realmSet$isHolderError(boolean value);
}
