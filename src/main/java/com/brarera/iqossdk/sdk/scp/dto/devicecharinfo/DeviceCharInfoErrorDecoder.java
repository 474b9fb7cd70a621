/*
 * Maps numeric error and warning masks reported for a device onto readable names, appending one
 * string per flagged bit position to a list the caller supplies. Four public dispatchers take a
 * DeviceType (charger errors, holder errors, holder warnings, device errors) and pick a private
 * table by device generation, while the battery-board, detailed and extra decoders take only the
 * mask. Every table walks its positions in ascending order and asks ByteUtils.isLongBitSet about
 * each one, so list order follows bit order. Nothing is cleared or deduplicated: the caller owns
 * the list and may run several decoders into it. No state is kept between calls.
 */
package com.brarera.iqossdk.sdk.scp.dto.devicecharinfo;

import com.brarera.iqossdk.sdk.scp.dto.p4.P4DetailedSystemError;
import com.brarera.iqossdk.sdk.scp.dto.vespucci.VespucciDetailedSystemError;
import app.dispatch.ByteUtils;
import app.dispatch.DeviceType;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns error and warning bit masks into lists of error names.
 */
public class DeviceCharInfoErrorDecoder {

    /**
     * Routes the charger mask by device generation: DEVICE_TYPE_2_4_PLUS gets the four-position
     * legacy table, the three V3 types share the six-position table, and any other type leaves
     * errorBuilder untouched. A null deviceType throws NullPointerException from the enum switch
     * before anything is appended.
     */
    public static void appendChargerErrors(DeviceType deviceType, long error, ArrayList<String> errorBuilder) {
        switch (deviceType) {
            case DEVICE_TYPE_2_4_PLUS:
                appendLegacyChargerErrors(error, errorBuilder);
                break;
            // The three V3 cases share one table by falling through; a new type added without a
            // case label here reaches default and decodes nothing.
            case DEVICE_TYPE_3_0_CORTEZ:
            case DEVICE_TYPE_3_0_SOYUZ:
            case DEVICE_TYPE_P1V31:
                appendChargerErrorsV3(error, errorBuilder);
                break;
            // Unlisted types fall through silently, so an unknown device yields no names rather
            // than an exception.
            default:
                break;
        }

    }

    /**
     * Checks positions 0 to 5 only; set positions above 5 add nothing. Example: with positions 1
     * and 4 reported set, eb gains CHARGER_ERROR_BANK_CHRG_TIMEOUT and then
     * CHARGER_ERROR_LED_DRIVER_FAILURE. The position-3 name carries the prefix CHARGER_ERR_ rather
     * than CHARGER_ERROR_, so a prefix match on CHARGER_ERROR_ will not find it.
     */
    private static void appendChargerErrorsV3(long error, ArrayList<String> eb) {
        if (ByteUtils.isLongBitSet(error, 0)) {
            eb.add("CHARGER_ERROR_HLDR_CHRG_DEFECT");
        }

        if (ByteUtils.isLongBitSet(error, 1)) {
            eb.add("CHARGER_ERROR_BANK_CHRG_TIMEOUT");
        }

        if (ByteUtils.isLongBitSet(error, 2)) {
            eb.add("CHARGER_ERROR_BANK_CHRG_DEFECT");
        }

        if (ByteUtils.isLongBitSet(error, 3)) {
            eb.add("CHARGER_ERR_SELF_TEST_FAILURE");
        }

        if (ByteUtils.isLongBitSet(error, 4)) {
            eb.add("CHARGER_ERROR_LED_DRIVER_FAILURE");
        }

        if (ByteUtils.isLongBitSet(error, 5)) {
            eb.add("CHARGER_ERROR_CHARGER_DOOR_DETECTION");
        }
    }

