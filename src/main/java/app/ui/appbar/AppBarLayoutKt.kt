package app.ui.appbar

import com.google.android.material.appbar.AppBarLayout

/**
 * Whether this `AppBarLayout` is offset upward by exactly its total scroll range.
 */
val AppBarLayout.isExpanded: Boolean
    get() = (-y) / totalScrollRange == 1.0f
