/*
 * Maps each connection state key to a TextStructure and lets ConfigValidator.validate walk the
 * caller's map with these rules.
 */
package com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure;

import config.rules.ConfigValidator;
import config.rules.RulesBuilder;

import java.util.HashMap;
import java.util.Map;

public class ConnectionStateStructure implements StructureValidator {

    @Override
    public RulesBuilder validate(Map<String, Object> map, String... prefix) {
        Map<String, Object> rules = new HashMap<>();
        // TextStructure itself adds nothing to the builder, so any report for these five keys
        // comes from ConfigValidator.validate.
        rules.put("CONNECTED", new TextStructure());
        rules.put("DISCONNECTED", new TextStructure());
        rules.put("PAIRED", new TextStructure());
        rules.put("UNPAIRED", new TextStructure());
        rules.put("REGISTERING", new TextStructure());

        return ConfigValidator.validate(map, rules, prefix);
    }
}
