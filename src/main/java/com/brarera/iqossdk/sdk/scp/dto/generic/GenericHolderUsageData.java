/*
 * Holds one decoded holder usage record as boxed, immutable values, where null marks a field that
 * the chosen layout does not carry rather than a reading of zero. Five private constructors each
 * fill a fixed subset: a base layout with the record list, a heating-and-session layout, a full
 * layout that adds heating energy, puff, temperature-summary and battery fields, and two short
 * charge layouts that differ only in chargeMode. Sequence, deviceId, startTime, status, errorCode,
 * voltage, current, energyLow, energyHigh and code are filled by every constructor. Whether any
 * other getter returns null depends on which constructor built the object.
 */
package com.brarera.iqossdk.sdk.scp.dto.generic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqossdk.sdk.scp.dto.ScpDto;

import usage.UsageRecord;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holder usage record. Each constructor fills the fields of one record layout and leaves the others null.
 */
public class GenericHolderUsageData implements ScpDto {
    /**
     * Every field is final and boxed, and each constructor assigns every field exactly once. A
     * null therefore always means the building constructor skipped that field, while a zero is a
     * real value that was passed in.
     */
    private final Long startTime;
    private final Short sequence;
    private final Short deviceId;
    private final Short mode;
    private final Short status;
    private final Short errorCode;
    private final Short temperature;
    private final Short pressure;
    private final Short voltage;
    private final Short current;
    private final Short warningCode;
    /**
     * energyLow and energyHigh are stored as two separate Shorts, and this class never combines
     * them into one value.
     */
    private final Short energyLow;
    private final Short energyHigh;
    private final Short flags;
    private final Short statusFlags;
    private final Short cycleCount;
    private final Integer totalEnergy;
    private final Integer peakValue;
    private final Integer cycleTotal;
    private final Integer usageCount;
    private final Short minValue;
    private final Short maxValue;
    private final Integer averageValue;
    private final Short limit;
    private final Short thresholdA;
    private final Short thresholdB;
    private final Short thresholdC;
    private final Integer durationSeconds;
    private final Short code;
    private final Long timestamp;
    private final Short payload;
    /**
     * Holds a list view of the array given to the first three constructors, or an empty list when
     * that array was null. It is null itself when one of the two charge layouts built the object.
     */
    private final List<UsageRecord> records;

    /**
     * heatingStatus through heatingFlags are filled by the second and third constructors;
     * heatingEnergy and heatingDuration are filled only by the third.
     */
    private final Short heatingStatus;

    private final Short heatingMode;

    private final Short heatingProfile;

    private final Short heatingErrorCode;

    private final Short heatingWarningCode;

    private final Short heatingFlags;

    private final Integer heatingEnergy;

    private final Integer heatingDuration;

    /**
     * The puff fields, the temperature-summary fields and endReason are filled only by the third
     * constructor, and they stay null for the other layouts.
     */
    private final Short puffCount;

    private final Short puffThreshold;

    private final Short puffDuration;

    private final Short minTemperature;

    private final Short maxTemperature;

    private final Short averageTemperature;

    private final Short endReason;

    /**
     * Both battery fields come only from the full layout.
     */
    private final Short batteryLevel;

    private final Short batteryTemperature;

    /**
     * chargeStatus, chargeErrorCode and chargeFlags come only from the two charge layouts.
     * chargeLevel is also filled by the second constructor, and chargeMode only by the last
     * constructor.
     */
    private final Short chargeStatus;

    private final Short chargeLevel;

    private final Short chargeMode;

    private final Short chargeErrorCode;

    private final Short chargeFlags;

    /**
     * The three session fields are filled only by the second constructor.
     */
    private final Short sessionCount;

    private final Short sessionFlags;

    private final Short sessionMode;

