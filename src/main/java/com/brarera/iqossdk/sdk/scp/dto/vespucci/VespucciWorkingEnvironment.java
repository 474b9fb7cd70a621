/*
 * Adapts a temperature and a humidity to DeviceCounterInfo: getCount returns temperature and
 * getLimit returns humidity, both unchanged.
 */
package com.brarera.iqossdk.sdk.scp.dto.vespucci;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.DeviceCounterInfo;

public class VespucciWorkingEnvironment implements DeviceCounterInfo {

    private final int temperature;
    private final int humidity;

    public VespucciWorkingEnvironment(int temperature, int humidity) {
        this.temperature = temperature;
        this.humidity = humidity;
    }

    @Override
    public int getCount() {
        return temperature;
    }

    /**
     * Delegates to Object: class name and hash code, without either value.
     */
    @Override
    @NonNull
    public String toString() {
        return super.toString();
    }

    @Override
    public int getLimit() {
        return humidity;
    }
}