    /**
     * Reached only through appendDeviceErrors for DEVICE_TYPE_3_0_CORTEZ and
     * DEVICE_TYPE_3_0_SOYUZ. Decodes 28 positions, 0 through 27, each to its own name; a mask with
     * all of those positions set appends all 28 names in the order written below.
     */
    private static void appendDeviceErrorsCortez(long error, ArrayList<String> eb) {
        if (ByteUtils.isLongBitSet(error, 0)) {
            eb.add("JTAG_RDP_LEVEL_ERROR");
        }

        if (ByteUtils.isLongBitSet(error, 1)) {
            eb.add("EEPROM_INT_FAILURE");
        }

        if (ByteUtils.isLongBitSet(error, 2)) {
            eb.add("S1_PULL_UP_RES_TEST_FAILURE");
        }

        if (ByteUtils.isLongBitSet(error, 3)) {
            eb.add("INVALID_MANUF_INFO_BLOCK_CRC");
        }

        if (ByteUtils.isLongBitSet(error, 4)) {
            eb.add("INVALID_CALIBRATION_DATA_CRC");
        }

        if (ByteUtils.isLongBitSet(error, 5)) {
            eb.add("EXT_VOLTAGE_REF_FAILURE");
        }

        if (ByteUtils.isLongBitSet(error, 6)) {
            eb.add("LED_DRV_LM3535_I2C_COMM_ERROR");
        }

        if (ByteUtils.isLongBitSet(error, 7)) {
            eb.add("LED_DRV_VLED_EN_PULL_DOWN_TEST_FAILURE");
        }

        if (ByteUtils.isLongBitSet(error, 8)) {
            eb.add("VIBRATOR_VMG_PULL_DOWN_TEST_FAILURE");
        }

        if (ByteUtils.isLongBitSet(error, 9)) {
            eb.add("BATTERY_CHARGER_BQ24250_I2C_COMM_ERROR");
        }

        if (ByteUtils.isLongBitSet(error, 10)) {
            eb.add("BQ24250_CHG_EN_PULL_DOWN_RES_TEST_FAILURE");
        }

        if (ByteUtils.isLongBitSet(error, 11)) {
            eb.add("HEATING_HCM_SWITCHES_ERROR");
        }

        if (ByteUtils.isLongBitSet(error, 12)) {
            eb.add("RES_CHAIN_FAULT_DETECTED");
        }

        if (ByteUtils.isLongBitSet(error, 13)) {
            eb.add("HEATER_RESISTANCE_FAULT_DETECTED");
        }

        if (ByteUtils.isLongBitSet(error, 14)) {
            eb.add("LOW_SIDE_FAULT_DETECTED");
        }

        if (ByteUtils.isLongBitSet(error, 15)) {
            eb.add("HCM_HMG_PULL_DOWN_RES_TEST_FAILURE");
        }

        if (ByteUtils.isLongBitSet(error, 16)) {
            eb.add("BATTERY_VOLTAGE_TOO_LOW");
        }

        if (ByteUtils.isLongBitSet(error, 17)) {
            eb.add("AMBIENT_TEMPERATURE_TOO_LOW");
        }

        if (ByteUtils.isLongBitSet(error, 18)) {
            eb.add("AMBIENT_TEMPERATURE_TOO_HIGH");
        }

        if (ByteUtils.isLongBitSet(error, 19)) {
            eb.add("BATTERY_CHARGER_FAULT");
        }

        if (ByteUtils.isLongBitSet(error, 20)) {
            eb.add("BATTERY_CHARGING_DURATION_EXCEEDED");
        }

        if (ByteUtils.isLongBitSet(error, 21)) {
            eb.add("HEATING_DURATION_EXCEEDED");
        }

        // Position 22 still produces a name, so a set reserved position is reported rather than
        // dropped.
        if (ByteUtils.isLongBitSet(error, 22)) {
            eb.add("CORTEZ_RESERVED_CRITICAL");
        }

        if (ByteUtils.isLongBitSet(error, 23)) {
            eb.add("HEATER_TEMPERATURE_ABOVE_LIMIT");
        }

        if (ByteUtils.isLongBitSet(error, 24)) {
            eb.add("DUTY_CYCLE_TOO_LOW_WHILE_HEATING");
        }

        if (ByteUtils.isLongBitSet(error, 25)) {
            eb.add("ERROR_HEATER_PMOS_OPEN");
        }

        if (ByteUtils.isLongBitSet(error, 26)) {
            eb.add("DEVICE_NOT_IDENTIFIABLE");
        }

        // Position 27 is the highest checked in this table; anything set above it is ignored for
        // these device types.
        if (ByteUtils.isLongBitSet(error, 27)) {
            eb.add("HOLDER_CANNOT_COMMUNICATE_WITH_FUEL_GAUGE");
        }
    }

