/*
 * Builds an authenticated POST asking the service to update an asset's firmware, with the target
 * versions in a JSON body. The constructor fixes the path
 * asset/{assetId}/device/actions/updateFirmware. Later, buildBody assembles the body from three
 * optional versions and includes only those that are non-null. No query parameters or extra
 * headers are supplied.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.firmwareUpdate;

import androidx.annotation.Nullable;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.brarera.iqossdk.connection.uam.requests.uam.AuthenticatedRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.BaseRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ContentType;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.Request2;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ResponseCallback;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class FirmwareUpdateRequest extends AuthenticatedRequest {

    /**
     * Each of the three versions may be null; a null one is left out of the body rather than sent
     * as a JSON null.
     */
    private final String firmwareVersion;
    private final String engineVersion;
    private final String bleVersion;

    public FirmwareUpdateRequest(@Nullable String firmwareVersion, @Nullable String engineVersion, @Nullable String bleVersion, String codentify, String assetId, ResponseCallback callback) {
        super(codentify, new Request2.RequestBuilder().method(BaseRequest.HttpMethod.POST)
                .contentType(ContentType.EMPTY)
                .relativePath("asset/" + assetId + "/device/actions/updateFirmware")
                .build(), callback);
        this.firmwareVersion = firmwareVersion;
        this.engineVersion = engineVersion;
        this.bleVersion = bleVersion;
    }

    @Override
    protected Map<String, String> getQueryParams() {
        return null;
    }

    @Override
    protected Object buildBody() {
        // Example: firmwareVersion "x", engineVersion null and bleVersion "y" give
        // {"firmwareVersion":"x","associatedFirmwareVersions":{"BLE":{"firmwareVersion":"y"}}};
        // with all three null the body is {}.
        final JSONObject bodyObject = new JSONObject();
        try {
            if (firmwareVersion != null)
                bodyObject.put("firmwareVersion", firmwareVersion);

            // The nested object is created only when at least one associated version exists, so an
            // update of only the main firmware sends no associatedFirmwareVersions key.
            if (engineVersion != null || bleVersion != null) {
                final JSONObject associatedFirmwaresObject = new JSONObject();

                if (engineVersion != null) {
                    final JSONObject firmwareObject = new JSONObject();
                    firmwareObject.put("firmwareVersion", engineVersion);
                    associatedFirmwaresObject.put("engine", firmwareObject);
                }

                if (bleVersion != null) {
                    final JSONObject bleObject = new JSONObject();
                    bleObject.put("firmwareVersion", bleVersion);
                    associatedFirmwaresObject.put("BLE", bleObject);
                }

                bodyObject.put("associatedFirmwareVersions", associatedFirmwaresObject);
            }
        }
        catch (JSONException e) {
            // The exception is only printed, and whatever was put into bodyObject before it is
            // still returned.
            e.printStackTrace();
        }
        // Returns the body as a JSON string rather than the JSONObject, serialised through the
        // instrumentation wrapper.
        return JSONObjectInstrumentation.toString(bodyObject);
    }

    @Override
    protected Map<String, String> getExtraHeaders() {
        return null;
    }
}
