// Stand-in for the Kotlin extensions of com.google.android.play:review-ktx, which Maven Central does
// not serve: the two suspend functions the app calls, written on the served review library's Task API.
package com.google.android.play.core.ktx

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Requests the review flow; fails with the task's exception.
 */
suspend fun ReviewManager.requestReview(): ReviewInfo = requestReviewFlow().await()

/**
 * Launches the review flow and waits until it ends.
 */
suspend fun ReviewManager.launchReview(activity: Activity, reviewInfo: ReviewInfo) {
    launchReviewFlow(activity, reviewInfo).await()
}

private suspend fun <T> Task<T>.await(): T = suspendCoroutine { continuation ->
    addOnCompleteListener { task ->
        if (task.isSuccessful) {
            continuation.resume(task.result)
        } else {
            continuation.resumeWithException(task.exception ?: IllegalStateException("Task failed"))
        }
    }
}
