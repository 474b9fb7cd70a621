/*
 * Requires only a style entry typed as String, passing this one-rule table and the caller's prefix
 * to ConfigValidator.validate.
 */
package com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure;

import config.rules.ConfigValidator;
import config.rules.RulesBuilder;

import java.util.HashMap;
import java.util.Map;

public class StyleStructure implements StructureValidator {

    @Override
    public RulesBuilder validate(Map<String, Object> map, String... prefix) {
        Map<String, Object> rules = new HashMap<>();
        rules.put("style", String.class);

        return ConfigValidator.validate(map, rules, prefix);
    }
}
