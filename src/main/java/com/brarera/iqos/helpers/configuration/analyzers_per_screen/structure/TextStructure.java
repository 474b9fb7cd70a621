/*
 * Accepts any text block without checks, returning a new builder that carries only the caller's
 * prefix.
 */
package com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure;

import config.rules.RulesBuilder;

import java.util.Map;

public class TextStructure implements StructureValidator {

    @Override
    public RulesBuilder validate(Map<String, Object> map, String... prefix) {
        return new RulesBuilder(prefix);
    }
}
