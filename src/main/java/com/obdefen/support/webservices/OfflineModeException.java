/*
 * IOException subclass, so WebserviceRequest.execute passes it to callback.onException;
 * createDemoSuccess builds one with a fixed demo-success message.
 */
package com.obdefen.support.webservices;

import java.io.IOException;

public class OfflineModeException extends IOException {
    public OfflineModeException() {
        super();
    }

    public OfflineModeException(String message) {
        super(message);
    }

    public static OfflineModeException createDemoSuccess() {
        return new OfflineModeException("Demo mode: success");
    }
}
