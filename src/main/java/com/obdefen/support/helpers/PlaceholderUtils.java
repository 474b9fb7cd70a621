/*
 * Substitutes each map entry into a message as the token ##key##, with a null value treated as
 * empty, so "Hi ##name##" with name=Ana gives "Hi Ana".
 */
package com.obdefen.support.helpers;

import java.util.Map;

public final class PlaceholderUtils {
    public static String replacePlaceholders(String message, Map<String,String> dataSet) {
        for (Map.Entry<String, String> entry : dataSet.entrySet()) {
            String replaceTo = entry.getValue();
            String replaceToken = "##" + entry.getKey() + "##";

            if (replaceTo == null) {
                replaceTo = "";
            }

            message = message.replace(replaceToken, replaceTo);
        }

        return message;
    }

    private PlaceholderUtils() {}
}
