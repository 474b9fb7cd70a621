package contestmodel

import app.contest.Contest
import java.io.Serializable
import java.util.Date

/**
 * A contest as a home section previews it: its id, name, description, picture and when it runs.
 */
data class ContestModel(
    val contestId: String?,
    val title: String?,
    val description: String?,
    val iconPath: String?,
    val startTime: Date?,
    val endTime: Date?
) : Serializable {

    companion object {
        @JvmStatic
        fun fromContest(contest: Contest): ContestModel =
            ContestModel(contest.contestId, contest.systemName, contest.description, contest.iconPath, contest.startTime, contest.endTime)
    }
}
