/*
 * Maps zero-based month numbers to localization keys for short and full month names. Each getText
 * call passes the constant's key to ConfigurationManager.localize.
 */
package com.brarera.iqos.helpers.configuration;

public class MonthNames {

    public enum ShortMonth {
        JAN(0, "SHORT_JANUARY_TEXT"),

        FEB(1, "SHORT_FEBRUARY_TEXT"),

        MAR(2, "SHORT_MARCH_TEXT"),

        APR(3, "SHORT_APRIL_TEXT"),

        MAY(4, "SHORT_MAY_TEXT"),

        JUN(5, "SHORT_JUNE_TEXT"),

        JUL(6, "SHORT_JULY_TEXT"),

        AUG(7, "SHORT_AUGUST_TEXT"),

        SEP(8, "SHORT_SEPTEMBER_TEXT"),

        OCT(9, "SHORT_OCTOBER_TEXT"),

        NOV(10, "SHORT_NOVEMBER_TEXT"),

        DEC(11, "SHORT_DECEMBER_TEXT");


        /**
         * Zero-based and equal to the ordinal, so JAN is 0 and DEC is 11.
         */
        private final int numberOfMonth;

        private final String textKey;

        ShortMonth(int numberOfMonth, String key) {
            this.numberOfMonth = numberOfMonth;
            this.textKey = key;
        }

        /**
         * Indexes values() by ordinal, so the constants must stay declared in month order for the
         * result to match numberOfMonth; e.g. 3 gives APR, and any value outside 0 to 11 throws
         * ArrayIndexOutOfBoundsException.
         */
        public static ShortMonth getByOrder(int order) {
            return ShortMonth.values()[order];
        }

        public int getNumberOfMonth() {
            return numberOfMonth;
        }

        public String getText() {
            return ConfigurationManager.getInstance().localize(textKey);
        }
    }

    public enum FullMonth {

        JANUARY(0, "FULL_JANUARY_TEXT"),

        FEBRUARY(1, "FULL_FEBRUARY_TEXT"),

        MARCH(2, "FULL_MARCH_TEXT"),

        APRIL(3, "FULL_APRIL_TEXT"),

        MAY(4, "FULL_MAY_TEXT"),

        JUNE(5, "FULL_JUNE_TEXT"),

        JULY(6, "FULL_JULY_TEXT"),

        AUGUST(7, "FULL_AUGUST_TEXT"),

        SEPTEMBER(8, "FULL_SEPTEMBER_TEXT"),

        OCTOBER(9, "FULL_OCTOBER_TEXT"),

        NOVEMBER(10, "FULL_NOVEMBER_TEXT"),

        DECEMBER(11, "FULL_DECEMBER_TEXT");

        final int numberOfMonth;
        final String textKey;

        FullMonth(int numberOfMonth, String key) {
            this.numberOfMonth = numberOfMonth;
            this.textKey = key;
        }

        /**
         * Uses the same ordinal lookup as ShortMonth.getByOrder: 11 gives DECEMBER, and
         * out-of-range input throws.
         */
        public static FullMonth getByOrder(int order) {
            return FullMonth.values()[order];
        }

        public int getNumberOfMonth() {
            return numberOfMonth;
        }

        public String getText() {
            return ConfigurationManager.getInstance().localize(textKey);
        }
    }

}
