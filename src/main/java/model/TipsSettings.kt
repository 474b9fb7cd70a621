package model

import com.google.gson.annotations.SerializedName
import options.WebOptions

/**
 * What the tips and support web module opens with: the device type and country, which guide to
 * show (quick start, cleaning), display options, the platform and whether to skip the first step.
 */
data class TipsSettings(
    @SerializedName("deviceType")
    val deviceType: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("isQuickStartGuide")
    val isQuickStartGuide: Boolean,
    @SerializedName("isCleaningGuide")
    val isCleaningGuide: Boolean,
    @SerializedName("options")
    val options: WebOptions,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("isSkipFirstStep")
    val isSkipFirstStep: Boolean
)
