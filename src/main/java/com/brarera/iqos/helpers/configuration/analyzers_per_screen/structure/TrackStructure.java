/*
 * Checks a track's fill settings: background_color and border_color must be strings when set, and
 * TRACK_GRADIENT, when set, must be a map compared by ConfigDiffer.diff against COLORS, POSITIONS
 * and angle. Unlike the image-or-gradient structures, each of the three keys is judged alone, so
 * every absent one is passed to addPresent.
 */
package com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure;

import config.rules.ConfigDiffer;
import config.rules.RulesBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TrackStructure implements StructureValidator {

    @Override
    public RulesBuilder validate(Map<String, Object> map, String... prefix) {

        RulesBuilder rulesBuilder = new RulesBuilder(prefix);

        Object backgroundColorConfig = map.get("background_color");
        // A present non-string, such as a number, is passed to addMissing; an absent key is
        // handled after the gradient step.
        if (backgroundColorConfig != null && !(backgroundColorConfig instanceof String)) {
            rulesBuilder.addMissing("background_color");
        }

        Object borderColorConfig = map.get("border_color");
        if (borderColorConfig != null && !(borderColorConfig instanceof String)) {
            rulesBuilder.addMissing("border_color");
        }

        Object trackGradientConfig = map.get("TRACK_GRADIENT");
        if (trackGradientConfig != null) {
            if (trackGradientConfig instanceof Map) {
                Map<String, Object> gradientMap = (Map<String, Object>) trackGradientConfig;
                Map<String, Class> rules = new HashMap<>();
                rules.put("COLORS", List.class);
                rules.put("POSITIONS", List.class);
                rules.put("angle", Double.class);
                RulesBuilder diff = ConfigDiffer.diff(gradientMap, rules, rulesBuilder.getPrefix(), "TRACK_GRADIENT");
                rulesBuilder.mergeFrom(diff);
            } else {
                rulesBuilder.addMissing("TRACK_GRADIENT");
            }
        }

        // Example: a map with only border_color set as a string gets addPresent for
        // background_color and TRACK_GRADIENT but nothing for border_color.
        if (backgroundColorConfig == null) {
            rulesBuilder.addPresent("background_color");
        }
        if (borderColorConfig == null) {
            rulesBuilder.addPresent("border_color");
        }
        if (trackGradientConfig == null) {
            rulesBuilder.addPresent("TRACK_GRADIENT");
        }

        return rulesBuilder;
    }
}
