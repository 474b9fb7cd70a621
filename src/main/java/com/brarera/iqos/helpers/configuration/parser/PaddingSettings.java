package com.brarera.iqos.helpers.configuration.parser;

/**
 * Paddings of one layout of LayoutConfig; nothing reads its entries yet.
 */
public class PaddingSettings {
}
