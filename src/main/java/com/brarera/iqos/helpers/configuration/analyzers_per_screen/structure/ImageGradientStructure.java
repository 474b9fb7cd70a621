/*
 * Checks that image and color, when set, are strings, and that GRADIENT, when set, is a map whose
 * COLORS, POSITIONS and angle are compared by ConfigDiffer.diff. Several other structures use it
 * for backgrounds, buttons and switches.
 */
package com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure;

import config.rules.ConfigDiffer;
import config.rules.RulesBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ImageGradientStructure implements StructureValidator {

    @Override
    public RulesBuilder validate(Map<String, Object> map, String... prefix) {
        // Every check writes into this builder and the diff result is merged into it, so one
        // object carries all findings under the caller's prefix.
        RulesBuilder rulesBuilder = new RulesBuilder(prefix);

        Object imageConfig = map.get("image");
        if (imageConfig != null && !(imageConfig instanceof String)) {
            rulesBuilder.addMissing("image");
        }

        Object colorConfig = map.get("color");
        if (colorConfig != null && !(colorConfig instanceof String)) {
            rulesBuilder.addMissing("color");
        }

        final String GRADIENT = "GRADIENT";

        Object gradientConfig = map.get(GRADIENT);
        if (gradientConfig != null) {
            if (gradientConfig instanceof Map) {
                Map<String, Object> gradientMap = (Map<String, Object>) gradientConfig;
                Map<String, Class> rules = new HashMap<>();
                rules.put("COLORS", List.class);
                rules.put("POSITIONS", List.class);
                rules.put("angle", Double.class);
                RulesBuilder diff = ConfigDiffer.diff(gradientMap, rules, rulesBuilder.getPrefix(), GRADIENT);
                rulesBuilder.mergeFrom(diff);
            } else {
                rulesBuilder.addMissing(GRADIENT);
            }
        }

        // Example: an empty map passes all earlier checks and then gets image, color and GRADIENT
        // passed to addPresent; a map with only image set gets nothing here.
        if (imageConfig == null && colorConfig == null && gradientConfig == null) {
            rulesBuilder.addPresent("image");
            rulesBuilder.addPresent("color");
            rulesBuilder.addPresent(GRADIENT);
        }

        return rulesBuilder;
    }
}
