/*
 * Shows an overlay with a title and two buttons for the charger device passed in the fragment
 * arguments, and passes both button taps to a presenter. The init block sets up the base overlay,
 * onViewCreated finds the views, wires the buttons and then starts the presenter, and dismissing
 * the overlay releases the presenter after the base dismissal has run.
 */
package com.brarera.iqos.main.fragments.advanced_diagnostics.before_cleaning_charging_issue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obdefen.support.configurable.views.ConfigurableButton
import com.obdefen.support.configurable.views.ConfigurableTextView
import com.obdefen.support.configurable.views.onClick
import com.brarera.iqos.helpers.configuration.ConfigurationManager
import com.brarera.iqos.main.fragments.device_assets.overlay.BaseOverlayFragment
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice
import com.brarera.iqos.reader.storage.wrapper.Device
import com.brarera.store.PMIAPPM06543.R

class BeforeCleaningChargingIssueFragment : BaseOverlayFragment(), BeforeCleaningChargingIssueView {

    private lateinit var fragmentBeforeCleaningTitle: ConfigurableTextView
    private lateinit var cleanButton: ConfigurableButton
    private lateinit var notNowButton: ConfigurableButton

    init {
        setHasActionBar(true)
        setContentLayout(R.layout.fragment_before_cleaning_charging_issue)
        title = "BEFORE_CLEANING_CHARGING_ISSUE"
    }

    // Created after the base fragment has been configured above
    private val presenter: BeforeCleaningChargingIssuePresenter = BeforeCleaningChargingIssuePresenterImpl(this)

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, layoutId: Int): View =
        inflateLayout(inflater, container, layoutId)

    /**
     * Returns null when there are no arguments, no "device" entry, or an entry that is not a
     * ChargerDevice; the safe cast avoids a ClassCastException.
     */
    override fun getDevice(): Device? =
        arguments?.getSerializable("device") as? ChargerDevice

    /**
     * Fills the title from a formatted text key using the given charger; this only works after
     * onViewCreated has assigned the lateinit title view.
     */
    override fun setChargerDevice(chargerDevice: ChargerDevice) {
        fragmentBeforeCleaningTitle.setFormattedText("ADVANCED_DIAGNOSTICS_CHARGING_ISSUE_TITLE", chargerDevice)
    }

    /**
     * The presenter is released only after the base class has finished dismissing the overlay.
     */
    override fun dismiss() {
        super.dismiss()
        presenter.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must be assigned before bindButtons and presenter.start run, because reading an
        // unassigned lateinit property throws.
        fragmentBeforeCleaningTitle = view.requireViewById(R.id.fragment_before_cleaning_title)
        cleanButton = view.requireViewById(R.id.clean_button)
        notNowButton = view.requireViewById(R.id.not_now_button)
        bindButtons()
        presenter.start()
        // The action view is shown only when the configuration enables toggleable views, and is
        // otherwise GONE so it takes no space.
        getActionView().visibility = if (ConfigurationManager.getInstance().isToggleableViewEnabled()) View.VISIBLE else View.GONE
    }

    private fun bindButtons() {
        // The clean button leads to the charging step and the not-now button to the cleaning step,
        // each handled directly by the presenter.
        cleanButton.onClick { presenter.showChargingStep() }
        notNowButton.onClick { presenter.showCleaningStep() }
    }
}
