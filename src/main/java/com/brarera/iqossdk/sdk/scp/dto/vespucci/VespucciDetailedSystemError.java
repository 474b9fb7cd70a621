/*
 * Decodes two error masks from the device into two lists of error name strings and keeps the masks
 * with them. The constructor creates both lists and stores the masks. It then passes the primary
 * mask to DeviceCharInfoErrorDecoder.appendDetailedSystemErrors and the secondary mask to
 * appendDetailedSystemErrorsExtra, each with its own list. No further decoding happens; the
 * getters return the masks and lists as built. Two groups of public name constants sit beside
 * this: descriptive error names and per-bit names.
 */
package com.brarera.iqossdk.sdk.scp.dto.vespucci;

import com.brarera.iqossdk.sdk.scp.dto.ScpDto;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceCharInfoErrorDecoder;

import java.util.ArrayList;

public class VespucciDetailedSystemError implements ScpDto {


    /**
     * These descriptive names are public static but not final, so any code can reassign them and
     * the change is seen everywhere. They are also not compile-time constants, so they cannot be
     * switch case labels.
     */
    public static String EXT_ENERGY_HEATING = "ERROR_EXT_ENERGY_HEATING";

    public static String NMOS_SHORTED = "ERROR_NMOS_SHORTED";

    public static String LOW_TEMP = "ERROR_LOW_TEMP";

    public static String HIGH_TEMP = "ERROR_HIGH_TEMP";

    public static String HCM_SWITCHES_FAILED = "ERROR_HCM_SWITCHES_FAILED";

    public static String HEATING_TIMEOUT_ERROR = "HEATING_TIMEOUT_ERROR";

    public static String SELF_TEST_FAIL = "SELF_TEST_FAIL";

    public static String POST_FAIL = "ERR_POST_FAIL";

    public static String SELF_TEST_LDO = "SELF_TEST_LDO";

    public static String SELF_TEST_HCM_SWITCHES = "SELF_TEST_HCM_SWITCHES";

    public static String SELF_TEST_HCM_RES_CHAIN = "SELF_TEST_HCM_RES_CHAIN";

    public static String SELF_TEST_HCM_HEATER_RES = "SELF_TEST_HCM_HEATER_RES";

    public static String SELF_TEST_HCM_NMOS = "SELF_TEST_HCM_NMOS";

    public static String SELF_TEST_HCM_HMG_PD = "SELF_TEST_HCM_HMG_PD";

    public static String I2C_BUS = "ERR_I2C_BUS";

    public static String LED_DRV = "ERR_LED_DRV";

    public static String CHRG_DRV_I2C = "ERR_CHRG_DRV_I2C";

    public static String EEPROM_DRV = "ERR_EEPROM_DRV";

    public static String FLASH_DRV = "ERR_FLASH_DRV";

    public static String BAT_TEMP_LOW = "ERR_BAT_TEMP_LOW";

    public static String BAT_TEMP_HIGH = "ERR_BAT_TEMP_HIGH";

    public static String CHRG_INIT = "ERR_CHRG_INIT";

    public static String CHRG_CONFIG = "ERR_CHRG_CONFIG";

    public static String CHRG_FAILURE = "ERR_CHRG_FAILURE";

    public static String SYS_VOLTAGE = "ERR_SYS_VOLTAGE";

    public static String BAT_VOLTAGE = "ERR_BAT_VOLTAGE";

    public static String DISPLAY_INIT = "ERR_DISPLAY_INIT";

    public static String FLASH_INIT = "ERR_FLASH_INIT";

    public static String BLE_INIT = "ERR_BLE_INIT";

    public static String LOW_BATT = "ERROR_LOW_BATT";

    public static String PUFF_COUNT_REACHED = "ERROR_PUFF_COUNT_REACHED";

    public static String RESISTOR_CHAIN = "ERROR_RESISTOR_CHAIN";

    public static String HEATER_RESISTANCE = "ERROR_HEATER_RESISTANCE";

