/*
 * Shows the outcome of an advanced diagnostic run and routes the user's choices back to a
 * presenter. The presenter calls one of the show methods. Each one reconfigures the same shared
 * title, description, icon, button and error-code views for one outcome, and wires the button
 * clicks to matching presenter calls. Most of these methods pick the affected component from which
 * error codes are non-null. When several issues exist, a pager adapter lists them with this
 * fragment as its listener. The listener callbacks forward straight to the presenter, and swiping
 * or tapping ahead to a later issue only raises a warning popup. The view lifecycle ends with
 * presenter.start(), and resume and pause are forwarded after the superclass runs.
 */
package com.brarera.iqos.main.fragments.advanced_diagnostics.diagnostic.result

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.brarera.iqos.helpers.configuration.ConfigurationManager
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment
import com.brarera.iqos.helpers.popupmanager.popup.InAppPopup
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager
import com.brarera.iqos.main.fragments.advanced_diagnostics.AdvancedDiagnosticsFragment
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice
import com.brarera.store.PMIAPPM06543.R
import diagnostics.AdvancedDiagnosticResultModel
import diagnostics.IssueResolver
import diagnostics.IssueType
import kotlin.math.abs

/**
 * Acts as both the presenter's view and the pager's listener. Nearly every override either
 * configures widgets for one result state or forwards a component to the presenter unchanged.
 */
