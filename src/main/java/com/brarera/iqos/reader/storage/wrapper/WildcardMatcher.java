package com.brarera.iqos.reader.storage.wrapper;

public class WildcardMatcher {

    /**
     * Compares two strings case-insensitively. If one of them contains "*",
     * each "*" in it stands for exactly one arbitrary character of the other.
     *
     * @param pattern the first string, checked for "*" first
     * @param text    the second string
     * @return <code>true</code> if both are non-null and match.
     */
    public static boolean matchesWildcard(String pattern, String text) {
        if (pattern == null || text == null) {
            return false;
        }

        // When both strings contain "*", only the first argument's stars act as wildcards. Other
        // regex characters are not escaped, so "." matches any character. "AB*D" matches "abcd".
        if (pattern.contains("*")) {
            return text.matches("(?i:^" + pattern.replaceAll("\\*", ".") + "$)");
        } else if (text.contains("*")) {
            return pattern.matches("(?i:^" + text.replaceAll("\\*", ".") + "$)");
        }

        return pattern.equalsIgnoreCase(text);
    }
}
