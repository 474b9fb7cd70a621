/*
 * Decides whether to offer a store review and, if it does, shows a confirmation popup whose
 * positive button launches the Play in-app review flow. startReviewIfNeeded reads the review
 * config and checks two independent gates: a popup gate and a suggestion gate that applies only to
 * navigation-bar tab changes. If either passes, it records the show time before anything appears.
 * AppPreferences holds the shared state (first login time, last show time and the cancelled flag),
 * and the dialog callbacks update it.
 */
package com.brarera.iqos.helpers.review

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManagerFactory
import com.brarera.iqos.helpers.configuration.ConfigurationManager
import com.brarera.iqos.reader.helpers.AppPreferences
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import popup.PopupDialog
import popup.PopupType

object GoogleStoreReviewManager {

    private val TAG = GoogleStoreReviewManager::class.java.simpleName
    private const val SHOW_DELAY_MILLS: Long = 5000

    /**
     * Any trigger not listed here, including the navigation-bar one, fails the popup gate.
     */
    private fun isScenarioAllowed(reviewConfig: ReviewSettings, scenario: ReviewTrigger): Boolean {
        return when (scenario) {
            ReviewTrigger.SETTING_CHANGE -> reviewConfig.popup.settingChange
            ReviewTrigger.FIRMWARE_UPDATE -> reviewConfig.popup.firmwareUpdate
            ReviewTrigger.ADVANCED_DIAGNOSTICS -> reviewConfig.popup.advancedDiagnostics
            ReviewTrigger.USAGE_SECTION -> reviewConfig.popup.usageSection
            else -> false
        }
    }

    private fun shouldShowPopup(reviewConfig: ReviewSettings, scenario: ReviewTrigger): Boolean {
        val now = System.currentTimeMillis()
        val lastLoginTime = AppPreferences.getInstance().firstLoginTime
        val lastReviewTime = AppPreferences.getInstance().lastReviewShowTime
        val isPreviousReviewCancelled = AppPreferences.getInstance().isLastReviewCancelled
        // hasLoginElapsed is false while firstLoginTime is zero, so no popup appears before a
        // login is recorded.
        val isDaysElapsed = hasLoginElapsed(now, lastLoginTime, TimeUnit.DAYS.toMillis(reviewConfig.popup.days.toLong()))
        val isSpecificScenario = isScenarioAllowed(reviewConfig, scenario)
        val isNeverReviewed = isNeverReviewed(lastReviewTime)
        // A repeat popup needs both the months interval since the last show and a cancelled
        // previous review; for example, months = 3 gives 3 × 2,629,746,000 = 7,889,238,000 ms.
        val isElapsed = isIntervalElapsed(now, lastReviewTime, monthsToMillis(reviewConfig.popup.months)) && isPreviousReviewCancelled
        return reviewConfig.enabled && isSpecificScenario && isDaysElapsed && (isNeverReviewed || isElapsed)
    }

    private fun shouldStartReview(reviewConfig: ReviewSettings, scenario: ReviewTrigger): Boolean {
        val isFromNavBar = ReviewTrigger.NAVIGATION_BAR_TAB_CHANGED == scenario
        val now = System.currentTimeMillis()
        val lastReviewTime = AppPreferences.getInstance().lastReviewShowTime
        val lastLoginTime = AppPreferences.getInstance().firstLoginTime
        val isReviewed = !isNeverReviewed(lastReviewTime)
        val isPopupSuppressed = isReviewSuppressed(reviewConfig)
        val isMinDaysPassed = hasLoginElapsed(now, lastLoginTime, TimeUnit.DAYS.toMillis(reviewConfig.suggestion.days.toLong()))
        val isTimePassed = isIntervalElapsed(now, lastReviewTime, monthsToMillis(reviewConfig.suggestion.months))
        // This gate passes only for navigation-bar changes with suggestion.suppressed set, after
        // at least one earlier show, and once suggestion.months have passed since that show.
        return reviewConfig.enabled && isFromNavBar && isPopupSuppressed && isReviewed && isMinDaysPassed && isTimePassed
    }

    private suspend fun showReviewDialog(activity: FragmentActivity) {
        try {
            val manager = ReviewManagerFactory.create(activity)
            val reviewInfo = manager.requestReview()
            manager.launchReview(activity, reviewInfo)
            // Reaching this line clears the cancelled flag, while a ReviewException sets it, which
            // lets shouldShowPopup offer the popup again later.
            AppPreferences.getInstance().isLastReviewCancelled = false
        } catch (e: ReviewException) {
            AppPreferences.getInstance().isLastReviewCancelled = true
        } catch (e: Exception) {
            // Other failures are ignored
        }
    }

    /**
     * The popup waits five seconds and then suspends until the activity is at least resumed before
     * it adds the dialog through the fragment manager.
     */
    private suspend fun showReviewSuggestionPopup(activity: FragmentActivity) = delay(SHOW_DELAY_MILLS).let { activity.lifecycle.whenResumed {
        PopupDialog
                .newInstance(
                PopupType.ASK_FOR_GOOGLE_REVIEW,
                object : PopupDialog.Listener {
                    override fun onPositiveClick() {
                        activity.lifecycleScope.launch {
                            showReviewDialog(activity)
                        }
                    }

                    // Declining sets the cancelled flag, which makes the popup eligible again
                    // after popup.months.
                    override fun onNegativeClick() {
                        AppPreferences.getInstance().isLastReviewCancelled = true
                    }
                }
            )
                .show(activity.supportFragmentManager, PopupDialog.tag)
    } }

    fun startReviewIfNeeded(activity: FragmentActivity, scenario: ReviewTrigger) {
        // If there is no review config, nothing happens.
        ConfigurationManager.getInstance().getReviewConfig()?.let { review ->
            val isPopup = shouldShowPopup(review, scenario)
            val isSuggestion = shouldStartReview(review, scenario)
            if (isPopup || isSuggestion) {
                // The show time is stamped before the delayed popup, so it counts even if the
                // dialog is never shown or is declined.
                AppPreferences.getInstance().lastReviewShowTime = System.currentTimeMillis()
                activity.lifecycleScope.launch { showReviewSuggestionPopup(activity) }
            }
        }
    }

    /**
     * The check is inclusive, so equal times count as elapsed.
     */
    private fun isIntervalElapsed(currentTime: Long, lastTime: Long, interval: Long): Boolean =
        lastTime + interval <= currentTime

    private fun isReviewSuppressed(reviewConfig: ReviewSettings): Boolean {
        return reviewConfig.suggestion.suppressed
    }

    /**
     * Zero marks that a review was never shown.
     */
    private fun isNeverReviewed(lastReviewTime: Long): Boolean = lastReviewTime == 0L

    /**
     * This requires a positive login time and is inclusive at exactly minDays.
     */
    private fun hasLoginElapsed(
        currentTime: Long,
        lastLoginTime: Long,
        minDays: Long
    ): Boolean = lastLoginTime > 0 && lastLoginTime + minDays <= currentTime

    // Average Gregorian month (30.436875 days) in milliseconds
    private fun monthsToMillis(months: Int): Long =
        months * 2629746000L
}
