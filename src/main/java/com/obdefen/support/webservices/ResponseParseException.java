/*
 * Checked exception that carries only a message.
 */
package com.obdefen.support.webservices;

public class ResponseParseException extends Exception {
    public ResponseParseException(String message) {
        super(message);
    }
}
