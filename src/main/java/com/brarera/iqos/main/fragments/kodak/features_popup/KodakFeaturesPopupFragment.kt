/*
 * Shows a modal overlay whose icon, texts, buttons and analytics event depend on the popup type,
 * and delegates the feature list and all navigation to a presenter it creates. The call order
 * matters: onCreateView inflates the binding, then onViewCreated fills the type-specific content
 * and calls presenter.bindDevice, which may call back into showFeatures to fill the recycler. The
 * charger device is optional and is set only through the secondary constructor. Each button
 * handler either dismisses, asks the presenter to navigate, or does both.
 */
package com.brarera.iqos.main.fragments.kodak.features_popup

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brarera.iqos.main.analytics.Analytics
import com.brarera.iqos.main.fragments.OverlayFragment
import com.brarera.iqos.main.fragments.kodak.features_popup.FeaturesPopupType.CHECK_COMPATIBILITY
import com.brarera.iqos.main.fragments.kodak.features_popup.FeaturesPopupType.FIRMWARE_UPDATE
import com.brarera.iqos.main.fragments.kodak.features_popup.FeaturesPopupType.LEARN_MORE
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice
import com.brarera.store.PMIAPPM06543.R
import app.ui.binding.PopupKodakFeaturesBinding
import kodak.KodakCheckCompatibilityEvent
import kodak.KodakLearnMoreClickedEvent
import kodak.KodakLearnMoreScreenEvent
import kodak.KodakUpdateFirmwareEvent
import features.FeatureItem

class KodakFeaturesPopupFragment(private val type: FeaturesPopupType) : OverlayFragment(), KodakFeaturesView {

    /**
     * Created at construction with this fragment as its view, so the presenter's showFeatures
     * callback lands on this instance.
     */
    private val presenter: KodakFeaturesPresenter = KodakFeaturesPresenterImpl(this)

    /**
     * Stays null when the primary constructor is used; then no analytics event is tracked and the
     * presenter stores a null device.
     */
    private var chargerDevice: ChargerDevice? = null

