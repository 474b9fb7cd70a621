/*
 * Declares a support screen's background as an image-or-gradient block and its two buttons as
 * unconstrained, then lets ConfigValidator.validate apply these rules with the caller's prefix.
 */
package com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure;

import config.rules.ConfigValidator;
import config.rules.RulesBuilder;

import java.util.HashMap;
import java.util.Map;

public class SupportScreenStructure implements StructureValidator {

    @Override
    public RulesBuilder validate(Map<String, Object> map, String... prefix) {
        Map<String, Object> rules = new HashMap<>();
        rules.put("BACKGROUND", new ImageGradientStructure());
        rules.put("DISCOVER_BUTTON", new UnconstrainedStructure());
        rules.put("SUPPORT_BUTTON", new UnconstrainedStructure());

        return ConfigValidator.validate(map, rules, prefix);
    }
}
