/*
 * Lazily creates a fragment's ViewBinding from its current view, caches it, and drops the cache
 * each time that view's lifecycle is destroyed, so a later view gets a fresh binding. The init
 * block hooks into the fragment lifecycle: from onCreate until onDestroy it watches
 * viewLifecycleOwnerLiveData, and each non-null view owner gets an observer that clears the
 * binding. The value getter returns the cached binding or builds one through the factory.
 */
package com.brarera.iqos.common

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

class LazyFragmentViewBindingDelegate<VB : ViewBinding>(
    private val fragment: Fragment,
    private val viewBindingFactory: (View) -> VB,
) : Lazy<VB> {

    private var binding: VB? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {

            // Kept as one instance so that onDestroy removes the same observer that onCreate
            // registered.
            val observer = Observer<LifecycleOwner?> { viewLifecycleOwner ->
                observeViewLifecycleOwner(viewLifecycleOwner)
            }

            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observeForever(observer)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.removeObserver(observer)
            }
        })
    }

    private fun observeViewLifecycleOwner(viewLifecycleOwner: LifecycleOwner?) {
        // A null owner is emitted when the view goes away, and it needs no observer.
        viewLifecycleOwner?.let {
            it.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    binding = null
                }
            })
        }
    }

    override val value: VB
        get() {
            val currentValue = binding
            return if (currentValue != null) {
                currentValue
            } else {
                // DESTROYED is the only state below INITIALIZED, so this throws only after the
                // fragment is destroyed; before the view exists, requireView throws instead.
                if (!fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                    throw IllegalStateException("Fragment is not initialized or destroyed already")
                }

                val view = fragment.requireView()
                viewBindingFactory(view).also { binding = it }
            }
        }

    override fun isInitialized(): Boolean =
        binding != null
}
