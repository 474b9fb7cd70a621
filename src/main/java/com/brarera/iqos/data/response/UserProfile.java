/*
 * Plain Gson model of a user's profile, nested inside AuthToken. Each field is bound to its
 * lowercase or snake_case JSON key and has a matching getter and setter.
 */
package com.brarera.iqos.data.response;

import com.google.gson.annotations.SerializedName;

public class UserProfile {

    @SerializedName("firstname") private String firstName;
    @SerializedName("lastname") private String lastName;
    @SerializedName("email") private String email;
    /**
     * Birth date stays as the raw JSON string, because no date adapter or parsing is applied here.
     */
    @SerializedName("birthdate") private String birthDate;
    @SerializedName("phone_number") private String phoneNumber;
    /**
     * Role is kept as free text, and nothing in this class restricts or checks its values.
     */
    @SerializedName("role") private String role;

    public String getBirthDate() {
        return birthDate;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRole() {
        return role;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRole(String role) {
        this.role = role;
    }
}
