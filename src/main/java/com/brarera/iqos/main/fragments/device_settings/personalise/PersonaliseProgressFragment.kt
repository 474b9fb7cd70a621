package com.brarera.iqos.main.fragments.device_settings.personalise

import com.brarera.iqos.helpers.popupmanager.popup.ProgressPopupDialogFragment
import com.brarera.iqos.main.fragments.BaseFragment2

/**
 * Base fragment that can show and hide a progress popup on the UI thread
 */
abstract class PersonaliseProgressFragment : BaseFragment2() {
    /**
     * A single popup instance is reused, so the showing checks below keep repeated calls from
     * opening a second dialog.
     */
    private val progressPopup = ProgressPopupDialogFragment()

    /**
     * Shows the progress popup if it is not already showing
     */
    fun showProgress() {
        // Does nothing when the fragment has no activity.
        activity?.runOnUiThread {
            if (!progressPopup.isDialogShowing) {
                progressPopup.showProgress(activity)
            }
        }
    }

    /**
     * Dismisses the progress popup if it is showing
     */
    fun hideProgress() {
        activity?.runOnUiThread {
            if (progressPopup.isDialogShowing) {
                progressPopup.dismissSafely()
            }
        }
    }

}
