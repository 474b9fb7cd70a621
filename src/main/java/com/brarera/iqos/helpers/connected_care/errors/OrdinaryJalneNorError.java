/*
 * Each name carries a one-bit code, and the codes restart at bit 0 in every group: charger bits 0
 * to 3, holder errors 0 to 3, holder warnings 0 to 3 and heating and system faults 0 to 21. A code
 * thus means something only within its group. The holder error and warning entries carry true,
 * which the base class reports from isFatal; the rest carry false. getMessage returns the
 * constant's name.
 */
package com.brarera.iqos.helpers.connected_care.errors;

import definitions.ErrorDefinition;

/**
 * A device error of the 2.4 plus generation (charger errors, holder errors and warnings, heating system faults).
 */
public class OrdinaryJalneNorError extends SystemErrorJalneNorError<OrdinaryJalneNorError.OrdinarySystemError> {

    public OrdinaryJalneNorError(ErrorDefinition definition, OrdinarySystemError systemError) {
        super(definition, systemError);
    }

    /**
     * The error names the decoder reports for this device generation, each with its bit in the
     * error mask and whether it is the holder's.
     */
    public enum OrdinarySystemError implements SystemError {
        /**
         * Code 0 sets no bit, so no mask test such as (mask & code) != 0 can ever match it.
         */
        NO_ERROR(0L, false),
        CHARGER_ERROR_HOLDER_BATTERY_CHARGER_DEFECT(1L << 0, false),
        CHARGER_ERROR_CHARGER_BATTERY_CHARGING_TIMEOUT(1L << 1, false),
        CHARGER_ERROR_CHARGER_BATTERY_CHARGER_DEFECT(1L << 2, false),
        CHARGER_ERROR_SELF_TEST_FAILURE(1L << 3, false),
        /**
         * Holder errors restart at bit 0 and are flagged true.
         */
        HOLDER_SYSTEM_DEFECT(1L << 0, true),
        HOLDER_BATTERY_CHARGING_TIMEOUT(1L << 1, true),
        /**
         * Shares its name with a P4 constant, but the two belong to separate enums; here it is a
         * holder error and fatal, while the P4 one is not.
         */
        BB_ERR_TEMPERATURE_OUT_OF_RANGE(1L << 2, true),
        HOLDER_IDENTIFICATION_FAILURE(1L << 3, true),
        /**
         * Holder warnings, bits 0 to 3, also flagged true.
         */
        HOLDER_WARNING_HOLDER_COMMUNICATION_PROBLEM(1L << 0, true),
        HOLDER_WARNING_NULL_HOLDER_CHARGING_CURRENT(1L << 1, true),
        HOLDER_WARNING_HOLDER_COMMUNICATION_PROTOCOL_NS(1L << 2, true),
        HOLDER_WARNING_HOLDER_BATTERY_AGED(1L << 3, true),
        /**
         * Heating and system faults restart at bit 0 and run to bit 21, all not fatal.
         */
        HEATING_SYSTEM_FAULT_HW_SAFETY_TRIGGERED(1L << 0, false),
        HEATING_SYSTEM_FAULT_UNEXP_VOLTAGE_SW_OFF(1L << 1, false),
        HEATING_SYSTEM_FAULT_NO_VOLTAGE_VH_MINUS_SW_ON(1L << 2, false),
        HEATING_SYSTEM_FAULT_NO_VOLTAGE_VH_PLUS_SW_ON(1L << 3, false),
        HW_ISSUES_PWR_DIST_FAILURE(1L << 4, false),
        HEATING_SYSTEM_FAULT_CANT_START_HW_SAFETY(1L << 5, false),
        HEATING_SYSTEM_FAULT_POWER_DIST_FAILURE(1L << 6, false),
        INTERNAL_ERR_ADC_COMP_TIMEOUT(1L << 7, false),
        ENV_LOW_MCU_VOLTAGE(1L << 8, false),
        SYSTEM_FAULT_EXT_VOLTAGE_REF_FAILURE(1L << 9, false),
        SYSTEM_FAULT_HEATER_BROKEN_OR_ABSENT(1L << 10, false),
        SYSTEM_FAULT_UNEXP_HEATER_CURRENT_SW_ON(1L << 11, false),
        ENV_AMB_TEMP_LOW(1L << 12, false),
        ENV_AMB_TEMP_HIGH(1L << 13, false),
        SYSTEM_FAULT_INV_MANUF_INFO_BLOCK_CRC(1L << 14, false),
        HEATING_REGULATION_HEATER_CURRENT_LOW(1L << 15, false),
        HEATING_REGULATION_HEATER_CURRENT_HIGH(1L << 16, false),
        HEATING_REGULATION_HEATER_TEMP_ABOVE_LIMIT(1L << 17, false),
        HEATING_REGULATION_HEATER_POWER_OUT_RANGE(1L << 18, false),
        SYSTEM_FAULT_RTC_OSC_FAULT(1L << 19, false),
        SYSTEM_FAULT_TOO_MUCH_UNEXP_DUTY_CYCLE_VAR(1L << 20, false),
        /**
         * Highest code of this enum: 1L << 21 is 2097152.
         */
        ENV_HIGH_MCU_VOLTAGE(1L << 21, false);

        private final long code;
        private final boolean holderError;

        OrdinarySystemError(long code, boolean holderError) {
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