    /**
     * Base layout: takes every base field, including warningCode, flags and statusFlags, plus the
     * record array. It leaves all heating, puff, battery, charge and session fields null. The many
     * short and int parameters are positional, so two swapped arguments of the same type compile
     * without complaint. An int value passed for a short parameter needs a cast that keeps only
     * the low 16 bits; for example, (short) 70000 becomes 4464.
     */
    private GenericHolderUsageData(
            short sequence,
            short deviceId,
            long startTime,
            short mode,
            short status,
            short errorCode,
            short temperature,
            short pressure,
            short voltage,
            short current,
            short warningCode,
            short energyLow,
            short energyHigh,
            short flags,
            short statusFlags,
            short cycleCount,
            int totalEnergy,
            int peakValue,
            int cycleTotal,
            int usageCount,
            short minValue,
            short maxValue,
            int averageValue,
            short limit,
            short thresholdA,
            short thresholdB,
            short thresholdC,
            int durationSeconds,
            short code,
            long timestamp,
            short payload,
            UsageRecord[] records) {
        this.sequence = sequence;
        this.deviceId = deviceId;
        this.startTime = startTime;
        this.mode = mode;
        this.status = status;
        this.errorCode = errorCode;
        this.temperature = temperature;
        this.pressure = pressure;
        this.voltage = voltage;
        this.current = current;
        this.warningCode = warningCode;
        this.energyLow = energyLow;
        this.energyHigh = energyHigh;
        this.flags = flags;
        this.statusFlags = statusFlags;
        this.cycleCount = cycleCount;
        this.totalEnergy = totalEnergy;
        this.peakValue = peakValue;
        this.cycleTotal = cycleTotal;
        this.usageCount = usageCount;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.averageValue = averageValue;
        this.limit = limit;
        this.thresholdA = thresholdA;
        this.thresholdB = thresholdB;
        this.thresholdC = thresholdC;
        this.durationSeconds = durationSeconds;
        this.code = code;
        this.timestamp = timestamp;
        this.payload = payload;
        // Arrays.asList wraps the given array without copying it, so later writes into that array
        // show through getRecords, and the list cannot grow or shrink. A null array becomes an
        // empty immutable list rather than null, so a caller can iterate the records of this
        // layout without a null check.
        this.records = records != null ? Arrays.asList(records) : Collections.emptyList();
        this.heatingStatus = null;
        this.heatingMode = null;
        this.heatingProfile = null;
        this.heatingErrorCode = null;
        this.heatingWarningCode = null;
        this.heatingFlags = null;
        this.heatingEnergy = null;
        this.heatingDuration = null;
        this.puffCount = null;
        this.puffThreshold = null;
        this.puffDuration = null;
        this.minTemperature = null;
        this.maxTemperature = null;
        this.averageTemperature = null;
        this.endReason = null;
        this.batteryLevel = null;
        this.batteryTemperature = null;
        this.chargeStatus = null;
        this.chargeLevel = null;
        this.chargeMode = null;
        this.chargeErrorCode = null;
        this.chargeFlags = null;
        this.sessionCount = null;
        this.sessionFlags = null;
        this.sessionMode = null;
    }