    /**
     * V3 holder-error table used for all three V3 types, positions 0 to 6; it receives the mask
     * that appendHolderErrors calls warning.
     */
    private static void appendHolderErrorsV3(long error, ArrayList<String> eb) {
        if (ByteUtils.isLongBitSet(error, 0)) {
            eb.add("HOLDER_ERROR_SYSTEM_DEFECT");
        }

        if (ByteUtils.isLongBitSet(error, 1)) {
            eb.add("HOLDER_ERROR_HLDR_CHRG_TIMEOUT");
        }

        if (ByteUtils.isLongBitSet(error, 2)) {
            eb.add("HOLDER_ERROR_HLDR_TEMPERATURE");
        }

        if (ByteUtils.isLongBitSet(error, 3)) {
            eb.add("HOLDER_ERROR_IDENTIFICATION_FAILURE");
        }

        if (ByteUtils.isLongBitSet(error, 4)) {
            eb.add("HOLDER_ERROR_HOLDER_CHARGER_DEFECT");
        }

        if (ByteUtils.isLongBitSet(error, 5)) {
            eb.add("HOLDER_ERROR_HOLDER_CHARGER_ERROR");
        }

        if (ByteUtils.isLongBitSet(error, 6)) {
            // Position 6 closes this table. Every name here starts with HOLDER_ERROR_ and every V3
            // warning name with HOLDER_WARNING_, so errors and warnings stay distinguishable when
            // both land in one list.
            eb.add("HOLDER_ERROR_HOLDER_COMMUNICATION_ERROR");
        }
    }

    /**
     * Positions 0 to 4 for V3 holder warnings. Example: with positions 0 and 3 reported set, eb
     * gains HOLDER_WARNING_BAD_CONTACT and then HOLDER_WARNING_END_OF_LIFE.
     */
    private static void appendHolderWarningsV3(long warning, ArrayList<String> eb) {
        if (ByteUtils.isLongBitSet(warning, 0)) {
            eb.add("HOLDER_WARNING_BAD_CONTACT");
        }

        if (ByteUtils.isLongBitSet(warning, 1)) {
            eb.add("HOLDER_WARNING_NO_CURRENT");
        }

        if (ByteUtils.isLongBitSet(warning, 2)) {
            eb.add("HOLDER_WARNING_BAD_COMM");
        }

        if (ByteUtils.isLongBitSet(warning, 3)) {
            eb.add("HOLDER_WARNING_END_OF_LIFE");
        }

        if (ByteUtils.isLongBitSet(warning, 4)) {
            eb.add("HOLDER_WARNING_AUTHENTICATION_FAILURE");
        }
    }

