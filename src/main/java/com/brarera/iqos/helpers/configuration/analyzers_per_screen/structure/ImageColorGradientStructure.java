/*
 * Checks a background that may set image, color or GRADIENT, each optional and type-checked, with
 * the GRADIENT map compared by ConfigDiffer.diff against seven typed keys; when all three are
 * absent, all three are passed to addPresent.
 */
package com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure;

import config.rules.ConfigDiffer;
import config.rules.RulesBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ImageColorGradientStructure implements StructureValidator {

    /**
     * Used alike as the lookup key, the diff path and the reported name.
     */
    private static final String GRADIENT = "GRADIENT";

    @Override
    public RulesBuilder validate(Map<String, Object> map, String... prefix) {
        RulesBuilder rulesBuilder = new RulesBuilder(prefix);

        Object imageConfig = map.get("image");
        // A null value counts as absent and passes; only a present non-string is reported.
        if (imageConfig != null && !(imageConfig instanceof String)) {
            rulesBuilder.addMissing("image");
        }

        Object colorConfig = map.get("color");
        if (colorConfig != null && !(colorConfig instanceof String)) {
            rulesBuilder.addMissing("color");
        }

        Object gradientConfig = map.get(GRADIENT);
        if (gradientConfig != null) {
            if (gradientConfig instanceof Map) {
                Map<String, Object> gradientMap = (Map<String, Object>) gradientConfig;
                // Beyond ImageGradientStructure's COLORS, POSITIONS and angle, this table adds
                // positions_max, positions_min, position_color_hs and position_color_cc as
                // doubles.
                Map<String, Class> rules = new HashMap<>();
                rules.put("COLORS", List.class);
                rules.put("POSITIONS", List.class);
                rules.put("positions_max", Double.class);
                rules.put("positions_min", Double.class);
                rules.put("position_color_hs", Double.class);
                rules.put("position_color_cc", Double.class);
                rules.put("angle", Double.class);
                RulesBuilder diff = ConfigDiffer.diff(gradientMap, rules, rulesBuilder.getPrefix(), GRADIENT);
                rulesBuilder.mergeFrom(diff);
            } else {
                // A GRADIENT that is present but not a map, such as a string, is reported by name
                // and its contents are not examined.
                rulesBuilder.addMissing(GRADIENT);
            }
        }

        if (imageConfig == null && colorConfig == null && gradientConfig == null) {
            rulesBuilder.addPresent("image");
            rulesBuilder.addPresent("color");
            rulesBuilder.addPresent(GRADIENT);
        }

        return rulesBuilder;
    }
}
