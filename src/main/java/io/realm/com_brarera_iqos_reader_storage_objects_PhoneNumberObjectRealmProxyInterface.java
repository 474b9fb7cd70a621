/*
 * Declares the get and set accessor pairs for a stored phone-number record's three fields: an int
 * id, a country code string and a number string.
 */
package io.realm;

public interface com_brarera_iqos_reader_storage_objects_PhoneNumberObjectRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$countryCode();
    public void realmSet$countryCode(String value);
    public String realmGet$number();
    public void realmSet$number(String value);
}
