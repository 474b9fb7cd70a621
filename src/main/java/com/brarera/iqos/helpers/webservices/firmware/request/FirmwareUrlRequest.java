/*
 * Gateway body naming the relative path and HTTP method of a target call, plus an optional nested
 * DeviceOperationBody. FirmwareUpdateRequest sets only UrlAction and HttpMethod and leaves
 * RequestBody null.
 */
package com.brarera.iqos.helpers.webservices.firmware.request;

import com.google.gson.annotations.SerializedName;

public class FirmwareUrlRequest {

    @SerializedName("UrlAction")
    private String urlAction;

    @SerializedName("HttpMethod")
    private String httpMethod;

    @SerializedName("RequestBody")
    private DeviceOperationBody requestBody;

    public String getHttpMethod() {
        return httpMethod;
    }

    public DeviceOperationBody getRequestBody() {
        return requestBody;
    }

    public String getUrlAction() {
        return urlAction;
    }

    public void setHttpMethod(String httpMethod) {
        this.httpMethod = httpMethod;
    }

    public void setRequestBody(DeviceOperationBody requestBody) {
        this.requestBody = requestBody;
    }

    public void setUrlAction(String urlAction) {
        this.urlAction = urlAction;
    }
}
