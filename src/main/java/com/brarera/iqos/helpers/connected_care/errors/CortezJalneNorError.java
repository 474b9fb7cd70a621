/*
 * Each name carries a one-bit code, and the codes restart at bit 0 in every group: charger bits 0
 * to 5, device bits 0 to 27, holder errors 0 to 6 and holder warnings 0 to 4. A code therefore
 * identifies an error only together with the group it was read from; for instance 1L << 1 is
 * shared by CHARGER_ERROR_BANK_CHRG_TIMEOUT, EEPROM_INT_FAILURE, HOLDER_ERROR_HLDR_CHRG_TIMEOUT
 * and HOLDER_WARNING_NO_CURRENT. Holder entries carry true, which the base class reports from
 * isFatal.
 */
package com.brarera.iqos.helpers.connected_care.errors;

import definitions.ErrorDefinition;

/**
 * A device error of the 3.0 generation (Cortez, Soyuz, P1V31: charger errors, device errors, holder errors and warnings).
 */
public class CortezJalneNorError extends SystemErrorJalneNorError<CortezJalneNorError.CortezSystemError> {

    public CortezJalneNorError(ErrorDefinition definition, CortezSystemError systemError) {
        super(definition, systemError);
    }

    /**
     * The error names the decoder reports for this device generation, each with its bit in the
     * error mask and whether it is the holder's.
     */
    public enum CortezSystemError implements SystemError {
        /**
         * Charger group, bits 0 to 5, all reported as not fatal.
         */
        CHARGER_ERROR_HLDR_CHRG_DEFECT(1L << 0, false),
        CHARGER_ERROR_BANK_CHRG_TIMEOUT(1L << 1, false),
        CHARGER_ERROR_BANK_CHRG_DEFECT(1L << 2, false),
        CHARGER_ERR_SELF_TEST_FAILURE(1L << 3, false),
        CHARGER_ERROR_LED_DRIVER_FAILURE(1L << 4, false),
        CHARGER_ERROR_CHARGER_DOOR_DETECTION(1L << 5, false),
        /**
         * The device group restarts at bit 0, so JTAG_RDP_LEVEL_ERROR has code 1, as
         * CHARGER_ERROR_HLDR_CHRG_DEFECT does.
         */
        JTAG_RDP_LEVEL_ERROR(1L << 0, false),
        EEPROM_INT_FAILURE(1L << 1, false),
        S1_PULL_UP_RES_TEST_FAILURE(1L << 2, false),
        INVALID_MANUF_INFO_BLOCK_CRC(1L << 3, false),
        INVALID_CALIBRATION_DATA_CRC(1L << 4, false),
        EXT_VOLTAGE_REF_FAILURE(1L << 5, false),
        LED_DRV_LM3535_I2C_COMM_ERROR(1L << 6, false),
        LED_DRV_VLED_EN_PULL_DOWN_TEST_FAILURE(1L << 7, false),
        VIBRATOR_VMG_PULL_DOWN_TEST_FAILURE(1L << 8, false),
        BATTERY_CHARGER_BQ24250_I2C_COMM_ERROR(1L << 9, false),
        BQ24250_CHG_EN_PULL_DOWN_RES_TEST_FAILURE(1L << 10, false),
        HEATING_HCM_SWITCHES_ERROR(1L << 11, false),
        RES_CHAIN_FAULT_DETECTED(1L << 12, false),
        HEATER_RESISTANCE_FAULT_DETECTED(1L << 13, false),
        LOW_SIDE_FAULT_DETECTED(1L << 14, false),
        HCM_HMG_PULL_DOWN_RES_TEST_FAILURE(1L << 15, false),
        BATTERY_VOLTAGE_TOO_LOW(1L << 16, false),
        AMBIENT_TEMPERATURE_TOO_LOW(1L << 17, false),
        AMBIENT_TEMPERATURE_TOO_HIGH(1L << 18, false),
        BATTERY_CHARGER_FAULT(1L << 19, false),
        BATTERY_CHARGING_DURATION_EXCEEDED(1L << 20, false),
        HEATING_DURATION_EXCEEDED(1L << 21, false),
        CORTEZ_RESERVED_CRITICAL(1L << 22, false),
        HEATER_TEMPERATURE_ABOVE_LIMIT(1L << 23, false),
        DUTY_CYCLE_TOO_LOW_WHILE_HEATING(1L << 24, false),
        ERROR_HEATER_PMOS_OPEN(1L << 25, false),
        DEVICE_NOT_IDENTIFIABLE(1L << 26, false),
        /**
         * Top bit of the device group: 1L << 27 is 134217728.
         */
        HOLDER_CANNOT_COMMUNICATE_WITH_FUEL_GAUGE(1L << 27, false),
        /**
         * Holder errors, bits 0 to 6, all flagged true, so isFatal is true for each of them.
         */
        HOLDER_ERROR_SYSTEM_DEFECT(1L << 0, true),
        HOLDER_ERROR_HLDR_CHRG_TIMEOUT(1L << 1, true),
        HOLDER_ERROR_HLDR_TEMPERATURE(1L << 2, true),
        HOLDER_ERROR_IDENTIFICATION_FAILURE(1L << 3, true),
        HOLDER_ERROR_HOLDER_CHARGER_DEFECT(1L << 4, true),
        HOLDER_ERROR_HOLDER_CHARGER_ERROR(1L << 5, true),
        HOLDER_ERROR_HOLDER_COMMUNICATION_ERROR(1L << 6, true),
        /**
         * Holder warnings, bits 0 to 4, are flagged true as well, so isFatal is also true for a
         * warning.
         */
        HOLDER_WARNING_BAD_CONTACT(1L << 0, true),
        HOLDER_WARNING_NO_CURRENT(1L << 1, true),
        HOLDER_WARNING_BAD_COMM(1L << 2, true),
        HOLDER_WARNING_END_OF_LIFE(1L << 3, true),
        HOLDER_WARNING_AUTHENTICATION_FAILURE(1L << 4, true);

        /**
         * A long, so a code can use bits above 31; here the highest is bit 27.
         */
        private final long code;
        private final boolean holderError;

        CortezSystemError(long code, boolean holderError) {
            this.code = code;
            this.holderError = holderError;
        }

        @Override
        public long getCode() {
            return code;
        }

        @Override
        public boolean isHolderError() {
            return holderError;
        }
    }
}
