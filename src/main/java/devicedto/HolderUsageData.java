/*
 * Holds one holder usage record for the SDK's ExtendedHolderUsageDataInterface, built either from
 * a slot version and state alone or from the full set of session values with version fixed at 0.
 * Getters read the stored fields, several under names that differ from the field names, while puff
 * duration, validity, cleaning, heating and enabled state are fixed constants rather than stored
 * data.
 */
package devicedto;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.ExtendedHolderUsageDataInterface;
import com.brarera.iqossdk.sdk.scp.dto.vespucci.VespucciHolderUsageDataState;

public class HolderUsageData implements ExtendedHolderUsageDataInterface {

    private short level;
    private boolean flag;
    private long timestamp;
    private long startTime;
    private int duration;
    private short signal;
    private short power;
    private int count;
    private int[] samples;
    private final VespucciHolderUsageDataState state;
    private final short version;
    private boolean interrupted;
    private int puffCount;
    private short status;
    private short quality;
    private short temperature;

    /**
     * Only version and state are set; every other numeric field reads 0, flags read false and the
     * histogram is null.
     */
    public HolderUsageData(short version, VespucciHolderUsageDataState state) {
        this.version = version;
        this.state = state;
    }

    /**
     * Version is always 0 here, so getSlot returns 0 for objects built this way; samples is kept
     * by reference, not copied.
     */
    public HolderUsageData(short level,
                           boolean flag,
                           long timestamp,
                           long startTime,
                           int duration,
                           short signal,
                           short power,
                           int count,
                           int[] samples,
                           int puffCount,
                           short status,
                           short quality,
                           short temperature,
                           boolean wasInterrupted,
                           VespucciHolderUsageDataState state) {
        this.level = level;
        this.flag = flag;
        this.timestamp = timestamp;
        this.startTime = startTime;
        this.duration = duration;
        this.signal = signal;
        this.power = power;
        this.count = count;
        this.samples = samples;
        this.state = state;
        this.version = 0;
        this.puffCount = puffCount;
        this.status = status;
        this.quality = quality;
        this.temperature = temperature;
        this.interrupted = wasInterrupted;
    }

    /**
     * The slot is the stored version.
     */
    @Override
    public short getSlot() {
        return version;
    }

    /**
     * Session type is stored in level.
     */
    @Override
    public short getSessionType() {
        return level;
    }

    /**
     * Always 0; no puff duration is stored.
     */
    @Override
    public int getPuffDuration() {
        return 0;
    }

    @Override
    public boolean isComplete() {
        return flag;
    }

    @Override
    public boolean isValid() {
        // Always false, whatever the stored values.
        return false;
    }

    /**
     * End time is stored in timestamp.
     */
    @Override
    public long getEndTime() {
        return timestamp;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    /**
     * Mode is stored in signal.
     */
    @Override
    public short getMode() {
        return signal;
    }

    @Override
    public int getUsageCount() {
        // Usage count is stored in count.
        return count;
    }

    @Override
    public int[] getHistogram() {
        // Returns the stored array itself, so a caller that modifies it changes this object's
        // data.
        return samples;
    }

    @Override
    public VespucciHolderUsageDataState getState() {
        return state;
    }

    /**
     * Holder id is stored in power.
     */
    @Override
    public short getHolderId() {
        return power;
    }

    /**
     * Return the number of puffs.
     */
    @Override
    public int getPuffCount() {
        return puffCount;
    }

    @Override
    public short getTemperature() {
        return temperature;
    }

    @Override
    public boolean isInterrupted() {
        return interrupted;
    }

    @Override
    public short getStatus() {
        return status;
    }

    /**
     * Return the session quality.
     */
    @Override
    public short getQuality() {
        return quality;
    }

    @NonNull
    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public boolean isCleaned() {
        return false;
    }

    @Override
    public boolean isHeatingActive() {
        // Always true, regardless of stored state.
        return true;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
