/*
 * Sets up a finish-cleaning result screen on top of AdvancedDiagnosticsFragment. Once the base
 * view exists, it shows a success icon and hides the extra and additional views. It fills the
 * title, description and both buttons from text keys and sends button clicks to a presenter that
 * holds this fragment as its contract.
 */
package app.diagnostics.cleaning

import android.os.Bundle
import android.view.View
import com.brarera.iqos.helpers.configuration.ConfigurationManager
import com.brarera.iqos.main.fragments.advanced_diagnostics.AdvancedDiagnosticsFragment
import com.brarera.store.PMIAPPM06543.R

class CleaningResolutionFragment : AdvancedDiagnosticsFragment(), PresenterContract {
    /**
     * The presenter is built with the fragment itself, so the listeners set in onViewCreated
     * always call this same instance.
     */
    private val presenter: CleaningPresenter = CleaningPresenterImpl(this)

    init {
        screenName = "FINISH_CLEANING"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A global configuration flag, read each time the view is created, decides this view's
        // visibility; GONE, unlike INVISIBLE, also frees its layout space.
        getToggleableView().visibility = if (ConfigurationManager.getInstance().isToggleableViewEnabled()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        getIconView().setImageResource(R.drawable.icon_popup_success)
        getExtraView().visibility = View.GONE
        getAdditionalView().visibility = View.GONE
        title.setTextByKey("ADVANCED_DIAGNOSTICS_CLEANING_RESOLUTION_TITLE")
        description.setTextByKey("ADVANCED_DIAGNOSTICS_CLEANING_RESOLUTION_DESCRIPTION")
        getPrimaryButton().setTextByKey("ADVANCED_DIAGNOSTICS_CLEANING_RESOLUTION_FINISH_BUTTON")
        getSecondaryButton().setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_NOT_FOUND_CONTACT_US_BUTTON")

        // Listeners are attached after the texts: the primary button finishes, and the secondary
        // button goes to the contact flow.
        getPrimaryButton().setOnClickListener { presenter.onFinishClicked() }
        getSecondaryButton().setOnClickListener { presenter.onContactUsClicked() }
    }
}