    /**
     * Heating-and-session layout: like the base layout, except that warningCode, flags and
     * statusFlags are left out and stay null. It adds the six heating status fields, chargeLevel
     * and the three session fields. heatingEnergy, heatingDuration and all puff,
     * temperature-summary and battery fields stay null.
     */
    private GenericHolderUsageData(
            short sequence,
            short deviceId,
            long startTime,
            short mode,
            short status,
            short errorCode,
            short temperature,
            short pressure,
            short voltage,
            short current,
            short energyLow,
            short energyHigh,
            short cycleCount,
            int totalEnergy,
            int peakValue,
            int cycleTotal,
            int usageCount,
            short minValue,
            short maxValue,
            int averageValue,
            short limit,
            short thresholdA,
            short thresholdB,
            short thresholdC,
            int durationSeconds,
            short code,
            long timestamp,
            short payload,
            UsageRecord[] records,
            short heatingStatus,
            short heatingMode,
            short heatingProfile,
            short heatingErrorCode,
            short heatingWarningCode,
            short heatingFlags,
            short chargeLevel,
            short sessionCount,
            short sessionFlags,
            short sessionMode) {
        this.sequence = sequence;
        this.deviceId = deviceId;
        this.startTime = startTime;
        this.mode = mode;
        this.status = status;
        this.errorCode = errorCode;
        this.temperature = temperature;
        this.pressure = pressure;
        this.voltage = voltage;
        this.current = current;
        // This layout has no warningCode, flags or statusFlags parameter, so getWarningCode,
        // getFlags and getStatusFlags return null for objects built here.
        this.warningCode = null;
        this.energyLow = energyLow;
        this.energyHigh = energyHigh;
        this.flags = null;
        this.statusFlags = null;
        this.cycleCount = cycleCount;
        this.totalEnergy = totalEnergy;
        this.peakValue = peakValue;
        this.cycleTotal = cycleTotal;
        this.usageCount = usageCount;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.averageValue = averageValue;
        this.limit = limit;
        this.thresholdA = thresholdA;
        this.thresholdB = thresholdB;
        this.thresholdC = thresholdC;
        this.durationSeconds = durationSeconds;
        this.code = code;
        this.timestamp = timestamp;
        this.payload = payload;
        // The records are handled the same way as in the base layout: the caller's array is
        // wrapped, and a null array becomes an empty list.
        this.records = records != null ? Arrays.asList(records) : Collections.emptyList();
        this.heatingStatus = heatingStatus;
        this.heatingMode = heatingMode;
        this.heatingProfile = heatingProfile;
        this.heatingErrorCode = heatingErrorCode;
        this.heatingWarningCode = heatingWarningCode;
        this.heatingFlags = heatingFlags;
        // This layout sets the first six heating fields but not these two; only the full layout
        // fills heatingEnergy and heatingDuration.
        this.heatingEnergy = null;
        this.heatingDuration = null;
        this.puffCount = null;
        this.puffThreshold = null;
        this.puffDuration = null;
        this.minTemperature = null;
        this.maxTemperature = null;
        this.averageTemperature = null;
        this.endReason = null;
        this.batteryLevel = null;
        this.batteryTemperature = null;
        this.chargeStatus = null;
        // chargeLevel is the only charge field this layout sets, so chargeStatus, chargeMode,
        // chargeErrorCode and chargeFlags stay null.
        this.chargeLevel = chargeLevel;
        this.chargeMode = null;
        this.chargeErrorCode = null;
        this.chargeFlags = null;
        this.sessionCount = sessionCount;
        this.sessionFlags = sessionFlags;
        this.sessionMode = sessionMode;
    }

    /**
     * Full layout: the base layout's 32 parameters in the same order, followed by every heating
     * field, the puff fields, the temperature-summary fields, endReason and the two battery
     * fields. Only the charge and session fields are left null. Because the first 32 parameters
     * match the base constructor position for position, a call that stops after records picks the
     * base layout instead.
     */
    private GenericHolderUsageData(
            short sequence,
            short deviceId,
            long startTime,
            short mode,
            short status,
            short errorCode,
            short temperature,
            short pressure,
            short voltage,
            short current,
            short warningCode,
            short energyLow,
            short energyHigh,
            short flags,
            short statusFlags,
            short cycleCount,
            int totalEnergy,
            int peakValue,
            int cycleTotal,
            int usageCount,
            short minValue,
            short maxValue,
            int averageValue,
            short limit,
            short thresholdA,
            short thresholdB,
            short thresholdC,
            int durationSeconds,
            short code,
            long timestamp,
            short payload,
            UsageRecord[] records,
            short heatingStatus,
            short heatingMode,
            short heatingProfile,
            short heatingErrorCode,
            short heatingWarningCode,
            short heatingFlags,
            int heatingEnergy,
            int heatingDuration,
            short puffCount,
            short puffThreshold,
            short puffDuration,
            short minTemperature,
            short maxTemperature,
            short averageTemperature,
            short endReason,
            short batteryLevel,
            short batteryTemperature) {
        this.sequence = sequence;
        this.deviceId = deviceId;
        this.startTime = startTime;
        this.mode = mode;
        this.status = status;
        this.errorCode = errorCode;
        this.temperature = temperature;
        this.pressure = pressure;
        this.voltage = voltage;
        this.current = current;
        this.warningCode = warningCode;
        this.energyLow = energyLow;
        this.energyHigh = energyHigh;
        this.flags = flags;
        this.statusFlags = statusFlags;
        this.cycleCount = cycleCount;
        this.totalEnergy = totalEnergy;
        this.peakValue = peakValue;
        this.cycleTotal = cycleTotal;
        this.usageCount = usageCount;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.averageValue = averageValue;
        this.limit = limit;
        this.thresholdA = thresholdA;
        this.thresholdB = thresholdB;
        this.thresholdC = thresholdC;
        this.durationSeconds = durationSeconds;
        this.code = code;
        this.timestamp = timestamp;
        this.payload = payload;
        this.records = records != null ? Arrays.asList(records) : Collections.emptyList();
        this.heatingStatus = heatingStatus;
        this.heatingMode = heatingMode;
        this.heatingProfile = heatingProfile;
        this.heatingErrorCode = heatingErrorCode;
        this.heatingWarningCode = heatingWarningCode;
        this.heatingFlags = heatingFlags;
        this.heatingEnergy = heatingEnergy;
        this.heatingDuration = heatingDuration;
        this.puffCount = puffCount;
        this.puffThreshold = puffThreshold;
        this.puffDuration = puffDuration;
        this.minTemperature = minTemperature;
        this.maxTemperature = maxTemperature;
        this.averageTemperature = averageTemperature;
        this.endReason = endReason;
        this.batteryLevel = batteryLevel;
        this.batteryTemperature = batteryTemperature;
        // None of the charge or session fields belong to the full layout.
        this.chargeStatus = null;
        this.chargeLevel = null;
        this.chargeMode = null;
        this.chargeErrorCode = null;
        this.chargeFlags = null;
        this.sessionCount = null;
        this.sessionFlags = null;
        this.sessionMode = null;
    }

