/*
 * Describes a block with three image-or-gradient variants, a free-form VALUE map and a text entry,
 * and passes the rules to ConfigValidator.validate.
 */
package com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure;

import config.rules.ConfigValidator;
import config.rules.RulesBuilder;

import java.util.HashMap;
import java.util.Map;

public class ImageValueStructure implements StructureValidator {

    @Override
    public RulesBuilder validate(Map<String, Object> map, String... prefix) {
        Map<String, Object> rules = new HashMap<>();
        rules.put("IMAGE", new ImageGradientStructure());
        rules.put("NEGATIVE", new ImageGradientStructure());
        rules.put("POSITIVE", new ImageGradientStructure());
        // VALUE is given only as Map.class, so its inner keys get no rules of their own here.
        rules.put("VALUE", Map.class);
        rules.put("TEXT", new TextStructure());

        return ConfigValidator.validate(map, rules, prefix);
    }
}
