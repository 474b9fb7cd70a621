/*
 * Presenter behind the request-result popup. onOrderConfirmed chooses success or failure content
 * based on whether request data is present and whether the request was ASAP. onOrderDismissed
 * sends the user back to the screen recorded in AppPreferences.
 */
package com.brarera.iqos.main.fragments.auto_delivery.order

import com.brarera.iqos.main.fragments.auto_delivery.request.IxnoTorDetails
import com.brarera.iqos.reader.helpers.AppPreferences
import com.brarera.iqos.viewpresenter.BasePresenter
import com.brarera.store.PMIAPPM06543.R
import app.navigation.BottomNavItem
import app.ixnotor.text.createTextDrawable
import app.ixnotor.text.getSkipDeliverySuccessDescription
import app.ixnotor.text.getSuccessPopupDescription

class OrderPresenterImpl(view: OrderView?) : BasePresenter<OrderView>(view), IxnoTorOrderListener {

    override fun onOrderDismissed() {
        // Return to the screen the flow was started from, then forget it
        when (AppPreferences.getInstance().getFlowStartedFromScreenName()) {
            "HOME_NBW2" -> openRoute(BottomNavItem.HOME_NBW, "HOME_NBW2")
            "SERVICE_NBW2" -> openRoute(BottomNavItem.SERVICES, "SERVICE_NBW2")
        }
        // Runs whether or not a name matched, so an unknown or null name just resets the stored
        // value.
        AppPreferences.getInstance().setFlowStartedFromScreenName(null)

    }

    override fun onOrderConfirmed(ixnoTor: IxnoTorDetails.IxnoTorRequestData?, isAsap: Boolean) {
        // Null data is the only failure signal, and isAsap then just picks the failure text.
        if (null != ixnoTor) {
            if (isAsap) {
                val successDescription = getSuccessPopupDescription(ixnoTor)
                runOnBackground { viewTarget.showIconResource(R.drawable.icon_nbw_success_check) }
                runOnBackground { viewTarget.showSuccess(successDescription) }
            } else {
                val successDescription = getSkipDeliverySuccessDescription(ixnoTor)
                // Non-ASAP requests show a generated "+1" text drawable instead of the check icon.
                val icon = createTextDrawable(hostActivity!!, "+1", true)
                runOnBackground { viewTarget.showIcon(icon) }
                runOnBackground { viewTarget.showSuccess(successDescription) }
            }
        } else {
            runOnBackground { viewTarget.showIconResource(R.drawable.icon_popup_error) }
            runOnBackground {
                // The key is built by concatenation; for example, isAsap false gives
                // AUTO_DELIVERY_SKIP_DELIVERY_FAIL_DESCRIPTION.
                viewTarget.showFailure("AUTO_DELIVERY_" + if (isAsap) "DELIVER_ASAP_POPUP_FAIL_DESCRIPTION" else "SKIP_DELIVERY_FAIL_DESCRIPTION")
            }
        }
    }

}
