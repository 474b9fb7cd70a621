package com.brarera.iqos.helpers.webservices.uam.socket;

/**
 * Exception to indicate errors related to UAM manager.
 */
public class UamManagerException extends Exception {

    /**
     * Package-private, so only classes in this socket package can raise it.
     */
    UamManagerException(final String message) {
        super(message);
    }
}
