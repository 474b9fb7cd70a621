package faqrequest

import com.google.gson.annotations.SerializedName

/**
 * What the FAQ web module opens with: the device type asked about (and whether to show only its
 * topics), the platform, the topics asked for, and the charger types this market has.
 */
data class FaqTopicsRequest(
    @SerializedName("deviceType")
    val deviceType: String?,
    @SerializedName("filterTopicsByDeviceType")
    val filterTopicsByDeviceType: Boolean,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("topics")
    val topics: String?,
    @SerializedName("chargerTypes")
    val chargerTypes: List<String>
)
