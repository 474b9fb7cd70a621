/*
 * Checked exception carrying only a message; its constructor is package-private, so only code in
 * this package can create one.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.socket;

public class UamManagerException extends Exception {

    UamManagerException(String msg) {
        super(msg);
    }
}
