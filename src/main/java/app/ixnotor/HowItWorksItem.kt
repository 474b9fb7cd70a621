package app.ixnotor

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One step of "how it works" on the auto-delivery get-started screen: an icon and the
 * localization key of its text.
 */
data class HowItWorksItem(
    @SerializedName("ICON")
    val icon: String?,
    @SerializedName("TEXT")
    val textKey: String?
) : Serializable
