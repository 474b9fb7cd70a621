package com.brarera.iqos.common

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.RootViewProvider

fun <T : RootViewProvider> Fragment.fragmentViewBinding(
    viewBindingFactory: (View) -> T
): LazyFragmentViewBindingDelegate<T> {
    return LazyFragmentViewBindingDelegate(this, viewBindingFactory)
}
