/*
 * Lists the two keypad buttons as keys whose contents UnconstrainedStructure accepts without
 * adding reports, leaving the rest of the check to ConfigValidator.validate.
 */
package com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure;

import config.rules.ConfigValidator;
import config.rules.RulesBuilder;

import java.util.HashMap;
import java.util.Map;

public class KeypadStructure implements StructureValidator {

    @Override
    public RulesBuilder validate(Map<String, Object> map, String... prefix) {
        Map<String, Object> rules = new HashMap<>();
        rules.put("NUMBER_BUTTON", new UnconstrainedStructure());
        rules.put("DELETE_BUTTON", new UnconstrainedStructure());

        return ConfigValidator.validate(map, rules, prefix);
    }
}
