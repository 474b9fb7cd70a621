/*
 * Builds an authenticated, retryable POST to the consumer service that adds one product,
 * identified either by its codentify id or by its device serial number. The identifiers go in
 * query parameters rather than a body, and a header carries the anonymized consumer id. Whether a
 * non-empty codentify id is present decides two things. It picks the endpoint version when the
 * config is built, and it picks which identifier createParams sends.
 */
package com.brarera.iqos.helpers.webservices.product;

import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceExecutor;
import com.obdefen.support.webservices.WebserviceRequest;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.annotations.Nullable;

public class ConsumerProductsPostRequest extends AuthenticatedWebService {
    /**
     * At most one of codentifyId and deviceSerialNumber is sent, and a non-empty codentifyId takes
     * precedence.
     */
    private final String codentifyId;
    private final String consumerId;
    private final String deviceSerialNumber;

    public ConsumerProductsPostRequest(@Nullable String codentifyId, @Nullable String deviceSerialNumber, WebserviceCallback callback) {
        // A null consumerId means createParams adds no consumerID parameter.
        this(null, codentifyId, deviceSerialNumber, callback);
    }

    public ConsumerProductsPostRequest(String consumerId, @Nullable String codentifyId, @Nullable String deviceSerialNumber, WebserviceCallback callback) {
        // This is the same non-empty test that createParams uses. Example: codentify "ABC" selects
        // v2/ConsumerProductsAsync, while null or "" selects v3.
        super(createConfig(codentifyId != null && !codentifyId.isEmpty()), callback);

        this.deviceSerialNumber = deviceSerialNumber;
        this.consumerId = consumerId;
        this.codentifyId = codentifyId;
    }

    private static RequestConfig createConfig(boolean sendByCodentify) {
        return new RequestConfig.RequestConfigBuilder()
                .withMethod(WebserviceRequest.HttpMethod.POST)
                .withBaseConfig(ServiceType.CONSUMER)
                .withRelativePath(sendByCodentify? "v2/ConsumerProductsAsync":"v3/ConsumerProductsAsync")
                .withTimeout(WebserviceExecutor.SHORT_TIMEOUT_MS)
                .withRetryable(true)
                .build();
    }


    @Override
    protected Object createBody() {
        return null;
    }

    @Override
    protected Map<String, String> createCustomHeaders() {
        final HashMap<String, String> headers = new HashMap<>();
        // Header key "c" carries the value returned by the inherited getAnonymizedConsumerId.
        headers.put("c", getAnonymizedConsumerId());
        return headers;
    }

    @Override
    protected Map<String, String> createParams() {
        final Map<String, String> params = new HashMap<>();

        // Example: codentify "" with serial "S1" sends DeviceSerialNumber=S1. If both are null, no
        // identifier parameter is sent at all.
        if (codentifyId != null && !codentifyId.isEmpty()) {
            params.put("CodentifyID", this.codentifyId);
        } else if (deviceSerialNumber != null) {
            params.put("DeviceSerialNumber", deviceSerialNumber);
        }

        // The consumer id is added independently of the product identifier, and only when it is
        // non-empty.
        if (consumerId != null && !consumerId.isEmpty()) {
            params.put("consumerID", this.consumerId);
        }

        return params;
    }
}