    /**
     * Used for DEVICE_TYPE_2_4_PLUS device errors in place of the Cortez table; checks positions 0
     * to 21. Its names mix several prefixes (HEATING_SYSTEM_FAULT_, HW_ISSUES_, INTERNAL_ERR_,
     * ENV_, SYSTEM_FAULT_, HEATING_REGULATION_), so callers cannot group them by a single prefix.
     */
    private static void appendHeatingSystemFaults(long error, ArrayList<String> eb) {
        if (ByteUtils.isLongBitSet(error, 0)) {
            eb.add("HEATING_SYSTEM_FAULT_HW_SAFETY_TRIGGERED");
        }

        if (ByteUtils.isLongBitSet(error, 1)) {
            eb.add("HEATING_SYSTEM_FAULT_UNEXP_VOLTAGE_SW_OFF");
        }

        if (ByteUtils.isLongBitSet(error, 2)) {
            eb.add("HEATING_SYSTEM_FAULT_NO_VOLTAGE_VH_MINUS_SW_ON");
        }

        if (ByteUtils.isLongBitSet(error, 3)) {
            eb.add("HEATING_SYSTEM_FAULT_NO_VOLTAGE_VH_PLUS_SW_ON");
        }

        if (ByteUtils.isLongBitSet(error, 4)) {
            eb.add("HW_ISSUES_PWR_DIST_FAILURE");
        }

        if (ByteUtils.isLongBitSet(error, 5)) {
            eb.add("HEATING_SYSTEM_FAULT_CANT_START_HW_SAFETY");
        }

        // Position 4 and this position both name a power distribution failure but append different
        // strings, so both appear in one list when both positions are set.
        if (ByteUtils.isLongBitSet(error, 6)) {
            eb.add("HEATING_SYSTEM_FAULT_POWER_DIST_FAILURE");
        }

        if (ByteUtils.isLongBitSet(error, 7)) {
            eb.add("INTERNAL_ERR_ADC_COMP_TIMEOUT");
        }

        if (ByteUtils.isLongBitSet(error, 8)) {
            eb.add("ENV_LOW_MCU_VOLTAGE");
        }

        if (ByteUtils.isLongBitSet(error, 9)) {
            eb.add("SYSTEM_FAULT_EXT_VOLTAGE_REF_FAILURE");
        }

        if (ByteUtils.isLongBitSet(error, 10)) {
            eb.add("SYSTEM_FAULT_HEATER_BROKEN_OR_ABSENT");
        }

        if (ByteUtils.isLongBitSet(error, 11)) {
            eb.add("SYSTEM_FAULT_UNEXP_HEATER_CURRENT_SW_ON");
        }

        if (ByteUtils.isLongBitSet(error, 12)) {
            eb.add("ENV_AMB_TEMP_LOW");
        }

        if (ByteUtils.isLongBitSet(error, 13)) {
            eb.add("ENV_AMB_TEMP_HIGH");
        }

        if (ByteUtils.isLongBitSet(error, 14)) {
            eb.add("SYSTEM_FAULT_INV_MANUF_INFO_BLOCK_CRC");
        }

        if (ByteUtils.isLongBitSet(error, 15)) {
            eb.add("HEATING_REGULATION_HEATER_CURRENT_LOW");
        }

        if (ByteUtils.isLongBitSet(error, 16)) {
            eb.add("HEATING_REGULATION_HEATER_CURRENT_HIGH");
        }

        if (ByteUtils.isLongBitSet(error, 17)) {
            eb.add("HEATING_REGULATION_HEATER_TEMP_ABOVE_LIMIT");
        }

        if (ByteUtils.isLongBitSet(error, 18)) {
            eb.add("HEATING_REGULATION_HEATER_POWER_OUT_RANGE");
        }

        if (ByteUtils.isLongBitSet(error, 19)) {
            eb.add("SYSTEM_FAULT_RTC_OSC_FAULT");
        }

        if (ByteUtils.isLongBitSet(error, 20)) {
            eb.add("SYSTEM_FAULT_TOO_MUCH_UNEXP_DUTY_CYCLE_VAR");
        }

        if (ByteUtils.isLongBitSet(error, 21)) {
            // Position 21 closes this table; any set position above it is dropped.
            eb.add("ENV_HIGH_MCU_VOLTAGE");
        }
    }

    /**
     * Legacy holder-error table for DEVICE_TYPE_2_4_PLUS, positions 0 to 3.
     */
    private static void appendLegacyHolderErrors(long error, ArrayList<String> eb) {
        if (ByteUtils.isLongBitSet(error, 0)) {
            eb.add("HOLDER_SYSTEM_DEFECT");
        }

        if (ByteUtils.isLongBitSet(error, 1)) {
            eb.add("HOLDER_BATTERY_CHARGING_TIMEOUT");
        }

        // Unlike its neighbours, this entry appends a shared constant from P4DetailedSystemError,
        // the same one appendBatteryBoardErrors adds for position 12. A list built by both methods
        // can therefore hold that string twice.
        if (ByteUtils.isLongBitSet(error, 2)) {
            eb.add(P4DetailedSystemError.TEMPERATURE_OUT_OF_RANGE);
        }

        if (ByteUtils.isLongBitSet(error, 3)) {
            eb.add("HOLDER_IDENTIFICATION_FAILURE");
        }
    }

