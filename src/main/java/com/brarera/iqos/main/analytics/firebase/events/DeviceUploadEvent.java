/*
 * Reports a deviceUpload event carrying an upload outcome and a record count. All parameters are
 * written into one bundle in the constructor, and getParameters returns that same bundle on every
 * call; the product code lookup is delegated to ProductCodeResolver.
 */
package com.brarera.iqos.main.analytics.firebase.events;

import android.os.Bundle;

import com.brarera.iqos.reader.storage.wrapper.Device.DevicePlatform;

public class DeviceUploadEvent implements AnalyticsEvent {

    private final Bundle bundle = new Bundle();

    public DeviceUploadEvent(UploadStatus status, int recordsNb) {
        String statusString = null;
        // Each enum value maps to a display label; for example, HTTP_ERROR becomes HTTP error.
        switch (status) {
            case UPLOADED:
                statusString = "Uploaded";
                break;
            case HTTP_ERROR:
                statusString = "HTTP error";
                break;
            case ERROR:
                statusString = "Error";
                break;
        }
        bundle.putString("uploadStatus", statusString);
        bundle.putInt("recordsNb", recordsNb);
    }

    @Override
    public String getName() {
        return "deviceUpload";
    }

    @Override
    public Bundle getParameters() {
        return bundle;
    }

    @Override
    public String getProductCode(DevicePlatform devicePlatform) {
        return ProductCodeResolver.resolveProductCode(this,devicePlatform);
    }

    public enum UploadStatus {
        UPLOADED,
        HTTP_ERROR,
        ERROR
    }

}
