/*
 * Compares a flat config map with a schema of expected classes and records differences in one
 * RulesBuilder: schema keys absent from config via addPresent, config keys absent from schema via
 * addExtra, and mistyped values via addMissing.
 */
package config.rules;

import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

import java.util.Map;

public final class ConfigDiffer {

    public static RulesBuilder diff(Map<String, Object> config, Map<String, Class> schema, @Nullable String... prefix) {
        final RulesBuilder result = new RulesBuilder(prefix);

        Stream.of(schema.keySet())
                .filter(it -> !config.containsKey(it))
                .forEach(result::addPresent);

        Stream.of(config.keySet())
                .filter(it -> !schema.containsKey(it))
                .forEach(result::addExtra);

        // A key mapped to null counts as mistyped here, because isInstance(null) is false.
        Stream.of(schema)
                .filter(it -> config.containsKey(it.getKey()) && !it.getValue().isInstance(config.get(it.getKey())))
                .map(Map.Entry::getKey)
                .forEach(result::addMissing);

        return result;
    }
}