    /**
     * Same dispatch shape as appendChargerErrors: DEVICE_TYPE_2_4_PLUS uses the legacy table, the
     * three V3 types use the V3 table, and others add nothing. The mask parameter is named warning
     * but is decoded with the holder-error tables.
     */
    public static void appendHolderErrors(DeviceType deviceType, long warning, ArrayList<String> eb) {
        switch (deviceType) {
            case DEVICE_TYPE_2_4_PLUS:
                appendLegacyHolderErrors(warning, eb);
                break;
            case DEVICE_TYPE_3_0_CORTEZ:
            case DEVICE_TYPE_3_0_SOYUZ:
            case DEVICE_TYPE_P1V31:
                appendHolderErrorsV3(warning, eb);
                break;
            default:
                break;
        }
    }

    /**
     * Only DEVICE_TYPE_2_4_PLUS, DEVICE_TYPE_3_0_CORTEZ and DEVICE_TYPE_3_0_SOYUZ decode anything
     * here. Unlike in the three sibling dispatchers, DEVICE_TYPE_P1V31 has no case and reaches
     * default, leaving eb unchanged.
     */
    public static void appendDeviceErrors(DeviceType deviceType, long warning, ArrayList<String> eb) {
        switch (deviceType) {
            case DEVICE_TYPE_2_4_PLUS:
                appendHeatingSystemFaults(warning, eb);
                break;
            case DEVICE_TYPE_3_0_CORTEZ:
            case DEVICE_TYPE_3_0_SOYUZ:
                appendDeviceErrorsCortez(warning, eb);
                break;
            default:
                break;
        }
    }

    /**
     * Follows the same split as the charger and holder-error dispatchers: the four-position legacy
     * table for DEVICE_TYPE_2_4_PLUS and the five-position V3 table for the three V3 types.
     */
    public static void appendHolderWarnings(DeviceType deviceType, long warning, ArrayList<String> eb) {
        switch (deviceType) {
            case DEVICE_TYPE_2_4_PLUS:
                appendLegacyHolderWarnings(warning, eb);
                break;
            case DEVICE_TYPE_3_0_CORTEZ:
            case DEVICE_TYPE_3_0_SOYUZ:
            case DEVICE_TYPE_P1V31:
                appendHolderWarningsV3(warning, eb);
                break;
            default:
                break;
        }
    }

    /**
     * Legacy charger table, positions 0 to 3. Its position-3 string
     * CHARGER_ERROR_SELF_TEST_FAILURE differs from the V3 table's position-3 string, so the same
     * position yields different text per generation.
     */
    private static void appendLegacyChargerErrors(long error, ArrayList<String> eb) {
        if (ByteUtils.isLongBitSet(error, 0)) {
            eb.add("CHARGER_ERROR_HOLDER_BATTERY_CHARGER_DEFECT");
        }

        if (ByteUtils.isLongBitSet(error, 1)) {
            eb.add("CHARGER_ERROR_CHARGER_BATTERY_CHARGING_TIMEOUT");
        }

        if (ByteUtils.isLongBitSet(error, 2)) {
            eb.add("CHARGER_ERROR_CHARGER_BATTERY_CHARGER_DEFECT");
        }

        if (ByteUtils.isLongBitSet(error, 3)) {
            eb.add("CHARGER_ERROR_SELF_TEST_FAILURE");
        }
    }

    /**
     * Legacy holder warnings, positions 0 to 3. The V3 table gives the same positions other names,
     * so the DeviceType passed to appendHolderWarnings decides which text a given mask produces.
     */
    private static void appendLegacyHolderWarnings(long warning, ArrayList<String> eb) {
        if (ByteUtils.isLongBitSet(warning, 0)) {
            eb.add("HOLDER_WARNING_HOLDER_COMMUNICATION_PROBLEM");
        }

        if (ByteUtils.isLongBitSet(warning, 1)) {
            eb.add("HOLDER_WARNING_NULL_HOLDER_CHARGING_CURRENT");
        }

        if (ByteUtils.isLongBitSet(warning, 2)) {
            eb.add("HOLDER_WARNING_HOLDER_COMMUNICATION_PROTOCOL_NS");
        }

        if (ByteUtils.isLongBitSet(warning, 3)) {
            eb.add("HOLDER_WARNING_HOLDER_BATTERY_AGED");
        }
    }