    public static String OVERHEATING = "ERROR_OVERHEATING";
    // Error names by bit, as DeviceCharInfoErrorDecoder reports them: bits 0 to 25, 30 and 31 of
    // the detailed mask, bits 0 to 5 of the extra mask.
    public static final String DETAILED_ERROR_BIT_0 = "DETAILED_ERROR_BIT_0";
    public static final String DETAILED_ERROR_BIT_1 = "DETAILED_ERROR_BIT_1";
    public static final String DETAILED_ERROR_BIT_2 = "DETAILED_ERROR_BIT_2";
    public static final String DETAILED_ERROR_BIT_3 = "DETAILED_ERROR_BIT_3";
    public static final String DETAILED_ERROR_BIT_4 = "DETAILED_ERROR_BIT_4";
    public static final String DETAILED_ERROR_BIT_5 = "DETAILED_ERROR_BIT_5";
    public static final String DETAILED_ERROR_BIT_6 = "DETAILED_ERROR_BIT_6";
    public static final String DETAILED_ERROR_BIT_7 = "DETAILED_ERROR_BIT_7";
    public static final String DETAILED_ERROR_BIT_8 = "DETAILED_ERROR_BIT_8";
    public static final String DETAILED_ERROR_BIT_9 = "DETAILED_ERROR_BIT_9";
    public static final String DETAILED_ERROR_BIT_10 = "DETAILED_ERROR_BIT_10";
    public static final String DETAILED_ERROR_BIT_11 = "DETAILED_ERROR_BIT_11";
    public static final String DETAILED_ERROR_BIT_12 = "DETAILED_ERROR_BIT_12";
    public static final String DETAILED_ERROR_BIT_13 = "DETAILED_ERROR_BIT_13";
    public static final String DETAILED_ERROR_BIT_14 = "DETAILED_ERROR_BIT_14";
    public static final String DETAILED_ERROR_BIT_15 = "DETAILED_ERROR_BIT_15";
    public static final String DETAILED_ERROR_BIT_16 = "DETAILED_ERROR_BIT_16";
    public static final String DETAILED_ERROR_BIT_17 = "DETAILED_ERROR_BIT_17";
    public static final String DETAILED_ERROR_BIT_18 = "DETAILED_ERROR_BIT_18";
    public static final String DETAILED_ERROR_BIT_19 = "DETAILED_ERROR_BIT_19";
    public static final String DETAILED_ERROR_BIT_20 = "DETAILED_ERROR_BIT_20";
    public static final String DETAILED_ERROR_BIT_21 = "DETAILED_ERROR_BIT_21";
    public static final String DETAILED_ERROR_BIT_22 = "DETAILED_ERROR_BIT_22";
    public static final String DETAILED_ERROR_BIT_23 = "DETAILED_ERROR_BIT_23";
    public static final String DETAILED_ERROR_BIT_24 = "DETAILED_ERROR_BIT_24";
    public static final String DETAILED_ERROR_BIT_25 = "DETAILED_ERROR_BIT_25";
    public static final String DETAILED_ERROR_BIT_30 = "DETAILED_ERROR_BIT_30";
    public static final String DETAILED_ERROR_BIT_31 = "DETAILED_ERROR_BIT_31";
    /**
     * The extra-mask names use their own prefix, so bit 0 of each mask gives a distinct string:
     * DETAILED_ERROR_BIT_0 versus EXTRA_ERROR_BIT_0.
     */
    public static final String EXTRA_ERROR_BIT_0 = "EXTRA_ERROR_BIT_0";
    public static final String EXTRA_ERROR_BIT_1 = "EXTRA_ERROR_BIT_1";
    public static final String EXTRA_ERROR_BIT_2 = "EXTRA_ERROR_BIT_2";
    public static final String EXTRA_ERROR_BIT_3 = "EXTRA_ERROR_BIT_3";
    public static final String EXTRA_ERROR_BIT_4 = "EXTRA_ERROR_BIT_4";
    public static final String EXTRA_ERROR_BIT_5 = "EXTRA_ERROR_BIT_5";

    /**
     * One list per mask; keeping them apart lets a caller tell which mask an error came from.
     */
    private final ArrayList<String> primaryErrors;

    private final ArrayList<String> secondaryErrors;
    /**
     * Masks are long. An int with bit 31 set, widened on the way in, arrives with bits 32 to 63
     * also set: (long) 0x80000000 is 0xFFFFFFFF80000000L.
     */
    private final long primaryMask;
    private final long secondaryMask;

    /**
     * Lists are created first so both decoder calls receive non-null targets; each call gets only
     * its own mask and list, so the two decodings do not mix. Masks of 0 are still passed through.
     */
    public VespucciDetailedSystemError(long primaryMask, long secondaryMask) {
        this.primaryErrors = new ArrayList<>();
        this.secondaryErrors = new ArrayList<>();
        this.primaryMask = primaryMask;
        this.secondaryMask = secondaryMask;
        DeviceCharInfoErrorDecoder.appendDetailedSystemErrors(primaryMask, this.primaryErrors);
        DeviceCharInfoErrorDecoder.appendDetailedSystemErrorsExtra(secondaryMask, this.secondaryErrors);
    }

    public long getPrimaryMask() {
        return primaryMask;
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller persist in this object;
     * getPrimaryErrors works the same way.
     */
    public ArrayList<String> getSecondaryErrors() {
        return secondaryErrors;
    }

    public long getSecondaryMask() {
        return secondaryMask;
    }

    public ArrayList<String> getPrimaryErrors() {
        return primaryErrors;
    }
}
