/*
 * Keeps the hosting activity's overlay flag in step with an animation. Start and repeat set the
 * flag true, and end and cancel set it false. If the activity is not a GlobalActivity, every
 * callback does nothing.
 */
package com.brarera.iqos.main.fragments

import android.animation.Animator
import androidx.fragment.app.FragmentActivity
import com.brarera.iqos.main.activities.main.GlobalActivity

class ActivityAnimatorListener(private val activity: FragmentActivity) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
        if (activity is GlobalActivity) {
            activity.setOverlayShowing(true)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        if (activity is GlobalActivity) {
            activity.setOverlayShowing(false)
        }
    }

    /**
     * Clearing here as well means a cancelled animation does not leave the overlay marked as
     * showing.
     */
    override fun onAnimationCancel(animation: Animator) {
        if (activity is GlobalActivity) {
            activity.setOverlayShowing(false)
        }
    }

    override fun onAnimationStart(animation: Animator) {
        if (activity is GlobalActivity) {
            activity.setOverlayShowing(true)
        }
    }
}
