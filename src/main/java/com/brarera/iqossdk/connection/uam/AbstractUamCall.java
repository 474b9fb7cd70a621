/*
 * Subclasses supply a payload object, and toJson serializes it through JsonUtils on each call.
 */
package com.brarera.iqossdk.connection.uam;

import app.json.JsonUtils;

public abstract class AbstractUamCall {

    protected abstract Object buildPayload();

    public Object toJson() {
        return JsonUtils.toJson(buildPayload());
    }
}
