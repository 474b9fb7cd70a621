/*
 * Marker subtype of StructureValidator with no members; HwModeStructure implements it.
 */
package com.brarera.iqos.helpers.configuration.analyzers_per_screen.structure;

public interface ScreenStructure extends StructureValidator {

}
