package com.obdefen.support.taskmanager.tasks;

import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

import java.util.HashSet;
import java.util.Set;

/**
 * Collects the platform names of the user's stored devices, which choose the home page content.
 */
public abstract class FeatureNamesTask extends BaseTask<Set<String>> {

    @Override
    public Set<String> execute() {
        Set<String> names = new HashSet<>();
        for (ChargerDevice device : ChargerDeviceStorage.getInstance().getAllDevices()) {
            if (device.getPlatform() != null) {
                names.add(device.getPlatform().name());
            }
        }
        return names;
    }

    @Override
    protected boolean runOnMainThread() {
        return true;
    }
}
