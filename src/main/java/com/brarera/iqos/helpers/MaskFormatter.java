/*
 * Formats the digits and bullets in free text into a mask whose X positions take them in order
 * while other mask characters are copied; "12345" with "XXX-XXX" and maxLength 6 gives "123-45".
 */
package com.brarera.iqos.helpers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MaskFormatter {

    public static String formatWithMask(String value, String mask, int maxLength) {
        Matcher matcher = Pattern.compile("[•0-9]").matcher(value);
        StringBuilder builder = new StringBuilder();
        while (matcher.find()) builder.append(matcher.group());
        String digits = builder.toString();
        if (digits.length() > maxLength) {
            digits = digits.substring(0, maxLength);
        }
        char[] chars = new char[mask.length()];
        int maskIndex = 0, digitIndex = 0;
        while (maskIndex < mask.length() && digitIndex < digits.length()) {
            if (mask.charAt(maskIndex) == 'X') {
                chars[maskIndex] = digits.charAt(digitIndex);
                digitIndex++;
            } else {
                chars[maskIndex] = mask.charAt(maskIndex);
            }
            maskIndex++;
        }
        // One slot past the last written one is kept; when input ran out it still holds the zero
        // char, so the check below drops it, and "123" gives "123". Any non-digit last character,
        // a bullet included, is dropped, and an empty mask makes charAt(-1) throw.
        String maskedValue = new String(chars, 0, Math.min(maskIndex + 1, mask.length()));
        if (!Pattern.compile("[0-9]").matcher(maskedValue.charAt(maskedValue.length() - 1) + "").matches()) {
            maskedValue = new StringBuilder(maskedValue).deleteCharAt(maskedValue.length() - 1).toString();
        }
        return maskedValue;
    }
}
