/*
 * Looks up one store location by its GUID with a cacheable GET to the location service's
 * searchlocation path, using a short timeout. createParams sends the caller's latitude and
 * longitude along with the GUID taken from the StoreLocation. No body or custom headers are built.
 * Both constructor arguments are read only when the params are built, so neither may be null by
 * then.
 */
package com.brarera.iqos.helpers.webservices.location;

import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceExecutor;
import com.obdefen.support.webservices.WebserviceRequest;
import com.google.android.gms.maps.model.LatLng;
import com.brarera.iqos.data.StoreLocation;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

import java.util.HashMap;
import java.util.Map;

public class LocationByGuidRequest extends AuthenticatedWebService {

    private final StoreLocation location;

    private final LatLng coordinates;

    /**
     * Only stores the two references; nothing is read from them until createParams runs.
     */
    public LocationByGuidRequest( StoreLocation location, LatLng coordinates, WebserviceCallback callback) {
        super(buildRequestConfig(), callback);
        this.location = location;
        this.coordinates = coordinates;
    }

    private static RequestConfig buildRequestConfig(){
        return new RequestConfig.RequestConfigBuilder()
                .withMethod(WebserviceRequest.HttpMethod.GET)
                .withBaseConfig(ServiceType.LOCATION)
                .withCacheable(true)
                .withRelativePath("searchlocation")
                .withTimeout(WebserviceExecutor.SHORT_TIMEOUT_MS)
                .build();
    }

    @Override
    protected Map<String, String> createParams() {
        final Map<String, String> params = new HashMap<>();
        // String.valueOf gives the shortest decimal form of a double, e.g. 48.8566 becomes
        // "48.8566". A null coordinates object throws a NullPointerException here.
        params.put("latitude",String.valueOf(coordinates.latitude));
        params.put("longitude",String.valueOf(coordinates.longitude));
        params.put("locationGuid", location.getLocationGuid());
        return params;
    }

    @Override
    protected Object createBody() {
        return null;
    }

    @Override
    protected Map<String, String> createCustomHeaders() {
        return null;
    }


}
