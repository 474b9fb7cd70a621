/*
 * Sends a POST to the authentication service's ConsumerPhoneVerification path with a JSON body
 * holding the phone number, and with no query parameters or custom headers. The callback is passed
 * on to AuthenticatedWebService together with this fixed request configuration.
 */
package com.brarera.iqos.helpers.webservices.login_by_code

import com.obdefen.support.webservices.WebserviceCallback
import com.obdefen.support.webservices.WebserviceRequest
import com.brarera.iqos.data.iqos_config.ServiceType
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService
import com.brarera.iqos.helpers.webservices.manager.RequestConfig
import app.json.JsonUtils

internal class LoginByCodeRequest(
    private val phoneNumber: String,
    callback: WebserviceCallback) : AuthenticatedWebService(buildRequestConfig(), callback) {

    companion object {

        private fun buildRequestConfig()= RequestConfig.RequestConfigBuilder()
                .withBaseConfig(ServiceType.AUTHENTICATION)
                .withMethod(WebserviceRequest.HttpMethod.POST)
                .withRelativePath("ConsumerPhoneVerification")
                .withCacheable(true)
                .withFollowRedirects(true)
                .build()
    }

    override fun createParams(): Nothing? = null

    override fun createCustomHeaders(): Nothing? = null

    /**
     * The body is a PhoneVerificationBody serialized with the shared Gson, built anew on each
     * call.
     */
    override fun createBody(): Any = JsonUtils.getGson().toJson(PhoneVerificationBody(phoneNumber))
}
