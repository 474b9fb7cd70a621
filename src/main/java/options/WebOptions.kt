package options

import com.google.gson.annotations.SerializedName

/**
 * Display options sent to a web module: whether it shows its own header.
 */
data class WebOptions(
    @SerializedName("showHeader")
    val showHeader: Boolean
)
