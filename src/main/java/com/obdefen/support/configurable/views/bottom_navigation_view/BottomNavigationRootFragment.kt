package com.obdefen.support.configurable.views.bottom_navigation_view

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brarera.store.PMIAPPM06543.R
import navigation.FragmentFactory

class BottomNavigationRootFragment(private var section: String?, private var args: Bundle?) : Fragment(R.layout.fragment_bottom_navigation_root) {

    @Override
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val fragment = FragmentFactory.createFragmentWithArguments(section, args)

        childFragmentManager.beginTransaction().add(R.id.bottom_navigation_root_container, fragment, section).commit()

        // Clears the arguments so a later attach rebuilds the section without repeating them.
        args = null
    }

    // Replaces the section's content, or keeps the arguments until the fragment is attached.
    fun showSection(args: Bundle?) {

        if (isAdded) {

            val fragment = FragmentFactory.createFragmentWithArguments(section, args)

            with(childFragmentManager) {

                if (backStackEntryCount > 0) {

                    // Pops everything up to and including the first entry, so the section restarts
                    // from its root.
                    popBackStackImmediate(getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)

                }

                val transaction = beginTransaction()

                // Replacing what the container holds when the transaction runs keeps only one
                // section fragment in the container, also when a second call comes before the
                // first has run.
                transaction.replace(R.id.bottom_navigation_root_container, fragment, section)

                // Also runs after the state has been saved, at the cost of losing this change on
                // restore.
                transaction.commitAllowingStateLoss()
            }
        }
        else {

            this.args = args

        }
    }
}
