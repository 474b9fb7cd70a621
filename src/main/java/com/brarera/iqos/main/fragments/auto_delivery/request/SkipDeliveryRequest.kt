/*
 * Sends a retryable POST to the consumer service at "ixnotor/skipDelivery" with no parameters,
 * body or custom headers. Only the callback comes from the caller, and the fixed config is rebuilt
 * for each new instance.
 */
package com.brarera.iqos.main.fragments.auto_delivery.request

import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ContentType
import com.obdefen.support.webservices.WebserviceCallback
import com.obdefen.support.webservices.WebserviceRequest
import com.brarera.iqos.data.iqos_config.ServiceType
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService
import com.brarera.iqos.helpers.webservices.manager.RequestConfig

class SkipDeliveryRequest(callback: WebserviceCallback) : AuthenticatedWebService(buildRequest(), callback) {


    companion object {
        private fun buildRequest(): RequestConfig = RequestConfig.RequestConfigBuilder()
                .withMethod(WebserviceRequest.HttpMethod.POST)
                .withBaseConfig(ServiceType.CONSUMER)
                .withResponseType(ContentType.JSON)
                .withRelativePath("ixnotor/skipDelivery")
                .withRetryable(true)
                .build()
    }

    /**
     * Because every override returns null, the path and method in the config are all this class
     * contributes to the request.
     */
    override fun createBody(): Any?  = null

    override fun createParams(): MutableMap<String, String>? = null

    override fun createCustomHeaders(): MutableMap<String, String>?  = null
}
