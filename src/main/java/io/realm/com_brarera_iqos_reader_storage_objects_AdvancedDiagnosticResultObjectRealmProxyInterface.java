/*
 * Declares paired realmGet$/realmSet$ accessors for five String properties: serialNumber, l0Code,
 * l1Code, deviceState and scenario. Any implementer gets one typed contract for reading and
 * writing each stored field.
 */
package io.realm;

public interface com_brarera_iqos_reader_storage_objects_AdvancedDiagnosticResultObjectRealmProxyInterface {
    public String realmGet$serialNumber();
    public void realmSet$serialNumber(String value);
    public String realmGet$l0Code();
    public void realmSet$l0Code(String value);
    public String realmGet$l1Code();
    public void realmSet$l1Code(String value);
    public String realmGet$deviceState();
    public void realmSet$deviceState(String value);
    public String realmGet$scenario();
    public void realmSet$scenario(String value);
}
