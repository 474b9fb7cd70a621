package app.ixnotor

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One benefit of auto-delivery on its get-started screen: an icon and the localization key of
 * its text.
 */
data class BenefitItem(
    @SerializedName("ICON")
    val icon: String?,
    @SerializedName("TEXT")
    val textKey: String?
) : Serializable