    /**
     * Device-independent: every name comes from a P4DetailedSystemError constant. Positions 0 to
     * 27, 30 and 31 are decoded, and 28 and 29 add nothing. It takes any List, not only ArrayList.
     * A null eb fails only when at least one checked position is set, because add is never reached
     * otherwise.
     */
    public static void appendBatteryBoardErrors(long warning, List<String> eb) {
        if (ByteUtils.isLongBitSet(warning, 0)) {
            eb.add(P4DetailedSystemError.CRITICALLY_LOW_BATT);
        }

        if (ByteUtils.isLongBitSet(warning, 1)) {
            eb.add(P4DetailedSystemError.HCM_ADC_NOT_READ);
        }

        if (ByteUtils.isLongBitSet(warning, 2)) {
            eb.add(P4DetailedSystemError.HCM_RESISTANCE_VALUE_FAILURE);
        }

        if (ByteUtils.isLongBitSet(warning, 3)) {
            eb.add(P4DetailedSystemError.HCM_RESISTANCE_DRIFT_FAILURE);
        }

        if (ByteUtils.isLongBitSet(warning, 4)) {
            eb.add(P4DetailedSystemError.HCM_PULSE_OFF_FAILURE);
        }

        if (ByteUtils.isLongBitSet(warning, 5)) {
            eb.add(P4DetailedSystemError.HCM_RESISTANCE_HARDWARE_FAILURE);
        }

        if (ByteUtils.isLongBitSet(warning, 6)) {
            eb.add(P4DetailedSystemError.HCM_INTERMEDIA_FAILURE);
        }

        if (ByteUtils.isLongBitSet(warning, 7)) {
            eb.add(P4DetailedSystemError.HCM_HIGH_SIDE_FAILURE);
        }

        if (ByteUtils.isLongBitSet(warning, 8)) {
            eb.add(P4DetailedSystemError.HCM_PULSE_ON_V_FAILURE);
        }

        if (ByteUtils.isLongBitSet(warning, 9)) {
            eb.add(P4DetailedSystemError.HCM_INVALID_PROFILE);
        }

        if (ByteUtils.isLongBitSet(warning, 10)) {
            eb.add(P4DetailedSystemError.HCM_INVALID_R_REF);
        }

        if (ByteUtils.isLongBitSet(warning, 11)) {
            eb.add(P4DetailedSystemError.CHARGER_FAIL);
        }

        if (ByteUtils.isLongBitSet(warning, 12)) {
            eb.add(P4DetailedSystemError.TEMPERATURE_OUT_OF_RANGE);
        }

        if (ByteUtils.isLongBitSet(warning, 13)) {
            eb.add(P4DetailedSystemError.HCM_MEASUREMENT_ERROR);
        }

        if (ByteUtils.isLongBitSet(warning, 14)) {
            eb.add(P4DetailedSystemError.ONV_PROFILE_CRC_ERROR);
        }

        if (ByteUtils.isLongBitSet(warning, 15)) {
            eb.add(P4DetailedSystemError.HCM_RESISTANCE_CURRENT_FLOW_FAILURE);
        }

        if (ByteUtils.isLongBitSet(warning, 16)) {
            eb.add(P4DetailedSystemError.USBC_CNTLR_FAIL);
        }

        if (ByteUtils.isLongBitSet(warning, 17)) {
            eb.add(P4DetailedSystemError.CARTRIDGE_ABSENT);
        }

        if (ByteUtils.isLongBitSet(warning, 18)) {
            eb.add(P4DetailedSystemError.ONV_UID_CRC_ERROR);
        }

        if (ByteUtils.isLongBitSet(warning, 19)) {
            eb.add(P4DetailedSystemError.RNG_GEN_ERROR);
        }

        if (ByteUtils.isLongBitSet(warning, 20)) {
            eb.add(P4DetailedSystemError.INVALID_MCU_TEMP_CAL_DATA);
        }

        if (ByteUtils.isLongBitSet(warning, 21)) {
            eb.add(P4DetailedSystemError.RSA_CRYPTO_ERROR);
        }

        if (ByteUtils.isLongBitSet(warning, 22)) {
            eb.add(P4DetailedSystemError.EXCEED_DURATION_LIMIT);
        }

        if (ByteUtils.isLongBitSet(warning, 23)) {
            eb.add(P4DetailedSystemError.MICRO_PUFFS_EXCESS_LIMIT);
        }

        if (ByteUtils.isLongBitSet(warning, 24)) {
            eb.add(P4DetailedSystemError.HCM_HIGH_R_REF);
        }

        if (ByteUtils.isLongBitSet(warning, 25)) {
            eb.add(P4DetailedSystemError.HCM_CONTACT_RESISTANCE_ERROR);
        }

        if (ByteUtils.isLongBitSet(warning, 26)) {
            eb.add(P4DetailedSystemError.CARTRIDGE_NOT_READY_WARNING);
        }

        if (ByteUtils.isLongBitSet(warning, 27)) {
            eb.add(P4DetailedSystemError.EMPTY_CARTRIDGE_WARNING);
        }

        // bit 28 is not used.
        ByteUtils.isLongBitSet(warning, 28);
        // bit 29 is not used.
        ByteUtils.isLongBitSet(warning, 29);
        // Decoding resumes at 30 after the gap. Example: a mask whose only set positions are 30
        // and 31 appends the SELF_TEST_FAIL constant and then the HARD_FAULT constant.
        if (ByteUtils.isLongBitSet(warning, 30)) {
            eb.add(P4DetailedSystemError.SELF_TEST_FAIL);
        }

        if (ByteUtils.isLongBitSet(warning, 31)) {
            eb.add(P4DetailedSystemError.HARD_FAULT);
        }
    }

