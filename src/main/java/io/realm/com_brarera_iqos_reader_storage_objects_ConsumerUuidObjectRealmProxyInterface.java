/*
 * Declares paired getter and setter accessors for two string fields, an anonymized consumer id and
 * a consumer id.
 */
package io.realm;

public interface com_brarera_iqos_reader_storage_objects_ConsumerUuidObjectRealmProxyInterface {
    public String realmGet$anonymizedConsumerId();
    public void realmSet$anonymizedConsumerId(String value);
    public String realmGet$consumerId();
    public void realmSet$consumerId(String value);
}
