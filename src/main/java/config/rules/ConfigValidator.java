/*
 * Checks a config map against a schema whose values describe what each key must hold. It recurses
 * into nested maps and hands some values to validator objects, with one RulesBuilder per level.
 * Each nested result is merged upward, so the caller gets every key path from a single call.
 * Config keys absent from the schema are recorded as extra after the schema walk.
 */
package config.rules;

import com.annimon.stream.Stream;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.ObjectValidator;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.OptionalField;
import com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure.StructureValidator;

import java.util.List;
import java.util.Map;

public class ConfigValidator {

    public static RulesBuilder validate(Map<String, Object> config, Map<String, Object> schema, String... prefixes) {
        final RulesBuilder result = new RulesBuilder(prefixes);
        for (Map.Entry<String, Object> entry : schema.entrySet()) {
            String key = entry.getKey();
            Object configValue = config.get(key);
            Object keyMeta = entry.getValue();
            // A key mapped to null is handled the same way as a key that is absent.
            if (configValue == null) {
                // keys marked optional in the schema may be absent
                if (!(keyMeta instanceof OptionalField)) {
                    result.addPresent(key);
                }
            }
            else if (keyMeta instanceof Class<?>) {
                if (!((Class<?>) keyMeta).isInstance(configValue)) {
                    result.addMissing(key);
                }
            }
            else if (keyMeta instanceof Map<?, ?>) {
                if (configValue instanceof Map) {
                    // childPrefix builds the nested path from this level's prefix plus the key;
                    // with no prefixes the prefix is "", the child gets "HEADER", and a nested key
                    // TEXT is recorded as "HEADER->TEXT".
                    result.mergeFrom(validate((Map<String, Object>) configValue, (Map<String, Object>) keyMeta, childPrefix(result, key)));
                }
                else result.addMissing(key);
            }
            else if (keyMeta instanceof List<?>) {
                if (configValue instanceof List<?>) {
                    // The schema list's first element is the element type; an empty schema list
                    // makes get(0) throw IndexOutOfBoundsException, while an empty config list
                    // passes because anyMatch finds nothing.
                    Object elementTypeObj = ((List<?>) keyMeta).get(0);
                    if (elementTypeObj instanceof Class) {
                        Class<?> elementType = (Class<?>) elementTypeObj;
                        if (Stream.of((List<Object>) configValue).anyMatch(it -> !elementType.isInstance(it))) {
                            result.addMissing(key);
                        }
                    }
                    else result.addMissing(key);
                }
                else result.addMissing(key);
            }
            else if (keyMeta instanceof StructureValidator) {
                if (configValue instanceof Map) {
                    result.mergeFrom(((StructureValidator) keyMeta).validate((Map<String, Object>) configValue, childPrefix(result, key)));
                }
                else result.addMissing(key);
            }
            else if (keyMeta instanceof ObjectValidator) {
                // Unlike the StructureValidator branch, the value is passed on without first
                // checking that it is a Map.
                result.mergeFrom(((ObjectValidator) keyMeta).validate(configValue, childPrefix(result, key)));
            }
            else result.addMissing(key);
        }

        Stream.of(config.keySet())
                .filter(it -> !schema.containsKey(it))
                .forEach(result::addExtra);

        return result;
    }

    private static String childPrefix(RulesBuilder rules, String key) {
        return rules.getPrefix() == null ? "" : rules.getPrefix() + key;
    }
}
