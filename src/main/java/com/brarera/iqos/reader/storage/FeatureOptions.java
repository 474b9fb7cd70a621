/*
 * Holds forty-eight process-wide boolean flags in static fields, each with its own static getter
 * and setter. Because the class cannot be instantiated, all callers share the same values.
 * isAnyOptionSet combines most of the flags into one answer, and resetOptions sets most of them
 * back to true. Two flags are skipped by the reset, and two others are never read by
 * isAnyOptionSet. Setters only assign, so a change is seen on the next read and nothing else is
 * notified.
 */
package com.brarera.iqos.reader.storage;

public final class FeatureOptions {

    /**
     * Every flag starts as true when the class loads. Until a setter runs, each getter returns
     * true and so does isAnyOptionSet.
     */
    private static boolean option01 = true;

    private static boolean option02 = true;

    private static boolean option03 = true;

    private static boolean option04 = true;

    private static boolean option05 = true;

    private static boolean option06 = true;

    private static boolean option07 = true;

    private static boolean option08 = true;

    private static boolean option09 = true;

    private static boolean option10 = true;

    private static boolean option11 = true;

    private static boolean option12 = true;

    private static boolean option13 = true;

    private static boolean option14 = true;

    private static boolean option15 = true;

    private static boolean option16 = true;

    private static boolean option17 = true;

    private static boolean option18 = true;

    private static boolean option19 = true;

    private static boolean option20 = true;

    private static boolean option21 = true;

    private static boolean option22 = true;

    private static boolean option25 = true;

    private static boolean option26 = true;

    /**
     * One of the two flags that resetOptions leaves alone. A false stored here lasts until
     * setOption27 is called again.
     */
    private static boolean option27 = true;

    private static boolean option23 = true;

    private static boolean option24 = true;

    private static boolean option29 = true;

    /**
     * Also left out of resetOptions, but unlike option42 and option43 it is still one of the terms
     * read by isAnyOptionSet.
     */
    private static boolean option28 = true;

    private static boolean option31 = true;

    private static boolean option30 = true;

    private static boolean option32 = true;

    private static boolean option33 = true;

    private static boolean option34 = true;

    private static boolean option35 = true;

    private static boolean option36 = true;

    private static boolean option37 = true;

    private static boolean option39 = true;

    private static boolean option38 = true;

    private static boolean option40 = true;

    private static boolean option41 = true;

    /**
     * option42 and option43 are the only flags missing from isAnyOptionSet, though resetOptions
     * still sets both to true.
     */
    private static boolean option42 = true;

    private static boolean option43 = true;

    private static boolean option44 = true;

    private static boolean option45 = true;

    private static boolean option46 = true;

    private static boolean option47 = true;

    private static boolean option48 = true;

    /**
     * Private and empty, so no instance is ever made and every member is reached statically.
     */
    private FeatureOptions() {
    }

    /**
     * Reads the static field directly with no caching, so the result reflects the latest setter
     * call or reset.
     */
    public static boolean getOption37() {
        return option37;
    }

    /**
     * Like every setter here, a bare assignment with no validation. The next getOption22 or
     * isAnyOptionSet call sees the new value.
     */
    public static void setOption22(final boolean option22) {
        FeatureOptions.option22 = option22;
    }

    public static boolean getOption07() {
        return option07;
    }

    public static void setOption41(final boolean option41) {
        FeatureOptions.option41 = option41;
    }

    public static boolean getOption22() {
        return option22;
    }

    public static void setOption46(final boolean option46) {
        FeatureOptions.option46 = option46;
    }

    public static boolean getOption41() {
        return option41;
    }

    public static void setOption11(final boolean option11) {
        FeatureOptions.option11 = option11;
    }

    public static boolean getOption46() {
        return option46;
    }

    public static void setOption16(final boolean option16) {
        FeatureOptions.option16 = option16;
    }

    public static boolean getOption16() {
        return option16;
    }

    public static void setOption15(final boolean option15) {
        FeatureOptions.option15 = option15;
    }

    public static boolean getOption39() {
        return option39;
    }

    public static void setOption39(final boolean option39) {
        FeatureOptions.option39 = option39;
    }

    public static boolean getOption24() {
        return option24;
    }

    public static void setOption24(final boolean option24) {
        FeatureOptions.option24 = option24;
    }

    public static boolean getOption43() {
        return option43;
    }

    /**
     * Changing this flag never alters the result of isAnyOptionSet.
     */
    public static void setOption43(final boolean option43) {
        FeatureOptions.option43 = option43;
    }