    /**
     * Maps positions 0 to 25, 30 and 31 onto the DETAILED_ERROR_BIT_ constant with the same
     * number, so each appended name corresponds directly to its position. Positions 26 to 29 add
     * nothing.
     */
    public static void appendDetailedSystemErrors(long warning, List<String> eb) {
        if (ByteUtils.isLongBitSet(warning, 0)) {
            eb.add(VespucciDetailedSystemError.DETAILED_ERROR_BIT_0);
        }

        if (ByteUtils.isLongBitSet(warning, 1)) {
            eb.add(VespucciDetailedSystemError.DETAILED_ERROR_BIT_1);
        }

        if (ByteUtils.isLongBitSet(warning, 2)) {
            eb.add(VespucciDetailedSystemError.DETAILED_ERROR_BIT_2);
        }

        if (ByteUtils.isLongBitSet(warning, 3)) {
            eb.add(VespucciDetailedSystemError.DETAILED_ERROR_BIT_3);
        }

        if (ByteUtils.isLongBitSet(warning, 4)) {
            eb.add(VespucciDetailedSystemError.DETAILED_ERROR_BIT_4);
        }

        if (ByteUtils.isLongBitSet(warning, 5)) {
            eb.add(VespucciDetailedSystemError.DETAILED_ERROR_BIT_5);
        }

        if (ByteUtils.isLongBitSet(warning, 6)) {
            eb.add(VespucciDetailedSystemError.DETAILED_ERROR_BIT_6);
        }

        if (ByteUtils.isLongBitSet(warning, 7)) {
            eb.add(VespucciDetailedSystemError.DETAILED_ERROR_BIT_7);
        }

        if (ByteUtils.isLongBitSet(warning, 8)) {
            eb.add(VespucciDetailedSystemError.DETAILED_ERROR_BIT_8);
        }

        if (ByteUtils.isLongBitSet(warning, 9)) {
            eb.add(VespucciDetailedSystemError.DETAILED_ERROR_BIT_9);
        }

        if (ByteUtils.isLongBitSet(warning, 10)) {
            eb.add(VespucciDetailedSystemError.DETAILED_ERROR_BIT_10);
        }

        if (ByteUtils.isLongBitSet(warning, 11)) {
            eb.add(VespucciDetailedSystemError.DETAILED_ERROR_BIT_11);
        }

        if (ByteUtils.isLongBitSet(warning, 12)) {
            eb.add(VespucciDetailedSystemError.DETAILED_ERROR_BIT_12);
        }

        if (ByteUtils.isLongBitSet(warning, 13)) {
            eb.add(VespucciDetailedSystemError.DETAILED_ERROR_BIT_13);
        }

        if (ByteUtils.isLongBitSet(warning, 14)) {
            eb.add(VespucciDetailedSystemError.DETAILED_ERROR_BIT_14);
        }

        if (ByteUtils.isLongBitSet(warning, 15)) {
            eb.add(VespucciDetailedSystemError.DETAILED_ERROR_BIT_15);
        }

        if (ByteUtils.isLongBitSet(warning, 16)) {
            eb.add(VespucciDetailedSystemError.DETAILED_ERROR_BIT_16);
        }

        if (ByteUtils.isLongBitSet(warning, 17)) {
            eb.add(VespucciDetailedSystemError.DETAILED_ERROR_BIT_17);
        }

        if (ByteUtils.isLongBitSet(warning, 18)) {
            eb.add(VespucciDetailedSystemError.DETAILED_ERROR_BIT_18);
        }

        if (ByteUtils.isLongBitSet(warning, 19)) {
            eb.add(VespucciDetailedSystemError.DETAILED_ERROR_BIT_19);
        }

        if (ByteUtils.isLongBitSet(warning, 20)) {
            eb.add(VespucciDetailedSystemError.DETAILED_ERROR_BIT_20);
        }

        if (ByteUtils.isLongBitSet(warning, 21)) {
            eb.add(VespucciDetailedSystemError.DETAILED_ERROR_BIT_21);
        }

        if (ByteUtils.isLongBitSet(warning, 22)) {
            eb.add(VespucciDetailedSystemError.DETAILED_ERROR_BIT_22);
        }

        if (ByteUtils.isLongBitSet(warning, 23)) {
            eb.add(VespucciDetailedSystemError.DETAILED_ERROR_BIT_23);
        }

        if (ByteUtils.isLongBitSet(warning, 24)) {
            eb.add(VespucciDetailedSystemError.DETAILED_ERROR_BIT_24);
        }

        if (ByteUtils.isLongBitSet(warning, 25)) {
            eb.add(VespucciDetailedSystemError.DETAILED_ERROR_BIT_25);
        }

        // bit 26 is not used.
        ByteUtils.isLongBitSet(warning, 26);
        // bit 27 is not used.
        ByteUtils.isLongBitSet(warning, 27);
        // bit 28 is not used.
        ByteUtils.isLongBitSet(warning, 28);
        // bit 29 is not used.
        ByteUtils.isLongBitSet(warning, 29);

        // A mask whose only set positions fall in 26 to 29 leaves eb unchanged, because no name is
        // appended until position 30.
        if (ByteUtils.isLongBitSet(warning, 30)) {
            eb.add(VespucciDetailedSystemError.DETAILED_ERROR_BIT_30);
        }

        if (ByteUtils.isLongBitSet(warning, 31)) {
            eb.add(VespucciDetailedSystemError.DETAILED_ERROR_BIT_31);
        }
    }

