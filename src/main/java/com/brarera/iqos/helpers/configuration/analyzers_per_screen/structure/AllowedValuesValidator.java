/*
 * Tests one value for membership in a set fixed at construction and returns a fresh RulesBuilder
 * on every call.
 */
package com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure;

import androidx.annotation.NonNull;
import config.rules.RulesBuilder;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

// Reports a value that is not one of the allowed values
class AllowedValuesValidator implements ObjectValidator {

    private final Set<Object> values = new HashSet<>();

    AllowedValuesValidator(@NonNull Object... values) {
        this(Arrays.asList(values));
    }

    AllowedValuesValidator(Collection<Object> values) {
        this.values.addAll(values);
    }

    @Override
    public RulesBuilder validate(Object object, String... prefix) {
        RulesBuilder rulesBuilder = new RulesBuilder(prefix);

        // Membership uses equals, so with "content_bottom" and "screen_bottom" allowed,
        // "screen_bottom" adds nothing while "top" goes to addMissing as its string form.
        if (!values.contains(object)) {
            rulesBuilder.addMissing(object.toString());
        }

        return rulesBuilder;
    }
}
