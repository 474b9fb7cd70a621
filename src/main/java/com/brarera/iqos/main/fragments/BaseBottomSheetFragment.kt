/*
 * Base for bottom sheet dialogs that gives the dialog window a dim iqos_dark_70_opacity
 * background. In edge-to-edge promo mode, the background is inset by the status bar height, and a
 * pre-draw listener hides the window's status bar background view. Otherwise the plain color fills
 * the whole window. Subclasses pass their dialog to setupDialogWindow. A dialog with no window is
 * left unchanged.
 */
package com.brarera.iqos.main.fragments

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brarera.iqos.helpers.configuration.ConfigurationManager
import com.brarera.iqos.main.activities.BaseActivity2
import com.brarera.store.PMIAPPM06543.R

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * This needs an attached activity, because requireActivity throws otherwise.
     */
    protected fun setupDialogWindow(dialog: Dialog) {
        dialog.window?.apply {
            val drawable = ColorDrawable().apply {
                color = ContextCompat.getColor(requireActivity(), R.color.iqos_dark_70_opacity)
            }

            if (ConfigurationManager.getInstance().promoConfig.isEdgeToEdge()) {
                // Inside apply, this is the dialog's Window.
                decorView.viewTreeObserver.addOnPreDrawListener(StatusBarBackgroundHider(this))
                // Keep the dim background below the status bar
                (activity as? BaseActivity2)?.let {
                    this.setBackgroundDrawable(InsetDrawable(drawable, 0, it.getStatusBarHeight(), 0, 0))
                }
            } else {
                this.setBackgroundDrawable(drawable)
            }
        }
    }

    // Hides the window's status bar background view once it exists
    class StatusBarBackgroundHider(private val window: Window) :
        ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // On early passes the view may not exist yet, so the listener stays registered until
            // it finds the view, then removes itself.
            window.decorView.findViewById<View?>(
                android.R.id.statusBarBackground
            )?.apply {
                window.decorView.viewTreeObserver.removeOnPreDrawListener(this@StatusBarBackgroundHider)
                this.visibility = View.GONE
            }
            // Returning true lets the pending draw go ahead.
            return true
        }
    }
}
