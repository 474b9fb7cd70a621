package com.obdefen.support.webservices.error_response;

import com.obdefen.support.webservices.ResponseParseException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The error a web service sent back: the "Message" of its JSON body.
 */
public class ErrorResponse {

    private final String message;

    private ErrorResponse(String message) {
        this.message = message;
    }

    /**
     * Throws when the body is not a JSON object with a "Message" text.
     */
    public static ErrorResponse parse(String body, int code) throws ResponseParseException {
        if (body == null) {
            throw new ResponseParseException("No error body (HTTP " + code + ")");
        }
        try {
            return new ErrorResponse(new JSONObject(body).getString("Message"));
        } catch (JSONException e) {
            throw new ResponseParseException("Unreadable error body (HTTP " + code + "): " + e.getMessage());
        }
    }

    public String getMessage() {
        return message;
    }
}
