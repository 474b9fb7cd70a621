/*
 * Searches for locations near a point with a cacheable POST to the location service, using a short
 * timeout. Position, radius, result count and an optional country go out as query parameters. The
 * optional set of location attributes becomes a JSON body that marks each attribute true. The two
 * shorter constructors pass null attributes, and the first also passes a null country, so those
 * requests send no body and no country parameter.
 */
package com.brarera.iqos.helpers.webservices.location;

import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceExecutor;
import com.obdefen.support.webservices.WebserviceRequest;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class SearchLocationRequest extends AuthenticatedWebService {

    private static final String TAG = "b";

    private final double latitude;

    private final double longitude;

    private final int top;

    private final int distance;

    private final Set<String> locationAttributes;

    private final String country;

    /**
     * Delegates with null attributes and a null country.
     */
    public SearchLocationRequest(double latitude, double longitude, int top, int distance, WebserviceCallback callback) {
        this(latitude, longitude, top, distance, null, null, callback);
    }

    public SearchLocationRequest(double latitude, double longitude, int top, int distance, String country, WebserviceCallback callback) {
        this(latitude, longitude, top, distance, null, country, callback);
    }

    /**
     * top and distance are stored as given, with no range check; they are only turned into text in
     * createParams.
     */
    public SearchLocationRequest(double latitude, double longitude, int top, int distance, Set<String> locationAttributes, String country, WebserviceCallback callback) {
        super(buildRequestConfig(), callback);
        this.latitude = latitude;
        this.longitude = longitude;
        this.top = top;
        this.distance = distance;
        this.locationAttributes = locationAttributes;
        this.country = country;
    }

    private static RequestConfig buildRequestConfig() {
        return new RequestConfig.RequestConfigBuilder()
                .withMethod(WebserviceRequest.HttpMethod.POST)
                .withCacheable(true)
                .withBaseConfig(ServiceType.LOCATION)
                .withRelativePath("SearchLocation")
                .withTimeout(WebserviceExecutor.SHORT_TIMEOUT_MS)
                .build();
    }

    @Override
    protected Map<String, String> createParams() {
        final Map<String, String> params = new HashMap<>();
        params.put("latitude", String.valueOf(latitude));
        params.put("longitude", String.valueOf(longitude));
        params.put("distance", Integer.toString(distance));
        params.put("top", Integer.toString(top));

        // A null country leaves the key out entirely rather than sending an empty value.
        if (country != null) {
            params.put("country", country);
        }

        return params;
    }

    @Override
    protected Object createBody() {
        try {
            JSONObject request = new JSONObject();
            JSONObject attributes = new JSONObject();

            // Attributes {"a", "b"} produce {"LocationAttribute":{"a":true,"b":true}}. An empty
            // set still sends {"LocationAttribute":{}}, while a null set falls through to return
            // null, so no body is sent.
            if (locationAttributes != null) {
                for (final String attr : locationAttributes) {
                    attributes.put(attr, true);
                }

                request.put("LocationAttribute", attributes);
                return request.toString();
            }

        } catch (JSONException e) {
            // the request is sent without a body
        }
        return null;
    }

    @Override
    protected Map<String, String> createCustomHeaders() {
        return null;
    }
}
