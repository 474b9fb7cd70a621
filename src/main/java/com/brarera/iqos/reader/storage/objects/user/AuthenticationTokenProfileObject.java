package com.brarera.iqos.reader.storage.objects.user;

import com.brarera.iqos.data.response.UserProfile;

import io.realm.RealmObject;

/**
 * The user profile carried by a stored authentication token. It has no primary key; the token
 * links to it.
 */
public class AuthenticationTokenProfileObject extends RealmObject {

    private String birthdate;
    private String email;
    private String firstName;
    private String lastName;
    private String phoneNumber;
    private String role;

    public AuthenticationTokenProfileObject() {
    }

    public AuthenticationTokenProfileObject(UserProfile profile) {
        this.birthdate = profile.getBirthDate();
        this.email = profile.getEmail();
        this.firstName = profile.getFirstName();
        this.lastName = profile.getLastName();
        this.phoneNumber = profile.getPhoneNumber();
        this.role = profile.getRole();
    }

    /**
     * Builds a new UserProfile each call.
     */
    public UserProfile toUserProfile() {
        UserProfile profile = new UserProfile();
        profile.setBirthDate(birthdate);
        profile.setEmail(email);
        profile.setFirstName(firstName);
        profile.setLastName(lastName);
        profile.setPhoneNumber(phoneNumber);
        profile.setRole(role);
        return profile;
    }
}
