/*
 * Sends a retryable POST to the consumer service at "ixnotor/deliverAsap" with the caller's date
 * as the single "date" parameter. The companion builds the fixed config, which goes with the
 * callback to AuthenticatedWebService, and the overrides add only that parameter, with no body or
 * custom headers.
 */
package com.brarera.iqos.main.fragments.auto_delivery.request

import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ContentType
import com.obdefen.support.webservices.WebserviceCallback
import com.obdefen.support.webservices.WebserviceRequest
import com.brarera.iqos.data.iqos_config.ServiceType
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService
import com.brarera.iqos.helpers.webservices.manager.RequestConfig

class DeliverAsapRequest(private val asapDeliveryDate:String, callback: WebserviceCallback) : AuthenticatedWebService(buildRequest(), callback) {

    companion object {
        private fun buildRequest(): RequestConfig = RequestConfig.RequestConfigBuilder()
                .withMethod(WebserviceRequest.HttpMethod.POST)
                .withBaseConfig(ServiceType.CONSUMER)
                .withResponseType(ContentType.JSON)
                .withRelativePath("ixnotor/deliverAsap")
                .withRetryable(true)
                .build()
    }

    /**
     * The date string is passed on unchecked, so an empty string goes out as an empty "date"
     * value.
     */
    override fun createParams(): Map<String, String> = mapOf(Pair("date",asapDeliveryDate))

    override fun createBody(): Any?  = null

    override fun createCustomHeaders(): MutableMap<String, String>?  = null
}
