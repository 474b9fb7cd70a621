package com.brarera.iqos.main.fragments.auto_delivery.request

import com.brarera.iqos.helpers.GsonHelper
import com.obdefen.support.webservices.WebserviceCallback

/**
 * Callback of the auto-delivery details request: a successful reply (which the web services
 * deliver through onWarning) is read into IxnoTorDetails; an error reply, an unreadable reply or a
 * failed call report nothing.
 */
interface IxnoTorRequestCallback : WebserviceCallback {

    fun onDetailsReceived(response: IxnoTorDetails)

    override fun onWarning(message: String?, responseCode: Int) {
        GsonHelper.fromJson(message, IxnoTorDetails::class.java)?.let { onDetailsReceived(it) }
    }

    override fun onResponse(response: String?, responseCode: Int) {}

    override fun onException(ex: Exception?) {}
}
