/*
 * Declares get and set accessor pairs for six string fields of a stored token record. Realm's
 * managed proxy classes implement these pairs so that each read or write goes to the database row
 * instead of a plain Java field.
 */
package io.realm;

public interface com_brarera_iqos_reader_storage_objects_UamTokenObjectRealmProxyInterface {
    public String realmGet$assetId();
    public void realmSet$assetId(String value);
    public String realmGet$authToken();
    public void realmSet$authToken(String value);
    public String realmGet$identityKey();
    public void realmSet$identityKey(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$apiKey();
    public void realmSet$apiKey(String value);
    public String realmGet$codentify();
    public void realmSet$codentify(String value);
}
