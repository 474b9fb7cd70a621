/*
 * A single battery board group: bits 0 to 27, then 30 and 31, each mapped to one name. No constant
 * carries bit 28 or 29, so a set bit there has no name in this enum. Every entry is flagged false,
 * so isFatal is false for each P4 error, and getMessage returns the constant's name.
 */
package com.brarera.iqos.helpers.connected_care.errors;

import definitions.ErrorDefinition;

/**
 * A battery board error of a P4 device.
 */
public class P4JalneNorError extends SystemErrorJalneNorError<P4JalneNorError.P4SystemError> {

    public P4JalneNorError(ErrorDefinition definition, P4SystemError systemError) {
        super(definition, systemError);
    }

    /**
     * The error names the decoder reports for this device generation, each with its bit in the
     * error mask and whether it is the holder's.
     */
    public enum P4SystemError implements SystemError {
        BB_CRITICALLY_LOW_BATT(1L << 0, false),
        BB_ERR_HCM_ADC_NOT_READ(1L << 1, false),
        BB_ERR_HCM_RESISTANCE_VALUE_FAILURE(1L << 2, false),
        BB_ERR_HCM_RESISTANCE_DRIFT_FAILURE(1L << 3, false),
        BB_ERR_HCM_PULSE_OFF_FAILURE(1L << 4, false),
        BB_ERR_HCM_RESISTANCE_HARDWARE_FAILURE(1L << 5, false),
        BB_ERR_HCM_INTERMEDIA_FAILURE(1L << 6, false),
        BB_ERR_HCM_HIGH_SIDE_FAILURE(1L << 7, false),
        BB_ERR_HCM_PULSE_ON_V_FAILURE(1L << 8, false),
        BB_ERR_HCM_INVALID_PROFILE(1L << 9, false),
        BB_ERR_HCM_INVALID_R_REF(1L << 10, false),
        BB_ERR_CHARGER_FAIL(1L << 11, false),
        BB_ERR_TEMPERATURE_OUT_OF_RANGE(1L << 12, false),
        BB_ERR_HCM_MEASUREMENT_ERROR(1L << 13, false),
        BB_ERR_ONV_PROFILE_CRC_ERROR(1L << 14, false),
        BB_ERR_HCM_RESISTANCE_CURRENT_FLOW_FAILURE(1L << 15, false),
        BB_ERR_USBC_CNTLR_FAIL(1L << 16, false),
        BB_ERR_CARTRIDGE_ABSENT(1L << 17, false),
        BB_ERR_ONV_UID_CRC_ERROR(1L << 18, false),
        BB_ERR_RNG_GEN_ERROR(1L << 19, false),
        BB_ERR_INVALID_MCU_TEMP_CAL_DATA(1L << 20, false),
        BB_ERR_RSA_CRYPTO_ERROR(1L << 21, false),
        BB_ERR_EXCEED_DURATION_LIMIT(1L << 22, false),
        BB_ERR_MICRO_PUFFS_EXCESS_LIMIT(1L << 23, false),
        BB_ERR_HCM_HIGH_R_REF(1L << 24, false),
        BB_ERR_HCM_CONTACT_RESISTANCE_ERROR(1L << 25, false),
        /**
         * Two warnings sit at bits 26 and 27 in the same mask as the errors, and they are not set
         * apart by the holder flag.
         */
        BB_CARTRIDGE_NOT_READY_WARNING(1L << 26, false),
        BB_EMPTY_CARTRIDGE_WARNING(1L << 27, false),
        /**
         * Bits 28 and 29 are skipped; this name takes bit 30, which is 1073741824.
         */
        BB_ERR_SELF_TEST_FAIL(1L << 30, false),
        /**
         * A long shift keeps this positive at 2147483648; the int shift 1 << 31 would give
         * -2147483648.
         */
        BB_ERR_HARD_FAULT(1L << 31, false);

        /**
         * A long, so bit 31 fits without a sign.
         */
        private final long code;
        private final boolean holderError;

        P4SystemError(long code, boolean holderError) {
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
