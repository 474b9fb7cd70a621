/*
 * Realm accessor contract for the user object, pairing realmGet$ and realmSet$ string accessors
 * for consumer id, external consumer id, intToken, lu and pu.
 */
package io.realm;

public interface com_brarera_iqos_reader_storage_objects_user_UserObjectRealmProxyInterface {
    public String realmGet$consumerId();
    public String realmGet$externalConsumerId();
    public String realmGet$intToken();
    public String realmGet$lu();
    public String realmGet$pu();
    public void realmSet$consumerId(String value);
    public void realmSet$externalConsumerId(String value);
    public void realmSet$intToken(String value);
    public void realmSet$lu(String value);
    public void realmSet$pu(String value);
}
