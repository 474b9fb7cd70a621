/*
 * Checked exception for native handler setup failures; each message starts with a fixed prefix,
 * and any given detail follows after a colon.
 */
package com.brarera.iqossdk.sdk.scp.exception;

public class ScpInitException extends Exception {
    private static final String DEFAULT_MESSAGE = "SCPHandler: error init native handler";

    public ScpInitException() {
        super(DEFAULT_MESSAGE);
    }

    public ScpInitException(final String message) {
        super(DEFAULT_MESSAGE + ":" + message);
    }
}
