/*
 * Contract for map checkers: given a config map and a key prefix, return a RulesBuilder.
 */
package com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure;

import config.rules.RulesBuilder;

import java.util.Map;

public interface StructureValidator {

    RulesBuilder validate(Map<String, Object> config, String... prefix);
}
