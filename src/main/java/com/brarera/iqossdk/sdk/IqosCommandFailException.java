/*
 * Checked exception that callers must catch or declare, signalling a failed command, with an
 * optional message.
 */
package com.brarera.iqossdk.sdk;

public class IqosCommandFailException extends Exception {
    public IqosCommandFailException() {
        super();
    }

    public IqosCommandFailException(String message) {
        super(message);
    }
}
