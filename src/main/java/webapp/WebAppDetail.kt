package webapp

import com.google.gson.annotations.SerializedName

/**
 * One message to a web module: the command (e.g. "UWM_BACK", "UWM_INIT_MARKET_LOCALE") and its
 * data.
 */
data class WebAppDetail<T>(
    @SerializedName("command")
    val command: String,
    @SerializedName("data")
    val data: T
)