class DiagnosticResultFragment : AdvancedDiagnosticsFragment(), DiagnosticResultView,
    ResultPagerAdapter.ResultPagerListener {

    /**
     * Built during construction with this fragment as its view, so the presenter exists before any
     * lifecycle callback reaches it.
     */
    private val presenter = DiagnosticResultPresenterImpl(this)
    /**
     * Shown by showResetInProgress and closed again by resetProgress; the two calls are meant to
     * bracket a reset.
     */
    private val progressPopup = AnimatedPopupFragment()
    /**
     * Kept so that repeated swipes or taps do not stack a new warning on top of one that is still
     * showing.
     */
    private var resolveFirstIssueNotification: InAppPopup? = null
    /**
     * Recorded on ACTION_DOWN by the pager touch listener and compared against every later
     * ACTION_MOVE of the same gesture.
     */
    private var touchStartX: Float = 0f
    private var touchStartY: Float = 0f

    init {
        // Assigned in the initializer, so the screen name is already set before the fragment is
        // attached or any view exists.
        screenName = "DIAGNOSTIC_RESULT"
    }

    private fun showMultipleIssuesPopup() {
        // A null popup (none shown yet) or one that has closed both fall through, and a fresh
        // popup is built.
        if (resolveFirstIssueNotification?.isShowing == true) return
        resolveFirstIssueNotification = PopupManager.NotificationBuilder(requireActivity())
            .setDismissible(true)
            .setType(PopupManager.NotificationType.WARNING)
            .setMessage(ConfigurationManager.getInstance().localize("ADVANCED_DIAGNOSTICS_MULTIPLE_ISSUES_DESCRIPTION"))
            .setDuration(R.string.ADPhase2DiffResolutionsPleaseResolveNotific)
            .setCancelable(true)
            .show()
    }


    /**
     * Scales by densityDpi divided by the 160 dpi baseline. For example, 22 dp on a 480 dpi screen
     * gives 22 × 3 = 66 px.
     */
    private fun dpToPx(dp: Float, context: Context): Float {
        return dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    private fun copyToClipboard(errorCode: String) {
        // Uses the system clipboard service of the current context; the copied text is the raw
        // error code.
        val manager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The first argument is only the clip's label; what is pasted is errorCode. A localized
        // toast then confirms the copy.
        val clipData = ClipData.newPlainText("l0_code", errorCode)
        manager.setPrimaryClip(clipData)
        Toast.makeText(
            context,
            ConfigurationManager.getInstance().localize("ADVANCED_DIAGNOSTICS_ERROR_COPIED_TEXT"), Toast.LENGTH_SHORT
        )
            .show()
    }


    /**
     * With error display disabled, both code rows are hidden. Otherwise a row is made visible only
     * for a code that IssueResolver.isIssueCode accepts; a row that fails the check keeps whatever
     * visibility it already had. The localized subtitle is a format pattern that receives the
     * code.
     */
    private fun showErrorCodes(chargerErrorCode: String?, holderErrorCode: String?) {
        val enabled = isDeviceErrorEnabled()
        if (!enabled) {
            deviceErrorCodeLayout.visibility = GONE
            holderErrorCodeLayout.visibility = GONE
        } else {
            // The generic device subtitle is the default. It is replaced only when the other
            // component's code is non-null, whether or not that other code passes isIssueCode.
            var key = "ADVANCED_DIAGNOSTICS_DEVICE_ERROR_CODE_SUBTITLE"
            val hasCharger = chargerErrorCode != null && IssueResolver.isIssueCode(chargerErrorCode)
            if (hasCharger) {
                deviceErrorCodeLayout.visibility = VISIBLE
                // Example: a valid charger code with a null holder code keeps the device subtitle;
                // if both codes are present, the charger row gets the charger subtitle.
                if (holderErrorCode != null) {
                    key = "ADVANCED_DIAGNOSTICS_CHARGER_ERROR_CODE_SUBTITLE"
                }
                val text = ConfigurationManager.getInstance().localize(key!!)
                deviceErrorCodeText.text = String.format(text, chargerErrorCode)
                deviceErrorCodeCopyView.setOnClickListener {
                    // Only reachable after hasCharger confirmed the code is non-null.
                    copyToClipboard(chargerErrorCode!!)
                }
            }

            // The key may still hold the charger subtitle, but it is overwritten here whenever the
            // charger code is non-null. If the charger code is null the device subtitle is used,
            // because the charger branch never ran.
            val hasHolder = holderErrorCode != null && IssueResolver.isIssueCode(holderErrorCode)
            if (hasHolder) {
                holderErrorCodeLayout.visibility = VISIBLE
                if (chargerErrorCode != null) {
                    key = "ADVANCED_DIAGNOSTICS_HOLDER_ERROR_CODE_SUBTITLE"
                }
                val text = ConfigurationManager.getInstance().localize(key!!)
                holderErrorCodeText.text = String.format(text, holderErrorCode)
                holderErrorCodeCopyView.setOnClickListener {
                    copyToClipboard(holderErrorCode!!)
                }
            }
        }
    }

    /**
     * Decided only by nullness, not by isIssueCode. Two null codes fall to HOLDER.
     */
    private fun resolveComponent(chargerCode: String?, holderCode: String?): DeviceComponent =
        when {
            chargerCode != null && holderCode != null -> DeviceComponent.CHARGER_AND_HOLDER
            chargerCode != null -> DeviceComponent.CHARGER
            else -> DeviceComponent.HOLDER
        }

    /**
     * Maps each component to its own title key; the device model is passed so the title can be
     * formatted with it.
     */
    private fun setTitleForComponent(component: DeviceComponent, mobileDevice: ChargerDevice) {
        val key = when (component) {
            DeviceComponent.CHARGER -> "ADVANCED_DIAGNOSTICS_ISSUE_FOUND_FOR_CHARGER_TITLE"
            DeviceComponent.HOLDER -> "ADVANCED_DIAGNOSTICS_ISSUE_FOUND_FOR_HOLDER_TITLE"
            DeviceComponent.CHARGER_AND_HOLDER -> "ADVANCED_DIAGNOSTICS_ISSUE_FOUND_FOR_DEVICE_TITLE"
        }
        title.setFormattedText(key, mobileDevice)
    }

    /**
     * Called from showMultipleIssues only after the adapter is set. This matters because
     * TabLayoutMediator.attach needs the pager to have an adapter.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupPager() {
        // A mostly horizontal swipe towards the next page is consumed and shows the "resolve first issue" popup
        viewPager.getChildAt(0).setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                // ACTION_DOWN returns false, so the pager still receives the start of the gesture
                // and can scroll back or tap normally.
                touchStartX = motionEvent.x
                touchStartY = motionEvent.y
            }
            if (motionEvent.action == MotionEvent.ACTION_MOVE) {
                // Consumed only when x decreased and the horizontal travel exceeds the vertical.
                // Example: down at (300, 100), move to (250, 110) gives dx = -50 and |dy| = 10, so
                // the move is consumed and the popup shows. A move to (350, 100) returns false and
                // scrolls normally.
                if (motionEvent.x - touchStartX < 0 && abs(motionEvent.y - touchStartY) < abs(motionEvent.x - touchStartX)) {
                    showMultipleIssuesPopup()
                    true
                } else {
                    false
                }
            } else false
        }

        // Turning clipping off lets neighbouring pages draw outside the page bounds. Keeping three
        // pages laid out on each side means those neighbours exist to be shown.
        with(viewPager) {
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 3
        }
        // Despite the Dp names, both values are already converted to pixels for the transformer
        // below.
        val pageMarginDp = dpToPx(22f, requireContext())
        val offsetDp = dpToPx(15f, requireContext())
        // Pulls neighbouring pages in so that they peek from the sides, mirrored for RTL layouts
        viewPager.setPageTransformer { page, position ->
            val viewPager = page.parent.parent as ViewPager2
            // Position is the page's distance from the current page. Example: at density factor 2,
            // offsetDp = 30 and pageMarginDp = 44, so the page at position 1 moves by 1 × -(60 +
            // 44) = -104 px, and the page at -1 moves by +104 px.
            val offset = position * -(2 * offsetDp + pageMarginDp)
            if (ViewCompat.getLayoutDirection(viewPager) == View.LAYOUT_DIRECTION_RTL) {
                page.translationX = -offset
            } else {
                page.translationX = offset
            }
        }
        // Tabs are made non-clickable so they cannot switch pages. Every tab after the first gets
        // a listener that shows the warning and returns false, so the event is not consumed.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.view.setClickable(false)
            if (position > 0) {
                tab.view.setOnTouchListener { _, _ ->
                    showMultipleIssuesPopup()
                    false
                }
            }
        }.attach()
    }

    /**
     * Pager listener callback; forwards the component unchanged to the presenter, as the retry,
     * replacement and decline callbacks below also do.
     */
    override fun dismissComponent(deviceComponent: DeviceComponent) {
        presenter.dismissComponent(deviceComponent)
    }

    /**
     * Passes the localization key and the overlay colour resource to the popup; resetProgress
     * later closes it.
     */
    override fun showResetInProgress() {
        progressPopup.showWithMessageAndStyle(
            activity,
            "ADVANCED_DIAGNOSTICS_ISSUE_FOUND_RESET_PROGRESS_TEXT",
            R.color.iqos_dark_opacity_90
        )
    }

    override fun onReplacementDeclined(deviceComponent: DeviceComponent) {
        presenter.onReplacementDeclined(deviceComponent)
    }

    /**
     * Shows the error codes first, then swaps in the warning icon and hides the extra buttons.
     * Example: a charger code with a null holder code selects the charger adaptor title. The OK
     * button always dismisses CHARGER_AND_HOLDER, whichever codes were given.
     */
    override fun showOptimalChargingTips(
        chargerErrorCode: String?, holderErrorCode: String?,
        mobileDevice: ChargerDevice
    ) {
        showErrorCodes(chargerErrorCode, holderErrorCode)

        iconImage.setImageResource(R.drawable.icon_popup_warning)
        secondaryButton.visibility = GONE
        tertiaryButton.visibility = GONE
        extraView.visibility = GONE
        val titleKey = when {
            chargerErrorCode != null && holderErrorCode != null ->
                "ADVANCED_DIAGNOSTICS_ISSUE_NOT_FOUND_OPTIMAL_CHARGING_TIPS_TITLE"
            chargerErrorCode != null -> "ADVANCED_DIAGNOSTICS_ADAPTOR_TITLE_CHARGER_TEXT"
            else -> "ADVANCED_DIAGNOSTICS_ADAPTOR_TITLE_HOLDER_TEXT"
        }
        title.setFormattedText(titleKey, mobileDevice)
        description.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_NOT_FOUND_OPTIMAL_CHARGING_TIPS_DESCRIPTION")


        primaryButton.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_NOT_FOUND_OPTIMAL_CHARGING_TIPS_OK_BUTTON")
        primaryButton.setOnClickListener {
            presenter.dismissComponent(DeviceComponent.CHARGER_AND_HOLDER)
        }
    }

    override fun retryComponent(deviceComponent: DeviceComponent) {
        presenter.retryComponent(deviceComponent)
    }

    /**
     * Replaces the single-result layout with the pager and its tab indicator. Buttons and the icon
     * are hidden because each page carries its own actions, reported back through the listener
     * overrides.
     */
    override fun showMultipleIssues(
        results: List<DiagnosticResult>,
        isQureEligible: Boolean, mobileDevice: ChargerDevice
    ) {

        title.setFormattedText("ADVANCED_DIAGNOSTICS_MULTIPLE_ISSUES_TITLE", mobileDevice)
        description.setTextByKey("ADVANCED_DIAGNOSTICS_MULTIPLE_ISSUES_DESCRIPTION")
        primaryButton.visibility = GONE
        secondaryButton.visibility = GONE
        tertiaryButton.visibility = GONE
        extraView.visibility = GONE
        iconImage.visibility = GONE
        viewPager.visibility = VISIBLE
        tabLayout.visibility = VISIBLE

        // The adapter receives this fragment as its listener, the replacement eligibility flag and
        // the current error-display setting.
        val adapter = ResultPagerAdapter(
            results, this, isQureEligible,
            isDeviceErrorEnabled()
        )
        viewPager.adapter = adapter

        setupPager()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * The toolbar and the debug view are set up before presenter.start(), so they are in their
     * final state before the presenter's first show call.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarVisible(false)

        debugView.visibility = if (ConfigurationManager.getInstance().isDebugEnabled()) {
            VISIBLE
        } else {
            GONE
        }
        presenter.start()
    }

    /**
     * Shows the update variant of a found issue. The primary button asks the presenter to repair
     * the component derived from the codes, with true as the first argument.
     */
    override fun showIssueFoundWithUpdate(
        chargerErrorCode: String?,
        holderErrorCode: String?, mobileDevice: ChargerDevice
    ) {
        val component = resolveComponent(chargerErrorCode, holderErrorCode)
        setTitleForComponent(component, mobileDevice)
        showErrorCodes(chargerErrorCode, holderErrorCode)
        iconImage.setImageResource(R.drawable.icon_popup_error)
        secondaryButton.visibility = GONE
        tertiaryButton.visibility = GONE
        extraView.visibility = GONE

        description.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_FOUND_PERFORM_UPDATE_DESCRIPTION")
        primaryButton.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_FOUND_PERFORM_UPDATE_BUTTON")
        primaryButton.setOnClickListener {
            presenter.repair(true, component)
        }
    }

    /**
     * Shows the replacement offer. When several issues exist the icon is hidden instead of set.
     * The primary button's label and action follow eligibility: eligible users go to
     * onReplacementAccepted, others to onReplacementDeclined. The secondary button dismisses.
     */
    override fun showReplacementOffer(
        isQureEligible: Boolean, hasMultipleIssues: Boolean,
        chargerErrorCode: String?, holderErrorCode: String?, mobileDevice: ChargerDevice
    ) {
        val component = resolveComponent(chargerErrorCode, holderErrorCode)
        setTitleForComponent(component, mobileDevice)
        showErrorCodes(chargerErrorCode, holderErrorCode)
        if (hasMultipleIssues) {
            iconImage.visibility = GONE
        } else {
            iconImage.setImageResource(R.drawable.icon_popup_error)
        }
        tertiaryButton.visibility = GONE
        extraView.visibility = GONE

        if (isQureEligible) {
            description.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_CHECK_FOR_REPLACEMENT_QURE_DESCRIPTION")
            primaryButton.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_CHECK_FOR_REPLACEMENT_ELIGIBILITY_BUTTON")
        } else {
            description.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_CHECK_FOR_REPLACEMENT_DESCRIPTION")
            primaryButton.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_CHECK_FOR_REPLACEMENT_CONTACT_US_BUTTON")
        }
        secondaryButton.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_CHECK_FOR_REPLACEMENT_NOT_NOW_BUTTON")
        secondaryButton.setOnClickListener {
            presenter.onDismiss()
        }
        primaryButton.setOnClickListener {
            if (isQureEligible) {
                presenter.onReplacementAccepted(component)
            } else {
                presenter.onReplacementDeclined(component)
            }
        }
    }

    /**
     * Shows a successful check that still offers an update. The primary button calls repair with
     * false for both components, and the secondary button dismisses.
     */
    override fun showNoIssueWithUpdate(mobileDevice: ChargerDevice) {
        iconImage.setImageResource(R.drawable.icon_popup_success)
        tertiaryButton.visibility = GONE
        extraView.visibility = GONE

        title.setFormattedText("ADVANCED_DIAGNOSTICS_ISSUE_NOT_FOUND_TITLE", mobileDevice)
        description.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_NOT_FOUND_PERFORM_UPDATE_DESCRIPTION")
        primaryButton.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_NOT_FOUND_PERFORM_UPDATE_UPDATE_BUTTON")
        secondaryButton.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_NOT_FOUND_PERFORM_UPDATE_NOT_NOW_BUTTON")

        primaryButton.setOnClickListener {
            presenter.repair(false, DeviceComponent.CHARGER_AND_HOLDER)
        }
        secondaryButton.setOnClickListener {
            presenter.onDismiss()
        }
    }

    override fun copyErrorCode(errorCode: String) {
        copyToClipboard(errorCode)
    }

    override fun onReplacementAccepted(deviceComponent: DeviceComponent) {
        presenter.onReplacementAccepted(deviceComponent)
    }


    /**
     * Same layout as the update variant, but the primary button calls retryComponent for the
     * derived component instead of repair.
     */
    override fun showIssueFoundWithReset(
        chargerErrorCode: String?,
        holderErrorCode: String?, mobileDevice: ChargerDevice
    ) {
        val component = resolveComponent(chargerErrorCode, holderErrorCode)
        setTitleForComponent(component, mobileDevice)
        showErrorCodes(chargerErrorCode, holderErrorCode)
        iconImage.setImageResource(R.drawable.icon_popup_error)
        secondaryButton.visibility = GONE
        tertiaryButton.visibility = GONE
        extraView.visibility = GONE

        description.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_FOUND_PERFORM_RESET_DESCRIPTION")
        primaryButton.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_FOUND_PERFORM_RESET_BUTTON")
        primaryButton.setOnClickListener {
            presenter.retryComponent(component)
        }
    }

    /**
     * Reveals the four info views and sets all three buttons. The primary button calls findStore,
     * the secondary calls onReplacementDeclined, and the tertiary calls lookupStore, each for
     * CHARGER_AND_HOLDER.
     */
    override fun showNoIssueFound(mobileDevice: ChargerDevice) {
        iconImage.setImageResource(R.drawable.icon_popup_success)
        extraView.visibility = GONE
        infoViewOne.visibility = VISIBLE
        infoViewTwo.visibility = VISIBLE
        infoViewThree.visibility = VISIBLE
        infoViewFour.visibility = VISIBLE

        title.setFormattedText("ADVANCED_DIAGNOSTICS_ISSUE_NOT_FOUND_TITLE", mobileDevice)
        description.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_NOT_FOUND_DESCRIPTION")
        primaryButton.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_NOT_FOUND_BACK_BUTTON")
        secondaryButton.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_NOT_FOUND_CONTACT_US_BUTTON")
        tertiaryButton.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_NOT_FOUND_FIND_STORE_BUTTON")

        primaryButton.setOnClickListener {
            presenter.findStore(DeviceComponent.CHARGER_AND_HOLDER)
        }
        secondaryButton.setOnClickListener {
            presenter.onReplacementDeclined(DeviceComponent.CHARGER_AND_HOLDER)
        }
        tertiaryButton.setOnClickListener {
            presenter.lookupStore(DeviceComponent.CHARGER_AND_HOLDER)
        }
    }

    override fun repairComponent(deviceComponent: DeviceComponent) {
        presenter.repair(true, deviceComponent)
    }

    /**
     * Used after one component's issue is resolved. It hides the pager and restores the
     * single-result layout with a success icon. The remaining issue then drives the description
     * and the primary button for the other component.
     */
    override fun showPartialResolution(
        resolvedComponent: DeviceComponent,
        remainingIssue: AdvancedDiagnosticResultModel,
        isQureEligible: Boolean,
        mobileDevice: ChargerDevice
    ) {
        tabLayout.visibility = GONE
        viewPager.visibility = GONE
        secondaryButton.visibility = GONE
        tertiaryButton.visibility = GONE
        primaryButton.visibility = VISIBLE
        iconImage.visibility = VISIBLE
        partialDescription.visibility = VISIBLE
        iconImage.setImageResource(R.drawable.icon_popup_success)
        // Only the device row is used here, always with the generic subtitle; the holder row is
        // left as it was.
        if (isDeviceErrorEnabled() && IssueResolver.isIssueCode(remainingIssue.code)) {
            deviceErrorCodeLayout.visibility = VISIBLE
            deviceErrorCodeCopyView.setOnClickListener {
                copyToClipboard(remainingIssue.code)
            }
            val text =
                ConfigurationManager.getInstance().localize("ADVANCED_DIAGNOSTICS_DEVICE_ERROR_CODE_SUBTITLE")
            deviceErrorCodeText.text = String.format(text, remainingIssue.code)
        }

        val nextComponent: DeviceComponent
        // Any resolved value other than CHARGER, including CHARGER_AND_HOLDER, treats the holder
        // as resolved. Example: resolving HOLDER makes nextComponent CHARGER, so every button
        // below acts on the charger.
        if (resolvedComponent == DeviceComponent.CHARGER) {
            nextComponent = DeviceComponent.HOLDER
            title.setFormattedText("ADVANCED_DIAGNOSTICS_PARTIAL_CHARGER_ISSUE_TITLE", mobileDevice)
            partialDescription.setTextByKey("ADVANCED_DIAGNOSTICS_PARTIAL_HOLDER_DESCRIPTION")
        } else {
            nextComponent = DeviceComponent.CHARGER
            title.setFormattedText("ADVANCED_DIAGNOSTICS_PARTIAL_HOLDER_ISSUE_TITLE", mobileDevice)
            partialDescription.setTextByKey("ADVANCED_DIAGNOSTICS_PARTIAL_CHARGER_DESCRIPTION")
        }

        // Issue types not listed leave the description, primary label and primary listener exactly
        // as an earlier call set them.
        when (remainingIssue.issueType) {
            IssueType.ISSUE_FOUND_CHECK_FOR_REPLACEMENT, IssueType.DEFAULT_CHECK_FOR_REPLACEMENT -> {
                if (isQureEligible) {
                    description.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_CHECK_FOR_REPLACEMENT_QURE_DESCRIPTION")
                    primaryButton.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_CHECK_FOR_REPLACEMENT_ELIGIBILITY_BUTTON")
                } else {
                    description.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_CHECK_FOR_REPLACEMENT_DESCRIPTION")
                    primaryButton.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_CHECK_FOR_REPLACEMENT_CONTACT_US_BUTTON")
                }
                // The secondary button was hidden at the top of this method, so only the
                // replacement branch shows it again.
                secondaryButton.visibility = VISIBLE
                secondaryButton.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_CHECK_FOR_REPLACEMENT_NOT_NOW_BUTTON")
                secondaryButton.setOnClickListener {
                    presenter.onDismiss()
                }
                primaryButton.setOnClickListener {
                    if (isQureEligible) {
                        presenter.onReplacementAccepted(nextComponent)
                    } else {
                        presenter.onReplacementDeclined(nextComponent)
                    }
                }
            }

            // The OK button dismisses only the remaining component, unlike the full tips screen,
            // which dismisses both.
            IssueType.ISSUE_NOT_FOUND_OPTIMAL_CHARGING_TIPS -> {
                description.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_NOT_FOUND_OPTIMAL_CHARGING_TIPS_DESCRIPTION")
                primaryButton.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_NOT_FOUND_OPTIMAL_CHARGING_TIPS_OK_BUTTON")
                primaryButton.setOnClickListener {
                    presenter.dismissComponent(nextComponent)
                }
            }

            IssueType.ISSUE_FOUND_PERFORM_RESET -> {
                description.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_FOUND_PERFORM_RESET_DESCRIPTION")
                primaryButton.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_FOUND_PERFORM_RESET_BUTTON")
                primaryButton.setOnClickListener {
                    presenter.retryComponent(nextComponent)
                }
            }

            IssueType.ISSUE_FOUND_PERFORM_UPDATE -> {
                description.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_FOUND_PERFORM_UPDATE_DESCRIPTION")
                primaryButton.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_FOUND_PERFORM_UPDATE_BUTTON")
                primaryButton.setOnClickListener {
                    presenter.repair(true, nextComponent)
                }
            }

            else -> {}
        }
    }

    /**
     * A missing analytics config counts as enabled, so error codes show by default.
     */
    private fun isDeviceErrorEnabled(): Boolean {
        return ConfigurationManager.getInstance().getAnalyticsConfig()
            ?.isErrorCodesDisplayingEnabled ?: true
    }

    override fun onDismiss() {
        presenter.onDismiss()
    }

    /**
     * Closes the reset popup that showResetInProgress opened.
     */
    override fun resetProgress() {
        progressPopup.dismissSafely()
    }

    companion object {
        const val IS_RESULT_AFTER_FW_UPDATE_KEY = "IS_RESULT_AFTER_FW_UPDATE_KEY"
    }
}
