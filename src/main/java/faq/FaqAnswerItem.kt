/*
 * Describes one serialized FAQ answer element: Gson fills the type, text, and optional media,
 * action map and related topic from uppercase JSON keys. AnswerType maps integer codes to entries,
 * and any unrecognised code falls back to NONE.
 */
package faq

import com.google.gson.annotations.SerializedName
import com.brarera.iqos.helpers.configuration.parser.MediaSource
import java.io.Serializable

@Deprecated("")
data class FaqAnswerItem constructor(@SerializedName("TYPE") val answerType: AnswerType,
                                     @SerializedName("VALUE") val text: String,
                                     @SerializedName("MEDIA") val mediaItem: MediaSource? = null,
                                     @SerializedName("ACTION") val actions: Map<*, *>? = null,
                                     @SerializedName("RELATED_TOPIC") val faqAnswerRelatedTopic: RelatedTopic? = null) : Serializable {
    /**
     * A new entry needs its own branch in fromValue, or its code decodes as NONE.
     */
    enum class AnswerType constructor(val intValue: Int) {
        /**
         * Each entry stores its numeric code in intValue, and NONE's -1 lies outside the 0–8 range
         * that fromValue matches explicitly.
         */
        NONE(-1), HEADER(0), TEXT(1), MEDIA(2), RELATED_TITLE(3), RELATED_DESCRIPTION(4), RELATED_ITEM(5), BUTTON(6), SUB_HEADER(7), DISCLAIMER(8);

        companion object {
            /**
             * For example, fromValue(6) returns BUTTON, while fromValue(9) and fromValue(-1) both
             * return NONE through the else branch.
             */
            fun fromValue(intValue: Int): AnswerType {
                return when (intValue) {
                    0 -> HEADER
                    1 -> TEXT
                    2 -> MEDIA
                    3 -> RELATED_TITLE
                    4 -> RELATED_DESCRIPTION
                    5 -> RELATED_ITEM
                    6 -> BUTTON
                    7 -> SUB_HEADER
                    8 -> DISCLAIMER
                    else -> {
                        NONE
                    }
                }
            }
        }
    }
}
