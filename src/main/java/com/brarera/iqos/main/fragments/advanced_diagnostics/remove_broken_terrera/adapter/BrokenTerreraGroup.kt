package com.brarera.iqos.main.fragments.advanced_diagnostics.remove_broken_terrera.adapter

import com.google.gson.annotations.SerializedName

/**
 * The remove-stick steps of one platform (REMOVE_STICK_SETTINGS), deserialized with Gson.
 */
data class BrokenTerreraGroup(
    @SerializedName("ITEMS")
    val items: List<BrokenTerreraItem>? = null
)

/**
 * One remove-stick step: its texts by configuration key; a step with a button key shows the
 * button that reports the stick removed.
 */
data class BrokenTerreraItem(
    @SerializedName("HEADER")
    val headerKey: String? = null,
    @SerializedName("SUBTITLE")
    val subtitleKey: String? = null,
    @SerializedName("DESCRIPTION")
    val descriptionKey: String? = null,
    @SerializedName("BUTTON")
    val buttonKey: String? = null
)
