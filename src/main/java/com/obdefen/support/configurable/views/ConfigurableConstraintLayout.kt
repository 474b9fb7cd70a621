/*
 * Makes children added with ConstraintLayout.LayoutParams resolve start and end by the app-wide
 * direction rather than their own. addView swaps those params for an RtlAwareLayoutParams copy,
 * and that copy's resolveLayoutDirection override then ignores the direction it is handed.
 */
package com.obdefen.support.configurable.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.brarera.iqos.main.application.IQOSApplication

class ConfigurableConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The shorter addView overloads in ViewGroup end up here, so children inflated from XML pass
     * through this check too.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // Other params types pass through unchanged; params that are already wrapped are copied
        // into a new wrapper.
        when (params) {
            is ConstraintLayout.LayoutParams -> super.addView(child, index, RtlAwareLayoutParams(params))
            else -> super.addView(child, index, params)
        }
    }

    /**
     * Built as a copy of the source, so later edits to the original params object no longer reach
     * the child.
     */
    class RtlAwareLayoutParams(source: ConstraintLayout.LayoutParams?) : ConstraintLayout.LayoutParams(source) {

        // Uses the application's direction setting instead of the one passed in by the view.
        override fun resolveLayoutDirection(layoutDirection: Int) {
            // With isRightToLeft() true, a child whose own direction is LTR still has start mapped
            // to right.
            super.resolveLayoutDirection(if (IQOSApplication.isRightToLeft()) ViewCompat.LAYOUT_DIRECTION_RTL else ViewCompat.LAYOUT_DIRECTION_LTR)
        }
    }
}
