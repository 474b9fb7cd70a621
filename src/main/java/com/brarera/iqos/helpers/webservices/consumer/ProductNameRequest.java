/*
 * Posts a product name for a device to the consumer service's ConsumerProductsName path with a
 * retryable, short-timeout POST. The three strings given at construction are written into one JSON
 * object when the superclass asks for the body, and the object is returned as text. No query
 * parameters or custom headers are sent.
 */
package com.brarera.iqos.helpers.webservices.consumer;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.obdefen.support.webservices.WebserviceCallback;
import com.obdefen.support.webservices.WebserviceExecutor;
import com.obdefen.support.webservices.WebserviceRequest.HttpMethod;
import com.brarera.iqos.data.iqos_config.ServiceType;
import com.brarera.iqos.helpers.webservices.AuthenticatedWebService;
import com.brarera.iqos.helpers.webservices.manager.RequestConfig;

@Instrumented
public class ProductNameRequest extends AuthenticatedWebService {

    private static final String TAG = "h0";

    private final String productName;
    private final String deviceSerialNumber;
    private final String codentifyId;

    /**
     * Argument order differs from the field order: codentify id first, then serial number, then
     * product name.
     */
    public ProductNameRequest(String codentifyId, String deviceSerialNumber,
	    String productName, WebserviceCallback callback) {
	super(buildRequest(), callback);
	this.productName = productName;
	this.deviceSerialNumber = deviceSerialNumber;
	this.codentifyId = codentifyId;
    }

    @Override
    protected Map<String, String> createParams() {
	return null;
    }

    private static RequestConfig buildRequest() {
	return new RequestConfig.RequestConfigBuilder().withBaseConfig(ServiceType.CONSUMER).withRelativePath("ConsumerProductsName").withMethod(HttpMethod.POST).withTimeout(WebserviceExecutor.SHORT_TIMEOUT_MS).withRetryable(true).build();
    }

    @Override
    protected Object createBody() {
	// Per org.json, putting a null value removes the key, so a null productName gives a body
	// holding only DeviceSerialNumber and CodentifyID.
	JSONObject body = new JSONObject();
	try {
	    body.put("ProductName", productName);
	    body.put("DeviceSerialNumber", deviceSerialNumber);
	    body.put("CodentifyID", codentifyId);
	} catch (JSONException e) {
	    //can only happen if key is null, but its a const
	}
	// Returned as JSON text through the instrumentation helper rather than as the JSONObject
	// itself.
	return JSONObjectInstrumentation.toString(body);
    }

    @Override
    protected Map<String, String> createCustomHeaders() {
	return null;
    }
}