    public static boolean getOption34() {
        return option34;
    }

    public static void setOption34(final boolean option34) {
        FeatureOptions.option34 = option34;
    }

    public static boolean getOption02() {
        return option02;
    }

    public static void setOption12(final boolean option12) {
        FeatureOptions.option12 = option12;
    }

    public static boolean getOption08() {
        return option08;
    }

    public static void setOption02(final boolean option02) {
        FeatureOptions.option02 = option02;
    }

    /**
     * Returns true as soon as one of the forty-six flags it lists is true. The || chain stops at
     * the first true term, so the order of terms affects only how many fields are read, not the
     * result. It returns false only when every listed flag has been set false. Example: after
     * resetOptions, option23 is true and the method returns true at once. To get false, a caller
     * must clear option01 through option41 and option44 through option48.
     */
    public static boolean isAnyOptionSet() {
        return option23 ||
                option24 ||
                option25 ||
                option26 ||
                option27 ||
                option28 ||
                option29 ||
                option30 ||
                option31 ||
                option32 ||
                option33 ||
                option34 ||
                option35 ||
                option36 ||
                option37 ||
                option38 ||
                option39 ||
                option40 ||
                option41 ||
                option44 ||
                option45 ||
                option46 ||
                option47 ||
                option48 ||
                option01 ||
                option02 ||
                option03 ||
                option04 ||
                option05 ||
                option06 ||
                option07 ||
                option08 ||
                option09 ||
                option10 ||
                option11 ||
                option12 ||
                option13 ||
                option14 ||
                option15 ||
                option16 ||
                option17 ||
                option18 ||
                option19 ||
                option20 ||
                option21 ||
                option22;
    }

    public static void setOption08(final boolean option08) {
        FeatureOptions.option08 = option08;
    }

    /**
     * Because resetOptions skips this flag, the value returned may have been set before the last
     * reset.
     */
    public static boolean getOption28() {
        return option28;
    }

    /**
     * Together with setOption27, the only way to change a flag that resetOptions does not restore.
     */
    public static void setOption28(final boolean option28) {
        FeatureOptions.option28 = option28;
    }

    public static boolean getOption10() {
        return option10;
    }

    public static void setOption10(final boolean option10) {
        FeatureOptions.option10 = option10;
    }

    public static boolean getOption03() {
        return option03;
    }

    public static void setOption03(final boolean option03) {
        FeatureOptions.option03 = option03;
    }

    public static boolean getOption01() {
        return option01;
    }

    public static void setOption01(final boolean option01) {
        FeatureOptions.option01 = option01;
    }

    public static boolean getOption17() {
        return option17;
    }

    public static void setOption17(final boolean option17) {
        FeatureOptions.option17 = option17;
    }

    public static boolean getOption18() {
        return option18;
    }

    public static void setOption18(final boolean option18) {
        FeatureOptions.option18 = option18;
    }

    public static boolean getOption45() {
        return option45;
    }

    public static void setOption45(final boolean option45) {
        FeatureOptions.option45 = option45;
    }

    public static boolean getOption11() {
        return option11;
    }

    public static boolean getOption15() {
        return option15;
    }

    public static boolean getOption12() {
        return option12;
    }

    // option27 and option28 keep their current values
    public static void resetOptions() {
        // Each assignment stands alone, so their order does not matter. Once the method returns,
        // option01 and the other terms of isAnyOptionSet are true, so that method is certain to
        // return true.
        option23 = true;
        option24 = true;
        option25 = true;
        option26 = true;
        option29 = true;
        option30 = true;
        option31 = true;
        option32 = true;
        option33 = true;
        option34 = true;
        option35 = true;
        option36 = true;
        option37 = true;
        option39 = true;
        option38 = true;
        option40 = true;
        option41 = true;
        option42 = true;
        option43 = true;
        option44 = true;
        option45 = true;
        option46 = true;
        option47 = true;
        option48 = true;
        option01 = true;
        option02 = true;
        option03 = true;
        option04 = true;
        option05 = true;
        option06 = true;
        option07 = true;
        option08 = true;
        option09 = true;
        option10 = true;
        option11 = true;
        option13 = true;
        option14 = true;
        option12 = true;
        option15 = true;
        option16 = true;
        option17 = true;
        option18 = true;
        option19 = true;
        option20 = true;
        option21 = true;
        option22 = true;
    }

