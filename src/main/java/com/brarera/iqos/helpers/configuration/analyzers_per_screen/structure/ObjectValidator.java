/*
 * Contract for validators that check a single value rather than a map; AllowedValuesValidator
 * implements it.
 */
package com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure;

import config.rules.RulesBuilder;

public interface ObjectValidator {

    RulesBuilder validate(Object object, String... prefix);
}
