/*
 * Chooses which contest a screen shows. The screen name becomes a ContestScreen, which picks one
 * list from the ContestGroup. From that list it takes the earliest contest that has not started,
 * or the latest-starting one once all have begun. Only the name "HOME_NBW2" reads the preview
 * group from UrlProvider; every other name uses CURRENT.
 */
package contest

import app.contest.Contest
import app.contest.ContestGroup
import com.brarera.iqos.helpers.TimeUtils
import com.brarera.iqos.helpers.UrlProvider

const val DEFAULT_CONTEST_PREVIEW_GROUP = "CURRENT"

private fun filterFuture(contests: List<Contest>): List<Contest> {
    val list = mutableListOf<Contest>()
    contests.forEach {
        // Strictly after, so a contest starting exactly at server time counts as already started.
        if (it.startTime.after(TimeUtils.getServerDate())) {
            list += it
        }
    }
    return list
}

fun findContestForScreen(contests: ContestGroup?, screenName: String): Contest? {
    val contestScreen = parseScreen(screenName)
    return when (contestScreen) {
        ContestScreen.UPCOMING -> contests?.upcoming?.let { pickContest(it) }
        ContestScreen.CURRENT -> contests?.current?.let { pickContest(it) }
        ContestScreen.NEW_WINNERS -> contests?.newWinners?.let { pickContest(it) }
        ContestScreen.CLOSED -> contests?.closed?.let { pickContest(it) }
        ContestScreen.POPULAR -> contests?.popular?.let { pickContest(it) }
        // Recent is returned as stored, without going through pickContest.
        ContestScreen.RECENT -> contests?.recent
    }
}

private fun parseScreen(screen: String): ContestScreen {
    // enumValueOf throws IllegalArgumentException when the uppercased group matches no
    // ContestScreen constant.
    return enumValueOf((if (screen == "HOME_NBW2") UrlProvider.getContestPreviewGroup() else DEFAULT_CONTEST_PREVIEW_GROUP).uppercase())
}

// Earliest contest that has not started yet, or the latest one when all have started.
private fun pickContest(contests: List<Contest>): Contest? {
    val list = filterFuture(contests)
    // An empty input gives an empty filtered list, and maxByOrNull then returns null.
    return if (list.isEmpty()) {
        contests.maxByOrNull { it.startTime }
    } else {
        list.minByOrNull { it.startTime }
    }
}
