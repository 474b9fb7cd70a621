/*
 * Holds a service error body that Gson reads from the keys "code" and "message"; the fields are
 * filled reflectively, so there are no setters.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.synchronize_all_data;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
