/*
 * Implements ScreenStructure and restricts hw_mode to one of two strings by pairing an
 * AllowedValuesValidator with ConfigValidator.validate.
 */
package com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure;

import config.rules.ConfigValidator;
import config.rules.RulesBuilder;

import java.util.HashMap;
import java.util.Map;

public class HwModeStructure implements ScreenStructure {

    @Override
    public RulesBuilder validate(Map<String, Object> map, String... prefix) {
        Map<String, Object> rules = new HashMap<>();
        // Only these two strings are in the set, and comparison is by equals, so case matters.
        rules.put("hw_mode", new AllowedValuesValidator("content_bottom", "screen_bottom"));

        return ConfigValidator.validate(map, rules, prefix);
    }
}
