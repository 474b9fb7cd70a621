/*
 * Turns a flag word from the device into a list of error name strings and keeps both. The
 * constructor stores the flags, then hands them with an empty list to
 * DeviceCharInfoErrorDecoder.appendBatteryBoardErrors, which is given that list to append to.
 * After construction the object is only read, through getErrors. The public constants are fixed
 * error names held beside the list.
 */
package com.brarera.iqossdk.sdk.scp.dto.p4;

import androidx.annotation.NonNull;

import com.brarera.iqossdk.sdk.scp.dto.ScpDto;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceCharInfoErrorDecoder;

import java.util.ArrayList;
import java.util.List;

public class P4DetailedSystemError implements ScpDto {

    /**
     * Thirty error names, all static final compile-time constants, so they can serve as case
     * labels in a switch on a String.
     */
    public static final String EXCEED_DURATION_LIMIT = "BB_ERR_EXCEED_DURATION_LIMIT";
    public static final String MICRO_PUFFS_EXCESS_LIMIT = "BB_ERR_MICRO_PUFFS_EXCESS_LIMIT";
    public static final String HCM_HIGH_R_REF = "BB_ERR_HCM_HIGH_R_REF";
    public static final String HCM_CONTACT_RESISTANCE_ERROR = "BB_ERR_HCM_CONTACT_RESISTANCE_ERROR";
    public static final String CARTRIDGE_NOT_READY_WARNING = "BB_CARTRIDGE_NOT_READY_WARNING";
    public static final String EMPTY_CARTRIDGE_WARNING = "BB_EMPTY_CARTRIDGE_WARNING";
    public static final String SELF_TEST_FAIL = "BB_ERR_SELF_TEST_FAIL";
    public static final String HARD_FAULT = "BB_ERR_HARD_FAULT";
    public static final String CRITICALLY_LOW_BATT = "BB_CRITICALLY_LOW_BATT";
    public static final String HCM_ADC_NOT_READ = "BB_ERR_HCM_ADC_NOT_READ";
    public static final String HCM_RESISTANCE_VALUE_FAILURE = "BB_ERR_HCM_RESISTANCE_VALUE_FAILURE";
    public static final String HCM_RESISTANCE_DRIFT_FAILURE = "BB_ERR_HCM_RESISTANCE_DRIFT_FAILURE";
    public static final String HCM_PULSE_OFF_FAILURE = "BB_ERR_HCM_PULSE_OFF_FAILURE";
    public static final String HCM_RESISTANCE_HARDWARE_FAILURE = "BB_ERR_HCM_RESISTANCE_HARDWARE_FAILURE";
    public static final String HCM_INTERMEDIA_FAILURE = "BB_ERR_HCM_INTERMEDIA_FAILURE";
    public static final String HCM_HIGH_SIDE_FAILURE = "BB_ERR_HCM_HIGH_SIDE_FAILURE";
    public static final String HCM_PULSE_ON_V_FAILURE = "BB_ERR_HCM_PULSE_ON_V_FAILURE";
    public static final String HCM_INVALID_PROFILE = "BB_ERR_HCM_INVALID_PROFILE";
    public static final String HCM_INVALID_R_REF = "BB_ERR_HCM_INVALID_R_REF";
    public static final String CHARGER_FAIL = "BB_ERR_CHARGER_FAIL";
    public static final String TEMPERATURE_OUT_OF_RANGE = "BB_ERR_TEMPERATURE_OUT_OF_RANGE";
    public static final String HCM_MEASUREMENT_ERROR = "BB_ERR_HCM_MEASUREMENT_ERROR";
    public static final String ONV_PROFILE_CRC_ERROR = "BB_ERR_ONV_PROFILE_CRC_ERROR";
    public static final String HCM_RESISTANCE_CURRENT_FLOW_FAILURE = "BB_ERR_HCM_RESISTANCE_CURRENT_FLOW_FAILURE";
    public static final String USBC_CNTLR_FAIL = "BB_ERR_USBC_CNTLR_FAIL";
    public static final String CARTRIDGE_ABSENT = "BB_ERR_CARTRIDGE_ABSENT";
    public static final String ONV_UID_CRC_ERROR = "BB_ERR_ONV_UID_CRC_ERROR";
    public static final String RNG_GEN_ERROR = "BB_ERR_RNG_GEN_ERROR";
    public static final String INVALID_MCU_TEMP_CAL_DATA = "BB_ERR_INVALID_MCU_TEMP_CAL_DATA";
    public static final String RSA_CRYPTO_ERROR = "BB_ERR_RSA_CRYPTO_ERROR";

    /**
     * Created empty with each object, so every instance owns its own list; final fixes the
     * reference, not the contents.
     */
    private final List<String>errors = new ArrayList<>();
    /**
     * Raw flag word passed to the constructor, kept alongside the decoded list.
     */
    private final long flags;

    /**
     * Order matters: flags is stored and errors already exists before the decoder call, which
     * receives the same list reference that getErrors later returns. A flag word of zero still
     * goes through the call; what it adds then depends on the decoder.
     */
    public P4DetailedSystemError(long flags) {
        this.flags = flags;
        DeviceCharInfoErrorDecoder.appendBatteryBoardErrors(flags, errors);
    }

    /**
     * Returns the live list, not a copy, so a caller that adds or clears entries changes what
     * every later call sees.
     */
    public List<String> getErrors() {
        return errors;
    }

    /**
     * Delegates to Object: class name and hash code, without the errors.
     */
    @Override
    @NonNull
    public String toString() {
        return super.toString();
    }
}
