/*
 * Checks a switch control: SWITCH gets the image, color or gradient checks of
 * ImageGradientStructure, while TITLE and SUBTITLE use TextStructure, which adds nothing itself.
 * ConfigValidator.validate applies the table.
 */
package com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure;

import config.rules.ConfigValidator;
import config.rules.RulesBuilder;

import java.util.HashMap;
import java.util.Map;

public class SwitchStructure implements StructureValidator {

    @Override
    public RulesBuilder validate(Map<String, Object> map, String... prefix) {
        Map<String, Object> rules = new HashMap<>();
        rules.put("SWITCH", new ImageGradientStructure());
        rules.put("TITLE", new TextStructure());
        rules.put("SUBTITLE", new TextStructure());

        return ConfigValidator.validate(map, rules, prefix);
    }
}
