/*
 * Shows the outcome of an auto-delivery request in an overlay that the user cannot cancel. It is
 * built with the request data and an ASAP flag, inflates its binding in onCreateView, and in
 * onViewCreated asks OrderPresenterImpl to fill it through the OrderView callbacks. The presenter
 * picks the icon and the title and description texts, and a null request leads to the failure
 * content. Both the close and back buttons report onOrderDismissed to the presenter before
 * dismissing, so the presenter can route back to the screen where the flow started.
 */
package com.brarera.iqos.main.fragments.auto_delivery.order

import android.annotation.SuppressLint
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.brarera.iqos.main.fragments.OverlayFragment
import com.brarera.iqos.main.fragments.auto_delivery.request.IxnoTorDetails
import com.brarera.store.PMIAPPM06543.R
import app.ui.binding.DeliveryRequestResultBinding

class IxnoTorRequestResultPopup(private val ixnoTor: IxnoTorDetails.IxnoTorRequestData?,
                                     private val isAsap: Boolean)
    : OverlayFragment(), OrderView {
    /**
     * Set in onCreateView, and every show callback writes into it, so they may only run after the
     * view is inflated.
     */
    private lateinit var binding: DeliveryRequestResultBinding
    val presenter: IxnoTorOrderListener = OrderPresenterImpl(this)

    companion object {
        const val TAG = "IxnoTorRequestResultPopup"
    }

    init {
        setLayoutId(R.layout.fragment_dialog_auto_delivery_request_result)
        this.screenName = "AUTO_DELIVERY_REQUEST_RESULT"
    }

    /**
     * showSuccess takes ready text and keeps its styling, whereas showFailure takes a translation
     * key; both use the same back-button label.
     */
    override fun showSuccess(descriptionText: String) {
        binding.title.setTextByKey("AUTO_DELIVERY_DELIVER_ASAP_POPUP_SUCCESS_TITLE")
        binding.backButton.setTextByKey("AUTO_DELIVERY_DELIVER_ASAP_BACK_TO_DASHBOARD_BUTTON")
        binding.description.setTextSaveStyle(descriptionText)
    }

    override fun showFailure(descriptionTextKey: String) {
        binding.title.setTextByKey("AUTO_DELIVERY_DELIVER_ASAP_POPUP_FAIL_TITLE")
        binding.backButton.setTextByKey("AUTO_DELIVERY_DELIVER_ASAP_BACK_TO_DASHBOARD_BUTTON")
        binding.description.setTextByKey(descriptionTextKey)
    }

    override fun showIcon(bitmap: BitmapDrawable) {
        binding.icon.setImageDrawable(bitmap)
    }

    override fun showIconResource(resId: Int) {
        binding.icon.setImageDrawable(ResourcesCompat.getDrawable(resources, resId, null))
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DeliveryRequestResultBinding.inflate(LayoutInflater.from(context), container, false)
        val rootView = binding.root
        // The inflated binding root is wrapped by the overlay base class rather than returned
        // directly.
        return super.createOverlayView(inflater, container, rootView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isCancelable = false

        presenter.onOrderConfirmed(ixnoTor, isAsap)

        binding.closeButton.setOnClickListener {
            presenter.onOrderDismissed()
            dismiss()
        }

        binding.backButton.setOnClickListener {
            presenter.onOrderDismissed()
            dismiss()
        }
    }
}
