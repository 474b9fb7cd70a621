/*
 * Converts loosely typed values, such as parsed JSON objects, into typed ones. Each cast-style
 * method answers a type mismatch with null, false or an empty collection instead of throwing.
 */
package com.brarera.iqos.helpers.configuration;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class SafeCasts {

    private SafeCasts() {
    }

    @Nullable
    public static <T> T castOrNull(Object object, Class<T> type) {
        if (type.isInstance(object)) {
            return type.cast(object);
        } else {
            return null;
        }
    }

    @NonNull
    public static Boolean toBoolean(Object object) {
        // Strings go through Boolean.parseBoolean, so "TRUE" gives true while "yes" gives false;
        // numbers and null give FALSE.
        if (Boolean.class.isInstance(object)) {
            return Boolean.class.cast(object);
        } else if (String.class.isInstance(object)) {
            return Boolean.parseBoolean((String) object);
        }
        return Boolean.FALSE;
    }

    @Nullable
    public static String joinOrNull(CharSequence delimiter, Iterable tokens) {
        // An empty iterable gives null rather than an empty string.
        if (tokens == null || !tokens.iterator().hasNext()) {
            return null;
        } else {
            return TextUtils.join(delimiter, tokens);
        }
    }

    @NonNull
    public static <T> List<T> castList(Object object, Class<T> type) {
        // Drops non-matching elements, nulls included, without notice: [1, "a", 2] with
        // Integer.class gives [1, 2]. Anything that is not a list gives an immutable empty list.
        if (object instanceof List) {
            return Stream.of((List<?>) object)
                    .select(type)
                    .collect(Collectors.toList());
        } else {
            return Collections.emptyList();
        }
    }

    @NonNull
    public static List<Map<String, Object>> toMapList(Object object) {
        if (object instanceof List) {
            return (List) Stream.of((List<?>) object)
                    .select(Map.class)
                    .map(SafeCasts::identity)
                    .collect(Collectors.toList());
        } else {
            return Collections.emptyList();
        }
    }

    private static Map identity(Map i) {
        return i;
    }

    @NonNull
    public static Map<String, Object> toMap(Object object) {
        if (object instanceof Map) {
            // Unchecked cast: the keys are not verified to be strings.
            return (Map<String, Object>) object;
        } else {
            return Collections.emptyMap();
        }
    }
}
