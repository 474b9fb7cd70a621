/*
 * Declares the expected keys for a battery image block as a rule table and leaves all checking to
 * ConfigValidator.validate with the caller's prefix.
 */
package com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure;

import config.rules.ConfigValidator;
import config.rules.RulesBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class BatteryImageStructure implements StructureValidator {

    @Override
    public RulesBuilder validate(Map<String, Object> map, String... prefix) {

        Map<String, Object> rules = new HashMap<>();
        rules.put("style", String.class);

        Map<String, Object> batteryImageRules = new HashMap<>();
        // Adding the nested map before filling it works because the same instance is stored, so
        // the later puts still reach the rules.
        rules.put("BATTERY_IMAGE", batteryImageRules);

        batteryImageRules.put("IMAGE", Collections.singletonList(String.class));
        batteryImageRules.put("POSITIONS", Collections.singletonList(Double.class));

        return ConfigValidator.validate(map, rules, prefix);
    }
}
