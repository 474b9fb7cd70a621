/*
 * Each name states its bit, and getMessage returns that name. Detailed mask bits 0 to 25, 30 and
 * 31 have entries; bits 26 to 29 have none. The extra mask is placed 32 bits higher, so
 * EXTRA_ERROR_BIT_n has code 1L << (32 + n). All entries are flagged false, so isFatal is false
 * for each of them.
 */
package com.brarera.iqos.helpers.connected_care.errors;

import definitions.ErrorDefinition;

/**
 * A detailed system error of a 3.0 Vespucci device (the detailed mask, then the extra mask from bit 32).
 */
public class VespucciJalneNorError extends SystemErrorJalneNorError<VespucciJalneNorError.VespucciSystemError> {

    public VespucciJalneNorError(ErrorDefinition definition, VespucciSystemError systemError) {
        super(definition, systemError);
    }

    /**
     * The error names the decoder reports for this device generation, each with its bit in the
     * error mask and whether it is the holder's.
     */
    public enum VespucciSystemError implements SystemError {
        DETAILED_ERROR_BIT_0(1L << 0, false),
        DETAILED_ERROR_BIT_1(1L << 1, false),
        DETAILED_ERROR_BIT_2(1L << 2, false),
        DETAILED_ERROR_BIT_3(1L << 3, false),
        DETAILED_ERROR_BIT_4(1L << 4, false),
        DETAILED_ERROR_BIT_5(1L << 5, false),
        DETAILED_ERROR_BIT_6(1L << 6, false),
        DETAILED_ERROR_BIT_7(1L << 7, false),
        DETAILED_ERROR_BIT_8(1L << 8, false),
        DETAILED_ERROR_BIT_9(1L << 9, false),
        DETAILED_ERROR_BIT_10(1L << 10, false),
        DETAILED_ERROR_BIT_11(1L << 11, false),
        DETAILED_ERROR_BIT_12(1L << 12, false),
        DETAILED_ERROR_BIT_13(1L << 13, false),
        DETAILED_ERROR_BIT_14(1L << 14, false),
        DETAILED_ERROR_BIT_15(1L << 15, false),
        DETAILED_ERROR_BIT_16(1L << 16, false),
        DETAILED_ERROR_BIT_17(1L << 17, false),
        DETAILED_ERROR_BIT_18(1L << 18, false),
        DETAILED_ERROR_BIT_19(1L << 19, false),
        DETAILED_ERROR_BIT_20(1L << 20, false),
        DETAILED_ERROR_BIT_21(1L << 21, false),
        DETAILED_ERROR_BIT_22(1L << 22, false),
        DETAILED_ERROR_BIT_23(1L << 23, false),
        DETAILED_ERROR_BIT_24(1L << 24, false),
        DETAILED_ERROR_BIT_25(1L << 25, false),
        /**
         * Bits 26 to 29 of the detailed mask have no entry; this one is 1L << 30.
         */
        DETAILED_ERROR_BIT_30(1L << 30, false),
        DETAILED_ERROR_BIT_31(1L << 31, false),
        /**
         * The extra mask starts here: bit 0 of the extra mask becomes 1L << 32, which is
         * 4294967296.
         */
        EXTRA_ERROR_BIT_0(1L << 32, false),
        EXTRA_ERROR_BIT_1(1L << 33, false),
        EXTRA_ERROR_BIT_2(1L << 34, false),
        EXTRA_ERROR_BIT_3(1L << 35, false),
        EXTRA_ERROR_BIT_4(1L << 36, false),
        /**
         * The highest code: bit 5 of the extra mask is 1L << 37, which is 137438953472.
         */
        EXTRA_ERROR_BIT_5(1L << 37, false);

        /**
         * A long, since codes from the extra mask lie at bits 32 to 37, beyond an int.
         */
        private final long code;
        private final boolean holderError;

        VespucciSystemError(long code, boolean holderError) {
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
