package com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure;

/**
 * Schema value for ConfigValidator: a key marked with it may be absent from the configuration.
 */
public class OptionalField {
}
