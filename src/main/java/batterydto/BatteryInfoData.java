/*
 * Holds four battery readings fixed at construction and returns each unchanged through the
 * DeviceBatteryInfo getters. Nothing is checked or converted, so units and ranges are whatever the
 * building reader passed.
 */
package batterydto;

import com.brarera.iqossdk.sdk.scp.dto.DeviceBatteryInfo;

/**
 * Battery snapshot as one of the battery readers builds it.
 */
public class BatteryInfoData implements DeviceBatteryInfo {
    private final int capacity;
    private final boolean charging;
    private final int cycleCount;
    private final int voltage;

    /**
     * Argument order is capacity, charging, cycleCount, voltage, and swapping the int arguments
     * still compiles.
     */
    public BatteryInfoData(int capacity, boolean charging, int cycleCount, int voltage) {
        this.capacity = capacity;
        this.charging = charging;
        this.cycleCount = cycleCount;
        this.voltage = voltage;
    }

    @Override
    public int getCapacity() {
        return capacity;
    }

    @Override
    public int getCycleCount() {
        return cycleCount;
    }

    @Override
    public int getVoltage() {
        return voltage;
    }

    @Override
    public boolean isCharging() {
        return charging;
    }
}
