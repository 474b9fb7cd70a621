/*
 * Combines nested validators for a navigation screen: hardware mode, background and back button,
 * title text, and a LIST block, all applied to the map by ConfigValidator.validate.
 */
package com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure;

import config.rules.ConfigValidator;
import config.rules.RulesBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class NavigationScreenStructure implements StructureValidator {

    @Override
    public RulesBuilder validate(Map<String, Object> map, String... prefix) {
        Map<String, Object> rules = new HashMap<>();
        rules.put("HW", new HwModeStructure());
        rules.put("BACKGROUND", new ImageGradientStructure());
        rules.put("BACK_BUTTON", new ImageGradientStructure());
        rules.put("NAVIGATION_TITLE", new TextStructure());

        Map<String, Object> listRules = new HashMap<>();
        // ITEMS is described by a singleton list of Map.class, the same form BatteryImageStructure
        // uses for its string and double lists.
        listRules.put("ITEMS", Collections.singletonList(Map.class));
        rules.put("LIST", listRules);

        return ConfigValidator.validate(map, rules, prefix);
    }
}
