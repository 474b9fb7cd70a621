package com.brarera.iqossdk.sdk.scp.dto.ordinary;

import com.brarera.iqossdk.sdk.scp.dto.ScpDto;

/**
 * Holder status as the ordinary devices report it: slot, battery, temperature and power state.
 */
public interface OrdinaryHolderStatusInterface extends ScpDto {
    int getSlotStatus();

    int getBatteryLevel();

    int getTemperature();

    int getPowerState();

    int getMaxCapacity();

    int getCapacity();

    long getExtraCounter();

    int getExtraStatus();

    void setSlotStatus(int value);

    void setBatteryLevel(int value);

    void setTemperature(int value);

    void setPowerState(int value);

    void setExtraStatus(int value);
}