    public static void setOption30(final boolean option30) {
        FeatureOptions.option30 = option30;
    }

    public static void setOption31(final boolean option31) {
        FeatureOptions.option31 = option31;
    }

    public static boolean getOption30() {
        return option30;
    }

    public static void setOption13(final boolean option13) {
        FeatureOptions.option13 = option13;
    }

    public static boolean getOption31() {
        return option31;
    }

    public static void setOption21(final boolean option21) {
        FeatureOptions.option21 = option21;
    }

    public static boolean getOption13() {
        return option13;
    }

    public static void setOption40(final boolean option40) {
        FeatureOptions.option40 = option40;
    }

    public static boolean getOption21() {
        return option21;
    }

    public static void setOption44(final boolean option44) {
        FeatureOptions.option44 = option44;
    }

    public static boolean getOption40() {
        return option40;
    }

    public static void setOption29(final boolean option29) {
        FeatureOptions.option29 = option29;
    }

    public static boolean getOption44() {
        return option44;
    }

    public static void setOption38(final boolean option38) {
        FeatureOptions.option38 = option38;
    }

    public static boolean getOption29() {
        return option29;
    }

    public static void setOption25(final boolean option25) {
        FeatureOptions.option25 = option25;
    }

    public static boolean getOption38() {
        return option38;
    }

    /**
     * Example: with every other flag false, setOption42(true) still leaves isAnyOptionSet
     * returning false, because option42 is not one of its terms.
     */
    public static void setOption42(final boolean option42) {
        FeatureOptions.option42 = option42;
    }

    public static boolean getOption25() {
        return option25;
    }

    public static void setOption32(final boolean option32) {
        FeatureOptions.option32 = option32;
    }

    public static boolean getOption42() {
        return option42;
    }

    public static void setOption06(final boolean option06) {
        FeatureOptions.option06 = option06;
    }

    public static boolean getOption32() {
        return option32;
    }

    public static void setOption19(final boolean option19) {
        FeatureOptions.option19 = option19;
    }

    public static boolean getOption06() {
        return option06;
    }

    public static void setOption20(final boolean option20) {
        FeatureOptions.option20 = option20;
    }

    public static boolean getOption19() {
        return option19;
    }

    /**
     * A value stored here survives resetOptions, so code that wants this flag back at true must
     * call this setter with true itself.
     */
    public static void setOption27(final boolean option27) {
        FeatureOptions.option27 = option27;
    }

    public static boolean getOption20() {
        return option20;
    }

    public static void setOption23(final boolean option23) {
        FeatureOptions.option23 = option23;
    }

    /**
     * May return a value set before the most recent resetOptions call.
     */
    public static boolean getOption27() {
        return option27;
    }

    public static void setOption26(final boolean option26) {
        FeatureOptions.option26 = option26;
    }

    public static boolean getOption23() {
        return option23;
    }

    public static void setOption36(final boolean option36) {
        FeatureOptions.option36 = option36;
    }

    public static boolean getOption26() {
        return option26;
    }

    public static void setOption04(final boolean option04) {
        FeatureOptions.option04 = option04;
    }

    public static boolean getOption36() {
        return option36;
    }

    public static void setOption35(final boolean option35) {
        FeatureOptions.option35 = option35;
    }

    public static boolean getOption04() {
        return option04;
    }

    public static void setOption05(final boolean option05) {
        FeatureOptions.option05 = option05;
    }

    public static boolean getOption35() {
        return option35;
    }

    public static void setOption33(final boolean option33) {
        FeatureOptions.option33 = option33;
    }

    public static boolean getOption05() {
        return option05;
    }

    public static void setOption48(final boolean option48) {
        FeatureOptions.option48 = option48;
    }

    public static boolean getOption33() {
        return option33;
    }

    public static void setOption47(final boolean option47) {
        FeatureOptions.option47 = option47;
    }

    public static boolean getOption48() {
        return option48;
    }

    public static void setOption09(final boolean option09) {
        FeatureOptions.option09 = option09;
    }

    public static boolean getOption47() {
        return option47;
    }

    public static void setOption14(final boolean option14) {
        FeatureOptions.option14 = option14;
    }

    public static boolean getOption09() {
        return option09;
    }

    public static void setOption37(final boolean option37) {
        FeatureOptions.option37 = option37;
    }

    public static boolean getOption14() {
        return option14;
    }

    public static void setOption07(final boolean option07) {
        FeatureOptions.option07 = option07;
    }
}
