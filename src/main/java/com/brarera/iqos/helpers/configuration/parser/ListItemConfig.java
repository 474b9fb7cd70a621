package com.brarera.iqos.helpers.configuration.parser;

/**
 * An entry of the settings' list items; the screens read none of its entries yet.
 */
public class ListItemConfig {
}
