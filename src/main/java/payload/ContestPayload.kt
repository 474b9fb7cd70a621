package payload

import com.google.gson.annotations.SerializedName

/**
 * What the contests web module opens on: a page (e.g. CONTEST_READ_MORE, CONTESTS_PROFILE; null
 * for its start page) and the contest to show there.
 */
data class ContestPayload(
    @SerializedName("initPage")
    val initPage: String?,
    @SerializedName("contestId")
    val contestId: String?
)
