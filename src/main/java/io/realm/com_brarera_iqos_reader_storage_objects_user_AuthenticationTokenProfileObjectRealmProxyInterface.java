/*
 * Realm accessor contract for the authentication token profile object, pairing realmGet$ and
 * realmSet$ string accessors for birthdate, email, first and last name, phone number and role.
 */
package io.realm;

public interface com_brarera_iqos_reader_storage_objects_user_AuthenticationTokenProfileObjectRealmProxyInterface {
    public String realmGet$birthdate();
    public String realmGet$email();
    public String realmGet$firstName();
    public String realmGet$lastName();
    public String realmGet$phoneNumber();
    public String realmGet$role();
    public void realmSet$birthdate(String value);
    public void realmSet$email(String value);
    public void realmSet$firstName(String value);
    public void realmSet$lastName(String value);
    public void realmSet$phoneNumber(String value);
    public void realmSet$role(String value);
}