    /**
     * Charge layout without chargeMode. It keeps sequence, deviceId, startTime, status, errorCode,
     * voltage, current, warningCode, energyLow, energyHigh, flags and code, plus chargeStatus,
     * chargeLevel, chargeErrorCode and chargeFlags. It has 16 parameters and the next constructor
     * has 17, all shorts except startTime, so the argument count alone picks between them. Moving
     * a call to the next constructor means inserting chargeMode as the fifteenth argument, between
     * chargeLevel and chargeErrorCode; otherwise every later value lands in the wrong field.
     */
    private GenericHolderUsageData(
            short sequence,
            short deviceId,
            long startTime,
            short status,
            short errorCode,
            short voltage,
            short current,
            short warningCode,
            short energyLow,
            short energyHigh,
            short flags,
            short code,
            short chargeStatus,
            short chargeLevel,
            short chargeErrorCode,
            short chargeFlags) {
        this.sequence = sequence;
        this.deviceId = deviceId;
        this.startTime = startTime;
        // mode, temperature and pressure are not part of either charge layout, so they stay null
        // here even though every other layout sets them.
        this.mode = null;
        this.status = status;
        this.errorCode = errorCode;
        this.temperature = null;
        this.pressure = null;
        this.voltage = voltage;
        this.current = current;
        this.warningCode = warningCode;
        this.energyLow = energyLow;
        this.energyHigh = energyHigh;
        this.flags = flags;
        this.statusFlags = null;
        this.cycleCount = null;
        this.totalEnergy = null;
        this.peakValue = null;
        this.cycleTotal = null;
        this.usageCount = null;
        this.minValue = null;
        this.maxValue = null;
        this.averageValue = null;
        this.limit = null;
        this.thresholdA = null;
        this.thresholdB = null;
        this.thresholdC = null;
        this.durationSeconds = null;
        this.code = code;
        this.timestamp = null;
        this.payload = null;
        // records is null here, not an empty list as in the other layouts, so callers of
        // getRecords must check for null before iterating.
        this.records = null;
        this.heatingStatus = null;
        this.heatingMode = null;
        this.heatingProfile = null;
        this.heatingErrorCode = null;
        this.heatingWarningCode = null;
        this.heatingFlags = null;
        this.heatingEnergy = null;
        this.heatingDuration = null;
        this.puffCount = null;
        this.puffThreshold = null;
        this.puffDuration = null;
        this.minTemperature = null;
        this.maxTemperature = null;
        this.averageTemperature = null;
        this.endReason = null;
        this.batteryLevel = null;
        this.batteryTemperature = null;
        this.chargeStatus = chargeStatus;
        this.chargeLevel = chargeLevel;
        this.chargeMode = null;
        this.chargeErrorCode = chargeErrorCode;
        this.chargeFlags = chargeFlags;
        this.sessionCount = null;
        this.sessionFlags = null;
        this.sessionMode = null;
    }

