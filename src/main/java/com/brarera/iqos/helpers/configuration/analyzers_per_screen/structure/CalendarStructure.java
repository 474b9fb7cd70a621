/*
 * Checks a calendar block by hand in two parts: a background made of image, color and GRADIENT,
 * handled like ImageGradientStructure but with two more gradient keys, and two text blocks,
 * DAY_TEXT and MONTH_TEXT. Every finding goes into one builder created from the caller's prefix,
 * and nested results from ConfigDiffer.diff are merged into it.
 */
package com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure;

import config.rules.ConfigDiffer;
import config.rules.RulesBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CalendarStructure implements StructureValidator {

    @Override
    public RulesBuilder validate(Map<String, Object> map, String... prefix) {
        RulesBuilder rulesBuilder = new RulesBuilder(prefix);

        Object image = map.get("image");
        // A present non-string is passed to addMissing; null, including an absent key, passes this
        // check.
        if (image != null && !(image instanceof String)) {
            rulesBuilder.addMissing("image");
        }
        Object color = map.get("color");
        if (color != null && !(color instanceof String)) {
            rulesBuilder.addMissing("color");
        }

        final String GRADIENT = "GRADIENT";

        Object gradient = map.get(GRADIENT);
        if (gradient != null) {
            if (gradient instanceof Map) {
                Map<String, Object> gradientMap = (Map<String, Object>) gradient;
                Map<String, Class> rules = new HashMap<>();
                rules.put("COLORS", List.class);
                rules.put("POSITIONS", List.class);
                rules.put("positions_max", Double.class);
                rules.put("positions_min", Double.class);
                rules.put("angle", Double.class);
                // The diff gets this builder's prefix followed by GRADIENT, and mergeFrom folds
                // its findings into the one builder that is returned.
                RulesBuilder diff = ConfigDiffer.diff(gradientMap, rules, rulesBuilder.getPrefix(), GRADIENT);
                rulesBuilder.mergeFrom(diff);
            } else {
                rulesBuilder.addMissing(GRADIENT);
            }
        }

        // Example: a map with none of the three keys gets all three passed to addPresent; a map
        // holding only color "red" gets none.
        if (image == null && color == null && gradient == null) {
            rulesBuilder.addPresent("image");
            rulesBuilder.addPresent("color");
            rulesBuilder.addPresent(GRADIENT);
        }

        // One table of style and disabled_style strings serves both DAY_TEXT and MONTH_TEXT.
        Map<String, Class> rules = new HashMap<>();
        rules.put("style", String.class);
        rules.put("disabled_style", String.class);

        if(map.get("DAY_TEXT") != null) {
            if(map.get("DAY_TEXT") instanceof Map) {
                Map<String, Object> dayText = (Map<String, Object>) map.get("DAY_TEXT");
                RulesBuilder rulesBuilderDiff = ConfigDiffer.diff(dayText, rules, rulesBuilder.getPrefix(), "DAY_TEXT");
                rulesBuilder.mergeFrom(rulesBuilderDiff);
            } else {
                rulesBuilder.addMissing("DAY_TEXT");
            }
        } else {
            // Each text block is judged alone: an absent DAY_TEXT is passed to addPresent even if
            // MONTH_TEXT is set.
            rulesBuilder.addPresent("DAY_TEXT");
        }

        if(map.get("MONTH_TEXT") != null) {
            if( map.get("MONTH_TEXT") instanceof Map) {
                Map<String, Object> monthText = (Map<String, Object>) map.get("MONTH_TEXT");
                RulesBuilder rulesBuilderDiff = ConfigDiffer.diff(monthText, rules, rulesBuilder.getPrefix(), "MONTH_TEXT");
                rulesBuilder.mergeFrom(rulesBuilderDiff);
            } else {
                rulesBuilder.addMissing("MONTH_TEXT");
            }
        } else {
            rulesBuilder.addPresent("MONTH_TEXT");
        }

        return rulesBuilder;
    }
}
