/*
 * Accepts any map: validate returns a new builder with the caller's prefix and adds nothing to it.
 */
package com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure;

import config.rules.RulesBuilder;

import java.util.Map;

public class EmptyStructure implements StructureValidator {

    @Override
    public RulesBuilder validate(Map<String, Object> config, String... prefix) {
        return new RulesBuilder(prefix);
    }
}
