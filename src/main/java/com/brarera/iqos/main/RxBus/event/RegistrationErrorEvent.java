/*
 * Wraps one registration error from a fixed set, and each entry pairs a numeric error code with a
 * popup key string.
 */
package com.brarera.iqos.main.RxBus.event;

/**
 * Event related to registration error.
 */
public class RegistrationErrorEvent {

    private final RegistrationError error;

    public RegistrationErrorEvent(final RegistrationError error) {
        this.error = error;
    }

    public RegistrationError getError() {
        return error;
    }

    /**
     * Code 400 goes with REACHED_LIMIT_REGISTERED_DEVICE_ERROR_POPUP and 429 with
     * MANY_REGISTER_DEVICE_REQUEST_ERROR_POPUP; both fields are assigned only in the constructor.
     */
    public enum RegistrationError {

        REACHED_LIMIT_REGISTERED_DEVICE(400, "REACHED_LIMIT_REGISTERED_DEVICE_ERROR_POPUP"),
        MANY_REGISTER_DEVICE_REQUEST(429, "MANY_REGISTER_DEVICE_REQUEST_ERROR_POPUP");

        int errorCode;

        String popupKey;

        RegistrationError(final int errorCode, final String popupKey) {
            this.errorCode = errorCode;
            this.popupKey = popupKey;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public String getPopupKey() {
            return popupKey;
        }
    }
}