    /**
     * Assigned in onCreateView; reading it earlier, for example from showFeatures, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PopupKodakFeaturesBinding

    init {
        setLayoutId(R.layout.popup_kodak_features)
        screenName = "KODAK_FEATURES"
    }

    constructor(type: FeaturesPopupType, chargerDevice: ChargerDevice) : this(type) {
        this.chargerDevice = chargerDevice
    }

    /**
     * The inflated root goes through createOverlayView instead of super.onCreateView, which is why
     * the missing-super lint check is suppressed.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PopupKodakFeaturesBinding.inflate(inflater, container, false)
        return super.createOverlayView(inflater, container, binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPopupContent()
        // Runs after onCreateView has set binding, because bindDevice may call showFeatures, which
        // reads it.
        presenter.bindDevice(type, chargerDevice)
    }

    override fun showFeatures(items: List<FeatureItem>) {
        // Each call replaces the adapter with a new one built from the full list; it does not
        // update the list in place.
        binding.recycler.adapter = FeaturesAdapter(items, context)
    }

    /**
     * Types not named in the when, such as PAIR_YOUR_ILUMA, fall to the empty else and only get
     * the close and skip listeners.
     */
    private fun setupPopupContent() {
        val popupBinding = binding

        // The close and skip buttons both only dismiss; neither calls the presenter.
        popupBinding.closeButton.setOnClickListener(this::onDismissClicked)
        popupBinding.textButton.setOnClickListener(this::onSkipClicked)

        // Analytics events report the holder device when present, otherwise the charger itself.
        when (type) {
            LEARN_MORE -> {
                val dev = chargerDevice
                popupBinding.icon.setImageResource(R.drawable.icon_stick_in_holder)
                popupBinding.title.setTextByKey("LEVIA_LEARN_MORE_TITLE")
                popupBinding.description.setTextByKey("LEVIA_LEARN_MORE_DESCRIPTION")
                popupBinding.subtitle.setTextByKey("LEVIA_LEARN_MORE_ABOUT")
                popupBinding.darkButton.setTextByKey("LEVIA_LEARN_MORE_BUTTON")
                popupBinding.textButton.setTextByKey("LEVIA_LEARN_MORE_SKIP_BUTTON")
                // Unlike the other types, the dark button here does not dismiss; it opens the
                // learn-more link and tracks a click event.
                popupBinding.darkButton.setOnClickListener { onLearnMoreConfirmed(popupBinding) }
                // With a null chargerDevice both branches are skipped and no screen event is sent.
                dev?.holderDevice?.let {
                    Analytics.track(KodakLearnMoreScreenEvent(it))
                } ?: dev?.let {
                    Analytics.track(KodakLearnMoreScreenEvent(it))
                }
            }
            FIRMWARE_UPDATE -> {
                popupBinding.icon.setImageResource(R.drawable.firmware_update_available)
                popupBinding.title.setTextByKey("FIRMWARE_MODAL_VIEW_TITLE")
                popupBinding.description.setTextByKey("FIRMWARE_MODAL_VIEW_DESCRIPTION")
                popupBinding.subtitle.setTextByKey("FIRMWARE_MODAL_VIEW_FEATURES_LIST_TITLE")
                popupBinding.darkButton.setTextByKey("FIRMWARE_MODAL_VIEW_UPDATE_BUTTON")
                popupBinding.textButton.setTextByKey("FIRMWARE_MODAL_VIEW_SKIP_UPDATE_BUTTON")
                // The update flow starts only after the popup is dismissed, through
                // onFirmwareUpdateClicked.
                popupBinding.darkButton.setOnClickListener(this::onFirmwareUpdateClicked)
                val dev = chargerDevice
                dev?.holderDevice?.let {
                    Analytics.track(KodakUpdateFirmwareEvent(it))
                } ?: dev?.let {
                    Analytics.track(KodakUpdateFirmwareEvent(it))
                }
            }
            CHECK_COMPATIBILITY -> {
                val dev = chargerDevice
                popupBinding.icon.setImageResource(R.drawable.icon_stick_in_holder)
                // Reuses the learn-more title, description and subtitle; only the button texts and
                // handlers differ.
                popupBinding.title.setTextByKey("LEVIA_LEARN_MORE_TITLE")
                popupBinding.description.setTextByKey("LEVIA_LEARN_MORE_DESCRIPTION")
                popupBinding.subtitle.setTextByKey("LEVIA_LEARN_MORE_ABOUT")
                popupBinding.darkButton.setTextByKey("LEVIA_LEARN_MORE_CHECK_DEVICE_COMPATIBILITY_BUTTON")
                popupBinding.textButton.setTextByKey("LEVIA_LEARN_MORE_SKIP_BUTTON")
                // Only this type shows the secondary button; the layout starts it gone.
                popupBinding.lightButton.visibility = View.VISIBLE
                popupBinding.lightButton.setTextByKey("LEVIA_LEARN_MORE_BUTTON")
                popupBinding.darkButton.setOnClickListener(this::onCheckCompatibilityClicked)
                popupBinding.lightButton.setOnClickListener(this::onCompatibilityLearnMoreClicked)
                dev?.holderDevice?.let {
                    Analytics.track(KodakCheckCompatibilityEvent(it))
                } ?: dev?.let {
                    Analytics.track(KodakCheckCompatibilityEvent(it))
                }
            }
            else -> {}
        }
    }

    private fun onDismissClicked(v: View?) {
        dismiss()
    }

    private fun onSkipClicked(v: View?) {
        dismiss()
    }

    /**
     * The popup is dismissed first, then the presenter navigates to the check-updates route with
     * the stored device.
     */
    private fun onCheckCompatibilityClicked(v: View?) {
        dismiss()
        presenter.sendCheckUpdates()
    }

    /**
     * Leaves the popup open while the learn-more action runs.
     */
    private fun onCompatibilityLearnMoreClicked(v: View?) {
        presenter.openLearnMoreConfig()
    }

    private fun onLearnMoreConfirmed(viewBinding: PopupKodakFeaturesBinding) {
        presenter.openLearnMoreConfig()
        // Tracks the click for the holder device if there is one, otherwise for the charger; with
        // no charger nothing is tracked.
        chargerDevice?.holderDevice?.let {
            Analytics.track(KodakLearnMoreClickedEvent(it))
        } ?: chargerDevice?.let {
            Analytics.track(KodakLearnMoreClickedEvent(it))
        }
    }

    /**
     * Dismisses before navigating to the pre-update screen.
     */
    private fun onFirmwareUpdateClicked(v: View?) {
        dismiss()
        presenter.startFirmwareUpdate()
    }

    companion object {
        const val TAG = "KodakFeaturesPopup"
    }
}
