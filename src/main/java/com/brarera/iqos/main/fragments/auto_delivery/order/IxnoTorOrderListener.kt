package com.brarera.iqos.main.fragments.auto_delivery.order

import com.brarera.iqos.main.fragments.auto_delivery.request.IxnoTorDetails

/**
 * The result popup's presenter: the request's outcome to show (null data is a failure), and the
 * popup closed.
 */
interface IxnoTorOrderListener {

    fun onOrderConfirmed(ixnoTor: IxnoTorDetails.IxnoTorRequestData?, isAsap: Boolean)

    fun onOrderDismissed()
}
