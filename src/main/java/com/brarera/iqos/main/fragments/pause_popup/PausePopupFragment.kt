/*
 * Shows pause popup items as pages in a bottom-sheet dialog with tabs and a close button. The
 * presenter is built from the device settings with this fragment as its view. It pushes items back
 * through submitItems and page moves through moveToStep. Each page the user selects is reported to
 * presenter.onItemSelected. The required order is: onCreateView inflates the binding,
 * onViewCreated attaches the adapter and asks for items, and onResume binds the tabs to the pager.
 * Every dismissal first notifies the presenter and then the owner's callback.
 */
package com.brarera.iqos.main.fragments.pause_popup

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brarera.iqos.helpers.configuration.parser.PausePopupDeviceSettings
import com.brarera.iqos.main.activities.main.GlobalActivity
import com.brarera.iqos.main.fragments.OverlayFragment
import com.brarera.iqos.main.fragments.nbw2_home_service.home.ViewPagerTabBinder
import com.brarera.store.PMIAPPM06543.R
import app.ui.binding.PausePopupBinding

class PausePopupFragment(
    pausePopupDeviceSettings: PausePopupDeviceSettings,
    private val dismissCallback: () -> Unit
) : OverlayFragment(), PausePopupView {

    private lateinit var binding: PausePopupBinding
    /**
     * moveToStep reads the lateinit binding, so the presenter must not call it before onCreateView
     * has run.
     */
    private val presenter: PausePopupContract =
        PausePopupPresenter(this, pausePopupDeviceSettings)

    private val pausePopupPagerAdapter: PausePopupAdapter = PausePopupAdapter()

    init {
        screenName = "PAUSE_POPUP"
    }

    /**
     * The dialog opens fully expanded and pinned to the bottom of the window.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : BottomSheetDialog(requireContext(), R.style.RoundDialog) {
            override fun onBackPressed() {
                // Back is handled only while the hosting GlobalActivity has no active overlay
                val globalActivity = this@PausePopupFragment.activity as? GlobalActivity
                // If the host is not a GlobalActivity, or it has an active overlay, the back press
                // is ignored entirely.
                if (globalActivity != null && !globalActivity.isOverlayActive()) {
                    // A back action set on the fragment takes precedence over simply cancelling
                    // the dialog.
                    if (this@PausePopupFragment.getBackPressedAction() == null) {
                        cancel()
                    } else {
                        this@PausePopupFragment.getBackPressedAction()?.run()
                    }
                }
            }
        }.apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            window?.setGravity(Gravity.BOTTOM)
        }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PausePopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The fragment's super call runs first, then the presenter's cleanup, and only then the
     * owner's callback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        presenter.onDismiss()
        dismissCallback()
    }

    override fun onResume() {
        super.onResume()
        // The tabs are bound here, after onViewCreated has already given the pager its adapter.
        ViewPagerTabBinder(binding.pager, binding.tabs)
            .setStartEndColors(R.color.iqos_dark, R.color.grey)
            .setCustomViewRes(R.layout.custom_tab_view)
            .attach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before items are requested, so the list passed to submitItems
        // lands on a pager that can show it.
        binding.pager.setAdapter(pausePopupPagerAdapter)

        presenter.showPausePopupItems()

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                presenter.onItemSelected(position)
            }
        })

        binding.closeButton.setOnClickListener {
            onCloseClicked(it)
        }
    }

    /**
     * Closing goes through dismiss, so onDismiss still runs the presenter and owner callbacks.
     */
    private fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun submitItems(pausePopupItemList: List<PausePopupItem>) {
        pausePopupPagerAdapter.submitList(pausePopupItemList)
    }

    override fun moveToStep(step: Int) {
        // Steps are offset by one page, so a step of 0 selects page 1 and a step of 2 selects page
        // 3.
        binding.pager.setCurrentItem(step + 1)
    }

    companion object {

        const val TAG = "PausePopup"

    }

}
