/*
 * Turns text into a lowercase slug by uppercasing it, dropping accent marks, mapping a fixed set
 * of characters to ASCII or to nothing, and collapsing runs of hyphens. Spaces and punctuation
 * outside the table pass through unchanged.
 */
package com.obdefen.support.helpers;

import androidx.annotation.NonNull;

import java.text.Normalizer;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Makes string into a URL-compatible slug
 */
public class Slugify {
    /**
     * Default separator char
     */
    public static final char SEPARATOR_CHAR = '-';
    public static final String SEPARATOR = String.valueOf(SEPARATOR_CHAR);
    /**
     * Matches runs of the combining marks that NFD splits off from accented letters.
     */
    public static final Pattern DIACRITICS_AND_FRIENDS = Pattern.compile("[\\p{InCombiningDiacriticalMarks}]+");

    /**
     * Keys are single characters, looked up one at a time by collapseSeparators after uppercasing
     * and accent removal.
     */
    private static final Map<String, String> CHAR_REPLACEMENTS = new HashMap<String, String>() {{
        put(".", "");
        put("\"", "");
        put("\'", "");
        put("\u0141", "l");
        put("\u0142", "l");
        put("\u00df", "ss");
        put("\u00e6", "ae");
        put("\u0153", "ae");
        put("\u00f8", "o");
        put("\u00a9", "c");
        put("\u02bc", "");
        put("\u00d0", "d");
        put("\u00f0", "d");
        put("\u0110", "d");
        put("\u0111", "d");
        put("\u0189", "d");
        put("\u0256", "d");
        put("\u00de", "th");
        put("\u00fe", "th");

        // Cyrillic homoglyphs
        put("\u0410", "A");  // U+0410 => A
        put("\u0412", "B");  // U+0412 => B
        put("\u0421", "C");  // U+0421 => C
        put("\u0415", "E");  // U+0415 => E
        put("\u041d", "H");  // U+041D => H
        put("\u041a", "K");  // U+041A => K
        put("\u041c", "M");  // U+041C => M
        put("\u041e", "O");  // U+041E => O
        put("\u0420", "P");  // U+0420 => P
        put("\u0422", "T");  // U+0422 => T
        put("\u0423", "Y");  // U+0423 => Y
        put("\u0425", "X");  // U+0425 => X
    }};

    @NonNull
    public static String slugify(String input) {
        // Null yields an empty string, which keeps the @NonNull contract.
        if (input == null) {
            return "";
        } else {
            // Traced: "Crème--Brûlée" becomes "CRÈME--BRÛLÉE", then "CREME--BRULEE", then
            // "CREME-BRULEE", and finally "creme-brulee". If everything maps away, as with "...",
            // the original input is returned as is.
            String slug = collapseSeparators(stripDiacritics(input.toUpperCase()));
            if (slug.length() == 0) {
                return input;
            }

            return slug.toLowerCase();
        }
    }

    private static String stripDiacritics(String input) {
        // NFD splits é into e plus a combining acute accent, which the next line removes.
        input = Normalizer.normalize(input, Normalizer.Form.NFD);
        input = DIACRITICS_AND_FRIENDS.matcher(input).replaceAll("");
        return input;
    }

    private static String collapseSeparators(String input) {
        StringBuffer sb = new StringBuffer();
        String last = null;
        for (int i = 0; i < input.length(); i++) {
            String ch = input.substring(i, i + 1);
            String replacement = CHAR_REPLACEMENTS.get(ch);
            if (replacement != null) {
                ch = replacement;
            }
            // collapse consecutive separators into one
            if (SEPARATOR.equals(last) && SEPARATOR.equals(ch)) {
                ch = "";
            } else {
                last = ch;
            }
            sb.append(ch);
        }
        // Runs are already collapsed, so at most one trailing hyphen remains and a single deletion
        // removes it; a leading hyphen stays.
        if (sb.length() > 0 && SEPARATOR_CHAR == sb.charAt(sb.length() - 1)) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }
}
