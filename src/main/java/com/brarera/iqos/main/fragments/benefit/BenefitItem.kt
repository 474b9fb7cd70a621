package com.brarera.iqos.main.fragments.benefit

import com.google.gson.annotations.SerializedName

/**
 * One entry of the BENEFIT screen settings' ITEMS: an image file (signed under "benefit/" and
 * kept by its file name among the downloaded assets) and the configuration key of its text.
 */
data class BenefitItem(
    @SerializedName(value = "image", alternate = ["IMAGE"])
    val image: String? = null,
    @SerializedName(value = "text", alternate = ["TEXT", "text_key", "TEXT_KEY"])
    val textKey: String? = null,
) {
    /**
     * The name the downloaded image is stored under.
     */
    val imagePath: String
        get() = image.orEmpty().substringAfterLast('/')
}
