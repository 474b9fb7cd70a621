/*
 * Declares accessor pairs for a stored material-info record. The record is keyed by nothing other
 * than its ten string fields: the device serial number plus model, brand family, description,
 * model number, name, version, colour, group and product differentiator. Charger, pending-charger
 * and holder records link to this type through their materialInfo accessors.
 */
package io.realm;

public interface com_brarera_iqos_reader_storage_objects_device_MaterialInfoRealmRealmProxyInterface {
    public String realmGet$deviceSerialNumber();
    public void realmSet$deviceSerialNumber(String value);
    public String realmGet$materialModel();
    public void realmSet$materialModel(String value);
    public String realmGet$materialBrandFamily();
    public void realmSet$materialBrandFamily(String value);
    public String realmGet$materialDescription();
    public void realmSet$materialDescription(String value);
    public String realmGet$materialModelNumber();
    public void realmSet$materialModelNumber(String value);
    public String realmGet$materialName();
    public void realmSet$materialName(String value);
    public String realmGet$materialVersion();
    public void realmSet$materialVersion(String value);
    public String realmGet$materialColor();
    public void realmSet$materialColor(String value);
    public String realmGet$materialGroup();
    public void realmSet$materialGroup(String value);
    public String realmGet$productDifferentiator();
    public void realmSet$productDifferentiator(String value);
}
