package market

import com.google.gson.annotations.SerializedName

/**
 * The market (country, with its province when one is selected) and the language a web module
 * shows its content for.
 */
data class MarketLocale(
    @SerializedName("market")
    val market: String,
    @SerializedName("locale")
    val locale: String
)
