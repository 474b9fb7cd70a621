/*
 * Builds an authenticated, retryable DELETE on the consumer service's ConsumerProductsAsync path
 * that removes one product record of a device. The constructor fixes the identifier once: the
 * parent product ID if set, otherwise the device's own product ID, with the code identifier kept
 * as a fallback. The query params carry that product ID, or the code identifier when both product
 * IDs are null, plus an optional consumer ID. Headers carry the consumer and market, and no body
 * is sent.
 */
package com.brarera.iqos.helpers.webservices.product;

import androidx.annotation.NonNull;

import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceRequest;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.wrapper.Device;

import java.util.HashMap;
import java.util.Map;

public class ConsumerProductDeleteRequest extends AuthenticatedWebService {
    private final String codentifyId;
    private final String productId;
    private final String consumerId;
    private final Device device;

    /**
     * Static because it is called inside the super(...) argument, where no instance method may run
     * yet.
     */
    private static RequestConfig buildConfig() {
        return new RequestConfig.RequestConfigBuilder()
                .withBaseConfig(ServiceType.CONSUMER)
                .withRelativePath("ConsumerProductsAsync")
                .withMethod(WebserviceRequest.HttpMethod.DELETE)
                .withRetryable(true)
                .build();
    }

    public ConsumerProductDeleteRequest(@NonNull Device device, WebserviceCallback callback) {
        // A null consumer ID leaves the ConsumerID param out of the query.
        this(device, null, callback);
    }

    public ConsumerProductDeleteRequest(@NonNull Device device, String consumerId, WebserviceCallback callback) {
        super(buildConfig(), callback);
        // The parent ID wins: a device with parent "P1" and product "X9" sends ProductID=P1.
        if (device.getParentProductId() != null) {
            productId = device.getParentProductId();
        } else {
            productId = device.getProductId();
        }
        codentifyId = device.getCodeIdentify();
        this.device = device;
        this.consumerId = consumerId;
    }

    @Override
    protected Map<String, String> createCustomHeaders() {
        Map<String, String> headers = new HashMap<>();
        // This header comes from the inherited getConsumerID(), not from the consumerId field
        // passed to the constructor.
        headers.put("c", getConsumerID());
        String market = AppPreferences.getInstance().getSelectedCountryIso();
        // The province is appended only when a country is set: country "CA" and province "ON" give
        // "CAON". A null country gives the fixed fallback even if a province is set.
        if (market != null) {
            if (AppPreferences.getInstance().getSelectedProvinceIso() != null) {
                market += AppPreferences.getInstance().getSelectedProvinceIso();
            }
        } else {
            market = "PMI";
        }
        headers.put("m", market);
        return headers;
    }

    @Override
    protected Object createBody() {
        return null;
    }

    @Override
    protected Map<String, String> createParams() {
        HashMap<String, String> params = new HashMap<>();
        if (productId != null) {
            params.put("ProductID", productId);
        } else {
            // Reached only when both product IDs were null, so this value may itself be null.
            params.put("codentifyid", codentifyId);
        }
        // An empty consumer ID is treated like null and left out.
        if (consumerId != null && !consumerId.isEmpty()) {
            params.put("ConsumerID", consumerId);
        }
        return params;
    }
}