    /**
     * Charge layout with chargeMode: the same as the previous constructor, except that chargeMode
     * is set. Its value is taken from the parameter between chargeLevel and chargeErrorCode.
     */
    private GenericHolderUsageData(
            short sequence,
            short deviceId,
            long startTime,
            short status,
            short errorCode,
            short voltage,
            short current,
            short warningCode,
            short energyLow,
            short energyHigh,
            short flags,
            short code,
            short chargeStatus,
            short chargeLevel,
            short chargeMode,
            short chargeErrorCode,
            short chargeFlags
    ) {
        this.sequence = sequence;
        this.deviceId = deviceId;
        this.startTime = startTime;
        this.mode = null;
        this.status = status;
        this.errorCode = errorCode;
        this.temperature = null;
        this.pressure = null;
        this.voltage = voltage;
        this.current = current;
        this.warningCode = warningCode;
        this.energyLow = energyLow;
        this.energyHigh = energyHigh;
        this.flags = flags;
        this.statusFlags = null;
        this.cycleCount = null;
        this.totalEnergy = null;
        this.peakValue = null;
        this.cycleTotal = null;
        this.usageCount = null;
        this.minValue = null;
        this.maxValue = null;
        this.averageValue = null;
        this.limit = null;
        this.thresholdA = null;
        this.thresholdB = null;
        this.thresholdC = null;
        this.durationSeconds = null;
        this.code = code;
        this.timestamp = null;
        this.payload = null;
        this.records = null;
        this.heatingStatus = null;
        this.heatingMode = null;
        this.heatingProfile = null;
        this.heatingErrorCode = null;
        this.heatingWarningCode = null;
        this.heatingFlags = null;
        this.heatingEnergy = null;
        this.heatingDuration = null;
        this.puffCount = null;
        this.puffThreshold = null;
        this.puffDuration = null;
        this.minTemperature = null;
        this.maxTemperature = null;
        this.averageTemperature = null;
        this.endReason = null;
        this.batteryLevel = null;
        this.batteryTemperature = null;
        this.chargeStatus = chargeStatus;
        this.chargeLevel = chargeLevel;
        // This assignment is the only difference in stored state from the previous constructor.
        this.chargeMode = chargeMode;
        this.chargeErrorCode = chargeErrorCode;
        this.chargeFlags = chargeFlags;
        this.sessionCount = null;
        this.sessionFlags = null;
        this.sessionMode = null;
    }

    /**
     * Returns null for objects from either charge layout, and unboxing that null into a short
     * throws NullPointerException.
     */
    @Nullable
    public Short getTemperature() {
        return this.temperature;
    }

    @Nullable
    public Short getVoltage() {
        return this.voltage;
    }

    @Nullable
    public Short getCurrent() {
        return this.current;
    }

    @Nullable
    public Long getStartTime() {
        return this.startTime;
    }

    @Nullable
    public Short getStatusFlags() {
        return this.statusFlags;
    }

    @Nullable
    public Short getCode() {
        return this.code;
    }

    /**
     * Only the full layout sets the puff fields, so this is null for the other four layouts.
     */
    @Nullable
    public Short getPuffCount() {
        return this.puffCount;
    }

    @Nullable
    public Short getMinTemperature() {
        return this.minTemperature;
    }

    @Nullable
    public Short getEndReason() {
        return this.endReason;
    }

    @Nullable
    public Short getMaxTemperature() {
        return this.maxTemperature;
    }

    @Nullable
    public Short getChargeFlags() {
        return this.chargeFlags;
    }

    @Nullable
    public Short getHeatingErrorCode() {
        return this.heatingErrorCode;
    }

    @Nullable
    public Short getHeatingWarningCode() {
        return this.heatingWarningCode;
    }

    @Nullable
    public Short getHeatingProfile() {
        return this.heatingProfile;
    }

    @Nullable
    public Short getHeatingStatus() {
        return this.heatingStatus;
    }

    @Nullable
    public Short getHeatingMode() {
        return this.heatingMode;
    }

    @Nullable
    public Short getHeatingFlags() {
        return this.heatingFlags;
    }

    @Nullable
    public Short getAverageTemperature() {
        return this.averageTemperature;
    }

    @Nullable
    public Short getSessionMode() {
        return this.sessionMode;
    }

    @Nullable
    public Short getBatteryLevel() {
        return this.batteryLevel;
    }

    @Nullable
    public Integer getAverageValue() {
        return this.averageValue;
    }

    @Nullable
    public Short getErrorCode() {
        return this.errorCode;
    }

    @Nullable
    public Short getFlags() {
        // Null for the heating-and-session layout. The base, full and both charge layouts set it.
        return this.flags;
    }

