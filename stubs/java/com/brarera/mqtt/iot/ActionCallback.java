// Stand-in for the unavailable com.brarera.mqtt.iot library: outcome of a subscribe or publish.
package com.brarera.mqtt.iot;

public interface ActionCallback {
    void onSuccess();

    void onFailure(Throwable cause);
}
