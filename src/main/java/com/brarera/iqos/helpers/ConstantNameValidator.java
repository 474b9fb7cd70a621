/*
 * Checks that a whole name is upper-case letters or digits in two or more underscore-separated
 * groups: "MAX_SIZE" passes, while "MAX" and "A__B" fail.
 */
package com.brarera.iqos.helpers;

public class ConstantNameValidator {
    private static final String alnumPattern = "[A-Z0-9]+";
    private static final String using = "(^" + alnumPattern + "(_" + alnumPattern + ")+)";

    public static boolean isUpperSnakeCase(String name) {
        return name.matches(using);
    }
}
