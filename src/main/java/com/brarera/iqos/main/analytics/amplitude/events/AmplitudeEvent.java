package com.brarera.iqos.main.analytics.amplitude.events;

import com.brarera.iqos.reader.storage.wrapper.Device;

import java.util.HashMap;
import java.util.Map;

/**
 * An Amplitude event about one device. Its parameters carry the device under "device";
 * subclasses add their own keys to a copy.
 */
public abstract class AmplitudeEvent implements AnalyticsEvent {

    private final Device device;

    protected AmplitudeEvent(Device device) {
        this.device = device;
    }

    public Device getDevice() {
        return device;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("device", device);
        return parameters;
    }
}
