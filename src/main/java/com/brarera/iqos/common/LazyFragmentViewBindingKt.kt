/*
 * Creates a binding delegate for this fragment, usable with `by`, from a factory that binds its
 * view.
 */
package com.brarera.iqos.common

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Fragment.fragmentViewBinding(
    viewBindingFactory: (View) -> T
): LazyFragmentViewBindingDelegate<T> {
    return LazyFragmentViewBindingDelegate(this, viewBindingFactory)
}
