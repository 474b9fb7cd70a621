/*
 * Sends a settings map to the consumer service's ConsumerAggregatedSettings path as a POST,
 * through the authenticated base request that reports results to the callback. The companion
 * builds the fixed request config before any instance exists, so it can be passed straight to the
 * superclass constructor. Headers and query params are left empty, and the body carries all the
 * data.
 */
package com.brarera.iqos.helpers.webservices.consumer.agregated_settings

import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ContentType
import com.obdefen.support.webservices.WebserviceCallback
import com.obdefen.support.webservices.WebserviceRequest
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import com.brarera.iqos.data.iqos_config.ServiceType
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService
import com.brarera.iqos.helpers.webservices.manager.RequestConfig
import java.util.Collections
import org.json.JSONArray
import org.json.JSONObject

@Instrumented
class AggregatedSettingsRequest2(val settings: Map<String, String>,
                                 callback: WebserviceCallback) : AuthenticatedWebService(buildRequest(), callback) {

    override fun createCustomHeaders(): Map<String, String> {
        return Collections.emptyMap()
    }

    override fun createParams(): Map<String, String>? {
        return Collections.emptyMap()
    }

    /**
     * Each map entry becomes one Key/Value object in an array, so {"lang": "en"} yields
     * {"ConsumerAggregatedSettings":[{"Key":"lang","Value":"en"}]}. An empty map sends an empty
     * array.
     */
    override fun createBody(): Any {
        val body = JSONObject()
        val jsonArray = JSONArray()

        settings.forEach { setting ->
            val obj = JSONObject()
            obj.put("Key", setting.key)
            obj.put("Value", setting.value)
            jsonArray.put(obj)
        }

        body.put("ConsumerAggregatedSettings", jsonArray)
        return JSONObjectInstrumentation.toString(body)
    }

    private companion object {
        /**
         * The timeout is given in milliseconds. Caching is turned on for this POST.
         */
        fun buildRequest(): RequestConfig {
            return RequestConfig.RequestConfigBuilder()
                    .withBaseConfig(ServiceType.CONSUMER)
                    .withRelativePath("ConsumerAggregatedSettings")
                    .withMethod(WebserviceRequest.HttpMethod.POST)
                    .withResponseType(ContentType.JSON)
                    .withCacheable(true)
                    .withTimeout(60 * 1000) // 60 seconds
                    .build()
        }
    }
}
