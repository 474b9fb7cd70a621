package com.brarera.iqos.helpers.configuration.parser;

/**
 * Device pairing screen settings of the market; the screens read none of its entries yet.
 */
public class DevicePairingScreenSettings {
}
