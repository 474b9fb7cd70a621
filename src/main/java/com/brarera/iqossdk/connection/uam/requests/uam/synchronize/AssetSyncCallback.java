/*
 * Handles the reply to an assets listing by finding every asset whose device serial number equals
 * the given one, ignoring case. For each match it calls onAssetFound and then onDeviceStatus with
 * that asset's id. If nothing matches, or on an HTTP error or an exception, it calls onError. The
 * optional CountDownLatch is counted down only on HTTP error or exception, never after a parsed
 * response.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.synchronize;

import com.annimon.stream.Stream;
import com.google.gson.reflect.TypeToken;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.DefaultCallback;
import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.HttpErrorException;
import app.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AssetSyncCallback extends DefaultCallback {

    private static final String TAG = "e";

    private final String serialNumber;

    /**
     * Null when the one-argument constructor is used; the null checks below then skip the
     * count-down.
     */
    private CountDownLatch latch;

    public AssetSyncCallback(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public AssetSyncCallback(String serialNumber, CountDownLatch latch) {
        this.serialNumber = serialNumber;
        this.latch = latch;
    }

    /**
     * Drops entries that would make matchDevice throw: a null asset, a null device or a null
     * serial number.
     */
    private static boolean hasDevice(AssetInfo assetInfo) {
        return (assetInfo != null) && (assetInfo.getDevice() != null) && (assetInfo.getDevice().getSerialNumber() != null);
    }

    /**
     * The AtomicBoolean lets the forEach lambda raise the flag, since a lambda cannot assign a
     * captured local variable.
     */
    private void matchDevice(AtomicBoolean found, AssetInfo it) {
        // serialNumber itself must be non-null, or this throws NullPointerException for the first
        // asset that has a device.
        if (serialNumber.equalsIgnoreCase(it.getDevice().getSerialNumber())) {

            // Each matching asset fires both callbacks, so two assets with the same serial report
            // twice.
            found.set(true);
            onAssetFound(it.getAssetId());
            onDeviceStatus(it.getAssetId(), it.getDevice().getStatus());
        }
    }

    @Override
    public void onHttpError(String message, int httpStatusCode) {
        super.onHttpError(message, httpStatusCode);

        onError(new HttpErrorException(message, httpStatusCode));

        if (latch != null) {
            latch.countDown();
        }
    }

    @Override
    public void onResponse(String rawBodyResponse, int httpStatusCode) {
        super.onResponse(rawBodyResponse, httpStatusCode);

        // The parsed list may be null, which the check below handles by skipping the search.
        List<AssetInfo> assetInfoList = (List<AssetInfo>) JsonUtils.fromJsonWithType(rawBodyResponse,
                new TypeToken<ArrayList<AssetInfo>>() {
                }.getType());


        AtomicBoolean found = new AtomicBoolean(false);

        if (assetInfoList != null) {

            Stream.of(assetInfoList)
                    .filter(AssetSyncCallback::hasDevice)
                    .forEach(it -> matchDevice(found, it));
        }

        // Example: three assets, none with a matching serial, or an empty or null list, each end
        // here with onError("Not found").
        if (!found.get()) {
            onError(new Exception("Not found"));
        }
    }

    @Override
    public void onException(Exception e) {
        super.onException(e);
        onError(e);

        if (latch != null) {
            latch.countDown();
        }
    }

    protected abstract void onError(Exception e);

    protected abstract void onAssetFound(String assetId);

    /**
     * An empty hook that subclasses may override; it runs right after onAssetFound for the same
     * asset.
     */
    protected void onDeviceStatus(String assetId, String status) {
    }
}
