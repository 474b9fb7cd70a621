/*
 * Shows a bottom-sheet popup for the holder update. The action button hands the contact request to
 * a presenter, which navigates to the contact screen and then closes the sheet. The secondary
 * button only closes it.
 */
package com.brarera.iqos.main.fragments.firmware_update.duo_holder_update_finish_dialog.contact_us_popup

import android.os.Bundle
import android.view.View
import app.ui.binding.DuoHolderUpdateContactUsPopupBinding
import com.brarera.iqos.common.fragmentViewBinding
import com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts.BottomSheetCommandsFragment
import com.brarera.store.PMIAPPM06543.R

class DuoHolderContactUsPopupFragment : BottomSheetCommandsFragment(R.layout.duo_holder_update_contuct_us_popup), ContactUsView2 {

    private val binding: DuoHolderUpdateContactUsPopupBinding by fragmentViewBinding(DuoHolderUpdateContactUsPopupBinding::bind)
    private val presenter = DuoHolderContactUsPopupPresenter(this)

    init {
        // Set at construction, so the base sheet already has its section name before any lifecycle
        // callback runs.
        sectionName = "DUO_HOLDER_UPDATE_CONTACT_US_POPUP"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are wired after super.onViewCreated, once the base sheet has set up its view.
        with(binding) {
            actionButton.setOnClickListener { presenter.onContactUsRequested() }
            secondaryButton.setOnClickListener { dismiss() }
        }
    }
}
