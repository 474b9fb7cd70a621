/*
 * Describes a connected-care error as an immutable pairing of two error codes, a scenario and a
 * source. Subclasses supply the numeric code, whether the error is fatal and its message. The
 * nested Scenario enum holds the rules for each scenario: which scenario follows it, its priority,
 * how often it may occur, whether it ends a chain, whether it shows in the app and whether it can
 * repeat. An error's priority is never stored; it is read from its scenario on each call.
 */
package com.brarera.iqos.helpers.connected_care.errors;

public abstract class JalneNorError {

    /**
     * Each scenario's behaviour lives in the switches below, so adding a constant means deciding
     * its entry in every method; a constant left out gets each method's fallback value.
     */
    public enum Scenario {
        NONE, SC_1, SC_1_1, SC_1_2, SC_1_3, SC_1_4, SC_1_5,
        SC_2, SC_2_1, SC_2_2, SC_3, SC_3_1, SC_3_2, SC_3_3,
        SC_4, SC_4_1, SC_4_2, SC_5, SC_6, SC_6_1;

        /**
         * Unlisted scenarios return NONE, which ends a chain; for example SC_6 leads to SC_6_1,
         * then SC_4, then SC_1, whose successor is NONE.
         */
        public Scenario getNextScenario() {
            switch(this) {
                case SC_2_2:    return SC_4;
                case SC_6_1:    return SC_4;
                case SC_6:      return SC_6_1;
                case SC_3:      return SC_1;
                case SC_3_1:    return SC_1;
                case SC_3_2:    return SC_1_2;
                case SC_3_3:    return SC_1_2;
                case SC_4:      return SC_1;
                case SC_4_1:    return SC_1_1;
                case SC_4_2:    return SC_1_2;
            }
            return NONE;
        }

        /**
         * The SC_1 family gets M0, the SC_4 family M1 and the SC_2 family M5; NONE is not listed
         * and falls through to Priority.NONE.
         */
        Priority getPriority() {
            switch(this) {
                case SC_2:      return Priority.M5;
                case SC_2_1:    return Priority.M5;
                case SC_2_2:    return Priority.M5;
                case SC_3:      return Priority.M2;
                case SC_3_1:    return Priority.M2;
                case SC_3_2:    return Priority.M2;
                case SC_3_3:    return Priority.M2;
                case SC_5:      return Priority.M3;
                case SC_6_1:    return Priority.M3;
                case SC_6:      return Priority.M4;
                case SC_1:      return Priority.M0;
                case SC_1_1:    return Priority.M0;
                case SC_1_2:    return Priority.M0;
                case SC_1_3:    return Priority.M0;
                case SC_1_4:    return Priority.M0;
                case SC_1_5:    return Priority.M0;
                case SC_4:      return Priority.M1;
                case SC_4_1:    return Priority.M1;
                case SC_4_2:    return Priority.M1;
            }
            return Priority.NONE;
        }


        /**
         * Eight scenarios allow three occurrences; every other scenario, NONE included, allows
         * one.
         */
        public int getMaxOccurrence() {
            switch(this) {
                case SC_6:      return 3;
                case SC_6_1:    return 3;
                case SC_5:      return 3;
                case SC_3:      return 3;
                case SC_3_1:    return 3;
                case SC_3_2:    return 3;
                case SC_3_3:    return 3;
                case SC_2_2:    return 3;
            }
            return 1;
        }

        /**
         * True for the six SC_1 scenarios and SC_5. None of these has a successor in
         * getNextScenario, though SC_2 and SC_2_1 have none either and are not final.
         */
        public boolean isFinalScenario() {

            boolean flag = false;
            switch(this) {
                case SC_1:      flag = true; break;
                case SC_1_1:    flag = true; break;
                case SC_1_2:    flag = true; break;
                case SC_1_3:    flag = true; break;
                case SC_1_4:    flag = true; break;
                case SC_1_5:    flag = true; break;
                case SC_5:      flag = true; break;
            }

            return flag;
        }

        public boolean isInAppNotification() {
            switch(this) {
                case SC_2:      return true;
                case SC_2_1:    return true;
                case SC_2_2:    return true;
                default:        return false;
            }
        }

        /**
         * Each of these three scenarios also allows three occurrences in getMaxOccurrence.
         */
        public boolean isRepeatable() {
            switch(this) {
                case SC_2_2:    return true;
                case SC_6_1:    return true;
                case SC_6:      return true;
                default:        return false;
            }
        }
    }

    /**
     * A new array holding only SC_2_2's name is built on each call, so a caller can change it
     * without affecting later calls.
     */
    public static String[] getDefaultScenarioNames() {
        return new String[] {
            Scenario.SC_2_2.name()
        };
    }

    /**
     * Priority of an error, derived from its scenario.
     */
    public enum Priority {
        M0, M1, M2, M3, M4, M5, NONE;
    }

    public enum ErrorSource {
        DEVICE, HOLDER, CHARGER, NONE;
    }

    public enum ErrorCode {
        NONE, A101, B006, B032, B037, B038, B042, B043, B063, B101, B102, B103, B104, B105, C037,
        C002, C101, A001, B035, B008, B999, C030, C036, B041, B047, C027, B040, B022, B034;
    }
    
    private final Scenario  scenario;
    private final ErrorSource source;
    private final ErrorCode primaryCode;
    private final ErrorCode secondaryCode;

    /**
     * Arguments are stored as given with no checks, so any of them may be null.
     */
    public JalneNorError(ErrorCode primaryCode, ErrorCode secondaryCode, Scenario scenario, ErrorSource source) {
        this.primaryCode = primaryCode;
        this.secondaryCode = secondaryCode;
        this.scenario = scenario;
        this.source = source;
    }

    public Scenario getScenario() {
        return scenario;
    }

    public abstract long getCode();

    /**
     * Pads the hex digits to at least eight with zeros; for example code 0x1A2B gives "1a2b", then
     * "    1a2b", then "0x00001a2b". Longer values are not cut, and a negative code yields sixteen
     * two's-complement digits.
     */
    public String getHexCode() {
        long code = getCode();
        return "0x" + String.format("%8s", Long.toHexString(code)).replace(' ', '0');
    }

    public ErrorCode getSecondaryCode() {
        return secondaryCode;
    }

    public ErrorCode getPrimaryCode() {
        return primaryCode;
    }

    /**
     * Read through the scenario on every call, so a null scenario makes this throw
     * NullPointerException.
     */
    public Priority getPriority() {
        return getScenario().getPriority();
    }

    public ErrorSource getSource() {
        return source;
    }

    /**
     * Only subclasses decide these; nothing in this class calls them.
     */
    public abstract boolean isFatal();
    public abstract String getMessage();

}
