package com.brarera.iqos.main.fragments.device_settings.device_items

import com.brarera.iqos.helpers.configuration.parser.ChargingInstruction

/**
 * One card of the device settings pager. The texts are configuration keys; icon is a drawable.
 * onAction runs when the card's button is pressed; without one the press goes to the list's
 * UPDATE_PAGER action.
 */
class DeviceSettingsItem(
    val titleKey: String,
    val textKey: String,
    val descKey: String,
    val actionKey: String,
    val icon: Int,
    val highlighted: Boolean = false,
    val onAction: (() -> Unit)? = null
) {
    /** A card from the configured device list: label, title and description keys, icon by position. */
    constructor(instruction: ChargingInstruction) : this(
        instruction.labelText ?: "",
        instruction.titleText ?: "",
        instruction.descriptionText ?: "",
        "",
        instruction.position
    )
}