    @Nullable
    public Short getSessionFlags() {
        return this.sessionFlags;
    }

    @Nullable
    public Short getChargeErrorCode() {
        return this.chargeErrorCode;
    }

    @Nullable
    public Short getEnergyLow() {
        return this.energyLow;
    }

    @Nullable
    public Short getEnergyHigh() {
        return this.energyHigh;
    }

    /**
     * Null for both charge layouts, which take no mode parameter.
     */
    @Nullable
    public Short getMode() {
        return this.mode;
    }

    @Nullable
    public Integer getCycleTotal() {
        return this.cycleTotal;
    }

    @Nullable
    public Short getBatteryTemperature() {
        return this.batteryTemperature;
    }

    @Nullable
    public Integer getHeatingDuration() {
        return this.heatingDuration;
    }

    @Nullable
    public Integer getPeakValue() {
        return this.peakValue;
    }

    @Nullable
    public Short getLimit() {
        return this.limit;
    }

    @Nullable
    public Integer getDurationSeconds() {
        return this.durationSeconds;
    }

    /**
     * Unlike getStartTime, this is null for the two charge layouts, which take no timestamp.
     */
    @Nullable
    public Long getTimestamp() {
        return this.timestamp;
    }

    @Nullable
    public Short getChargeStatus() {
        return this.chargeStatus;
    }

    @Nullable
    public Short getPuffThreshold() {
        return this.puffThreshold;
    }

    /**
     * Null for the charge layouts. In this class cycleCount is a Short, so its values range from
     * -32768 to 32767, while the charge-statistics classes hold it as an int.
     */
    @Nullable
    public Short getCycleCount() {
        return this.cycleCount;
    }

    @Nullable
    public Integer getUsageCount() {
        return this.usageCount;
    }

    /**
     * Set only by the full layout, even though the heating-and-session layout sets the other
     * heating fields.
     */
    @Nullable
    public Integer getHeatingEnergy() {
        return this.heatingEnergy;
    }

    @Nullable
    public Short getPuffDuration() {
        return this.puffDuration;
    }

    @Nullable
    public Short getMaxValue() {
        return this.maxValue;
    }

    @Nullable
    public Short getThresholdA() {
        return this.thresholdA;
    }

    @Nullable
    public Short getThresholdC() {
        return this.thresholdC;
    }

    @Nullable
    public Short getThresholdB() {
        return this.thresholdB;
    }

    @Nullable
    public Short getMinValue() {
        return this.minValue;
    }

    /**
     * A single Short here, null for the charge layouts.
     */
    @Nullable
    public Short getPayload() {
        return this.payload;
    }

    /**
     * Returns the stored list itself. That is the array-backed list when the constructor got an
     * array, an empty list when the array was null, and null for the charge layouts. Calling add
     * or remove on either non-null form throws UnsupportedOperationException.
     */
    @Nullable
    public List<UsageRecord> getRecords() {
        return this.records;
    }

    /**
     * Never null, because each constructor boxes a primitive here. The same holds for deviceId,
     * status, errorCode, voltage, current, energyLow, energyHigh and code.
     */
    @Nullable
    public Short getSequence() {
        return this.sequence;
    }

    @Nullable
    public Short getDeviceId() {
        return this.deviceId;
    }

    @Nullable
    public Short getPressure() {
        return this.pressure;
    }

    /**
     * Delegates to Object.toString, so the text is the class name and a hash code, not the stored
     * fields; to see the values, read the individual getters.
     */
    @Override
    @NonNull
    public String toString() {
        return super.toString();
    }

    @Nullable
    public Short getStatus() {
        return this.status;
    }

    /**
     * Null only for the heating-and-session layout, which takes no warningCode.
     */
    @Nullable
    public Short getWarningCode() {
        return this.warningCode;
    }

    @Nullable
    public Integer getTotalEnergy() {
        return this.totalEnergy;
    }

    @Nullable
    public Short getSessionCount() {
        // Only the heating-and-session layout sets the session fields.
        return this.sessionCount;
    }

    @Nullable
    public Short getChargeMode() {
        // Set only by the last constructor, so a null here tells the two charge layouts apart.
        return this.chargeMode;
    }

    @Nullable
    public Short getChargeLevel() {
        // Set by both charge layouts and by the heating-and-session layout; null for the base and
        // full layouts.
        return this.chargeLevel;
    }
}
