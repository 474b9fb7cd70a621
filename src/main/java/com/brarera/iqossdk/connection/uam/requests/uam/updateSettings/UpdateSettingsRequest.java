/*
 * Posts a caller-built settings payload to a user's updateSetting action. The class is abstract,
 * so each subclass chooses the base URL and the user path segment. The payload is stored once and
 * returned unchanged every time buildBody runs.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.updateSettings;

import com.brarera.iqossdk.connection.uam.requests.uam.AuthenticatedRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.BaseRequest;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ContentType;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.Request2;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ResponseCallback;

import java.util.Map;

public abstract class UpdateSettingsRequest extends AuthenticatedRequest {

    private Object settingsBody;

    public UpdateSettingsRequest(final String baseUrl, final String userId, final Object settingsBody, final ResponseCallback callback) {
        super(baseUrl,  new Request2.RequestBuilder()
                        .method(BaseRequest.HttpMethod.POST)
                        .contentType(ContentType.EMPTY)
                        .relativePath("asset/" + userId + "/device/actions/updateSetting")
                        .build(),
                callback);
        // Kept as a plain Object, so any serialization of the payload is left to whatever code
        // receives the body.
        this.settingsBody = settingsBody;
    }

    @Override
    protected Map<String, String> getExtraHeaders() {
        return null;
    }

    @Override
    protected Object buildBody() {
        return settingsBody;
    }

    @Override
    protected Map<String, String> getQueryParams() {
        return null;
    }
}
