/*
 * Fetches details from the consumer service with a retryable GET that has no body, query
 * parameters or custom headers. The only choice is the path, which is fixed when the object is
 * built. The resulting config and the callback then go to AuthenticatedWebService.
 */
package com.brarera.iqos.main.fragments.auto_delivery.request

import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ContentType
import com.obdefen.support.webservices.WebserviceCallback
import com.obdefen.support.webservices.WebserviceRequest
import com.brarera.iqos.data.iqos_config.ServiceType
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService
import com.brarera.iqos.helpers.webservices.manager.RequestConfig

class DetailsRequest (isExtended:Boolean, callback: WebserviceCallback) : AuthenticatedWebService(buildRequest(isExtended), callback) {

    /**
     * The builder sits in the companion because it runs as the superclass constructor argument,
     * before the instance exists. For the same reason, isExtended is passed straight in and is
     * never stored as a field.
     */
    companion object {
        /**
         * isExtended picks the path once, at construction. true gives
         * "ixnotor/details/extended" and false gives "ixnotor/details", so switching
         * needs a new request object.
         */
        private fun buildRequest(isExtended:Boolean): RequestConfig = RequestConfig.RequestConfigBuilder()
                .withMethod(WebserviceRequest.HttpMethod.GET)
                .withBaseConfig(ServiceType.CONSUMER)
                .withResponseType(ContentType.JSON)
                .withRelativePath("ixnotor/details"+(if(isExtended)"/extended" else ""))
                .withRetryable(true)
                .build()
    }

    override fun createBody(): Any?  = null

    override fun createParams(): MutableMap<String, String>? = null

    override fun createCustomHeaders(): MutableMap<String, String>?  = null
}