    /**
     * Decodes a second mask with names from the same VespucciDetailedSystemError source: positions
     * 0 to 5 map onto EXTRA_ERROR_BIT_0 to EXTRA_ERROR_BIT_5, and higher positions are ignored.
     * Calling it after appendDetailedSystemErrors on the same list places the extra names after
     * the main ones.
     */
    public static void appendDetailedSystemErrorsExtra(long warning, List<String> eb) {
        if (ByteUtils.isLongBitSet(warning, 0)) {
            eb.add(VespucciDetailedSystemError.EXTRA_ERROR_BIT_0);
        }

        if (ByteUtils.isLongBitSet(warning, 1)) {
            eb.add(VespucciDetailedSystemError.EXTRA_ERROR_BIT_1);
        }

        if (ByteUtils.isLongBitSet(warning, 2)) {
            eb.add(VespucciDetailedSystemError.EXTRA_ERROR_BIT_2);
        }

        if (ByteUtils.isLongBitSet(warning, 3)) {
            eb.add(VespucciDetailedSystemError.EXTRA_ERROR_BIT_3);
        }

        if (ByteUtils.isLongBitSet(warning, 4)) {
            eb.add(VespucciDetailedSystemError.EXTRA_ERROR_BIT_4);
        }

        if (ByteUtils.isLongBitSet(warning, 5)) {
            eb.add(VespucciDetailedSystemError.EXTRA_ERROR_BIT_5);
        }
    }
}
