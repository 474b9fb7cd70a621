/*
 * Immutable battery snapshot for the SDK's DeviceBatteryInfo, storing its four values as shorts
 * and widening them to int in the getters.
 */
package devicedto;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.DeviceBatteryInfo;

public class BatteryInfo implements DeviceBatteryInfo {

    private final short level;
    private final boolean charging;
    private final short cycleCount;
    private final short voltage;

    /**
     * The capacity argument is stored as level and returned by getCapacity.
     */
    public BatteryInfo(short capacity, boolean isCharging, short cycleCount, short voltage) {
        this.level = capacity;
        this.charging = isCharging;
        this.cycleCount = cycleCount;
        this.voltage = voltage;
    }

    @Override
    public int getCapacity() {
        return level;
    }

    @Override
    public boolean isCharging() {
        return charging;
    }

    @Override
    public int getVoltage() {
        return voltage;
    }

    @Override
    public int getCycleCount() {
        return cycleCount;
    }

    @NonNull
    @Override
    public String toString() {
        // Falls back to Object's default class-name-and-hash form.
        return super.toString();
    }
}
