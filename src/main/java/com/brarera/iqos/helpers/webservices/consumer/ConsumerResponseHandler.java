/*
 * Handles a product-info response for one device. It parses the first consumer profile, copies
 * that profile's identifiers, material info and asset key onto the device, and persists the device
 * in the store that matches its type. It then starts asset downloads. Failed or empty responses
 * and exceptions still stamp the product-info update time for the serial number, post a device
 * update event, and report onError to the optional listener. Assets are fetched in two ways.
 * downloadAssets signs keys under assets_v4, and once they download it broadcasts a device update,
 * posts a charger event and reports onSuccess. cacheAssets fetches already-built paths with no
 * notification on success. Some asset keys pull in derived placeholder assets.
 */
package com.brarera.iqos.helpers.webservices.consumer;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.brarera.iqos.data.consumer.ConsumerProfile;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.datamanager.DownloadCallback;
import com.brarera.iqos.helpers.datamanager.MediaFileManager;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.helpers.webservices.callbacks.BaseCallback;
import com.brarera.iqos.helpers.webservices.callbacks.JsonCallback;
import com.brarera.iqos.helpers.webservices.consumer.agregated_settings.AggregatedSettingsRequest2;
import com.brarera.iqos.helpers.webservices.consumer.agregated_settings.AggregatedSettingsResultCallback;
import com.brarera.iqos.helpers.webservices.media.MediaUrlInfo;
import com.brarera.iqos.helpers.webservices.media.SignMediaUrlList;
import com.brarera.iqos.main.RxBus.event.ChargerEvent;
import com.brarera.iqos.main.RxBus.event.RegistrationErrorEvent;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.helpers.HolderDeviceStore;
import com.brarera.iqos.reader.storage.helpers.PendingChargerDeviceRepository;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.reader.storage.wrapper.HolderDevice;
import com.brarera.iqos.reader.storage.wrapper.PendingChargerDevice;

import app.analytics.AmplitudeAnalytics;
import app.analytics.neon.NeonDeviceConnectedEvent;
import app.json.JsonUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConsumerResponseHandler extends BaseCallback {

    public static final String PNG_EXTENSION = ".png";
    private static final String LOG_TAG = "s";

    /**
     * The device this response is about. It is updated in place, and its runtime type picks the
     * storage and the event that are used.
     */
    private final Device wrapper;
    /**
     * Optional. It is null when the one-argument constructor is used, and every use is
     * null-checked.
     */
    private ConsumerRequestListener callback;

    public ConsumerResponseHandler(Device wrapper) {
        this.wrapper = wrapper;
    }

    public ConsumerResponseHandler(Device wrapper, ConsumerRequestListener callback) {
        this.wrapper = wrapper;
        this.callback = callback;
    }

    /**
     * Each key gets an assets_v4/ prefix before signing. If the missing assets download, the
     * listener hears onSuccess. A signing failure, a download failure or an unreadable URL list
     * deletes the in-progress files for the keys and reports onError.
     */
    private void downloadAssets(String... paths) {
        List<String> prefixPath = new ArrayList<>();
        for (String path : paths) {
            prefixPath.add(SignMediaUrlList.getFlexibleEnvPath("assets_v4/" + path));
        }
        new SignMediaUrlList(prefixPath, new BaseCallback() {
            @Override
            public void onResponse(String result, int httpResponseCode) {
                super.onResponse(result, httpResponseCode);
                deleteAssetFiles();
            }

            @Override
            public void onWarning(String result, int warningCode) {
                super.onWarning(result, warningCode);
                try {
                    // Signed URLs arrive as a JSON list of MediaUrlInfo. A parse failure falls
                    // into the catch below and is cleaned up like any other failure.
                    List<MediaUrlInfo> infos = GsonInstrumentation.fromJson(new Gson(), result, new TypeToken<ArrayList<MediaUrlInfo>>() {
                    }.getType());
                    MediaFileManager.getInstance().downloadMissingAssets(infos, new DownloadCallback() {
                        @Override
                        public void onSuccess() {
                            AppPreferences.getInstance().sendDeviceUpdateBroadcast();

                            postDeviceUpdate();

                            if (callback != null) {
                                callback.onSuccess();
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            deleteAssetFiles();
                        }
                    });
                } catch (final Exception e) {
                    deleteAssetFiles();
                }
            }

            @Override
            public void onException(Exception e) {
                super.onException(e);
                deleteAssetFiles();
            }

            // Looks up in-progress files by the unprefixed keys and deletes any that exist, then
            // reports onError to the listener.
            void deleteAssetFiles() {
                for (String materialCodeIdentify : paths) {
                    final File file = MediaFileManager.getInstance().getDownloadingFile(materialCodeIdentify);
                    if (file != null && file.exists()) {
                        file.delete();
                    }
                }
                if (callback != null) {
                    callback.onError();
                }
            }
        }).execute();
    }

    /**
     * Unlike downloadAssets, the paths are signed as given, without the assets_v4/ prefix, and
     * success is silent: no broadcast, no event and no listener call. Only a failed signing or
     * download removes the in-progress files.
     */
    private void cacheAssets(String... paths) {
        List<String> prefixPath = Stream.of(paths).map(SignMediaUrlList::getFlexibleEnvPath).toList();

        new SignMediaUrlList(prefixPath, new JsonCallback<List<MediaUrlInfo>>() {
            @Override
            public void onSuccess(@NonNull List<MediaUrlInfo> result, int httpResponseCode) {
                MediaFileManager.getInstance().downloadMissingAssetsByPath(result, new DownloadCallback() {
                    @Override
                    public void onError(Exception e) {
                        deleteAssetFiles();
                    }
                });
            }

            @Override
            public void onFailure(Exception e) {
                deleteAssetFiles();
            }

            void deleteAssetFiles() {
                for (String materialCodeIdentify : paths) {
                    final File file = MediaFileManager.getInstance().getDownloadingFile(materialCodeIdentify);
                    if (file != null && file.exists()) {
                        file.delete();
                    }
                }
            }
        }).execute();
    }

    /**
     * True only for a device on the P1V40 platform whose product differentiator is exactly NEP or
     * NVI. A null device or a null code gives false.
     */
    private boolean isNeonDevice(Device device, String materialCodeIdentify) {
        return device != null
                && materialCodeIdentify != null
                && device.getPlatform().isP1V40Platform()
                && (materialCodeIdentify.equals("NEP") || materialCodeIdentify.equals("NVI"));
    }

    /**
     * Chargers and pending chargers post themselves. A holder posts the charger found by its
     * device number, and nothing is posted when no charger is stored for it. Other device types
     * post nothing.
     */
    private void postDeviceUpdate() {
        if (wrapper instanceof ChargerDevice || wrapper instanceof PendingChargerDevice) {
            IQOSApplication.getInstance().getRxBus().post(new ChargerEvent(wrapper));

        } else if (wrapper instanceof HolderDevice) {
            ChargerDevice chargerDevice = ChargerDeviceStorage.getInstance().findByHolderDeviceNumber(wrapper.getDeviceNumber());
            if (chargerDevice != null) {
                IQOSApplication.getInstance().getRxBus().post(new ChargerEvent(chargerDevice));
            }
        }
    }

    @Override
    public void onResponse(String result, int httpResponseCode) {
        // This path counts as a failure for the listener. It stamps the update time, posts the
        // current device state and calls onError, and then maps two registration status codes to a
        // RegistrationErrorEvent.
        super.onResponse(result, httpResponseCode);
        if (wrapper.getDeviceSerialNumber() != null) {
            UserManager.getInstance().setProductInfoUpdateTimestamp(wrapper.getDeviceSerialNumber(), System.currentTimeMillis());
        }

        postDeviceUpdate();
        if (callback != null) {
            callback.onError();
        }

        if (httpResponseCode == RegistrationErrorEvent.RegistrationError.REACHED_LIMIT_REGISTERED_DEVICE.getErrorCode()
                || httpResponseCode == RegistrationErrorEvent.RegistrationError.MANY_REGISTER_DEVICE_REQUEST.getErrorCode()) {
            // Only reached for one of the two codes, so the ternary picks the matching enum. Any
            // other code posts no registration event.
            RegistrationErrorEvent.RegistrationError error = httpResponseCode == RegistrationErrorEvent.RegistrationError.REACHED_LIMIT_REGISTERED_DEVICE.getErrorCode() ?
                    RegistrationErrorEvent.RegistrationError.REACHED_LIMIT_REGISTERED_DEVICE
                    : RegistrationErrorEvent.RegistrationError.MANY_REGISTER_DEVICE_REQUEST;

            IQOSApplication.getInstance().getRxBus().post(new RegistrationErrorEvent(error));
        }
    }

    @Override
    public void onWarning(String result, int warningCode) {
        super.onWarning(result, warningCode);
        Type listType = new TypeToken<ArrayList<ConsumerProfile>>() {
        }.getType();

        ArrayList<ConsumerProfile> consumerProfiles = JsonUtils.fromJsonWithType(result, listType);
        // Only the first profile is used. A null or empty list leads to the error branch at the
        // end.
        ConsumerProfile consumerProfile = (consumerProfiles != null && !consumerProfiles.isEmpty()) ? consumerProfiles.get(0) : null;

        // The update time is stamped on every outcome, including this one.
        if (wrapper.getDeviceSerialNumber() != null) {
            UserManager.getInstance().setProductInfoUpdateTimestamp(wrapper.getDeviceSerialNumber(), System.currentTimeMillis());
        }

        if (consumerProfile != null) {

            String assetPath = null;
            String materialCodeIdentify = null;
            if (consumerProfile.getMaterial() != null) {
                materialCodeIdentify = consumerProfile.getMaterial().getProductDifferentiator();
                // P1V41 devices and Neon devices use the profile's image file name as the asset
                // key; all other devices use the material key.
                assetPath = (wrapper.getPlatform().isP1V41Platform() || (isNeonDevice(wrapper, materialCodeIdentify)))
                        ? consumerProfile.getImageFileName()
                        : consumerProfile.getMaterial().getKey();

                // Set on the wrapper before the serial check, so the material info is applied even
                // when the profile turns out to belong to the paired holder.
                wrapper.setMaterialInfo(consumerProfile.getMaterial());
            }

            final MediaFileManager mediaFileManager = MediaFileManager.getInstance();
            // The profile matches the wrapper itself by serial number. Otherwise it may belong to
            // a charger's holder, which the last branch handles. If it matches neither, nothing is
            // saved and the listener is not called.
            if (wrapper.getDeviceSerialNumber() != null && wrapper.getDeviceSerialNumber().equals(consumerProfile.getDeviceSerialNumber())) {
                wrapper.setCodeIdentify(consumerProfile.getCodentifyId());

                // A null asset path leaves the existing asset key untouched. On this branch the
                // listener is only reached through downloadAssets, so without an asset it is not
                // called.
                if (assetPath != null) {
                    wrapper.setAssetKey(assetPath);
                }
                if (wrapper instanceof ChargerDevice || wrapper instanceof PendingChargerDevice) {
                    if (wrapper instanceof ChargerDevice) {
                        // For a Neon charger, when isGaEnabled is false and the Neon campaign is
                        // enabled, a settings request turns the campaign off and a connected event
                        // is tracked. The settings result is ignored.
                        if (isNeonDevice(wrapper, materialCodeIdentify)
                                && !UserManager.getInstance().isGaEnabled()
                                && ConfigurationManager.getInstance().isNeonCampaignEnabled()) {
                            HashMap<String, String> disableParam = new HashMap<>();
                            disableParam.put("DisableNeonCampaign", "true");

                            new AggregatedSettingsRequest2(disableParam, new AggregatedSettingsResultCallback() {
                                @Override
                                public void onSettingsFinished() {
                                }
                            }).execute();

                            AmplitudeAnalytics.Companion.getInstance().trackEvent(new NeonDeviceConnectedEvent((ChargerDevice) wrapper));
                        }
                        // Charger fields and material info are persisted by separate calls, with
                        // the material info keyed by serial number. Pending chargers go to their
                        // own repository instead.
                        ChargerDeviceStorage.getInstance().updateDeviceFields((ChargerDevice) wrapper);
                        ChargerDeviceStorage.getInstance().updateMaterialInfo(wrapper.getDeviceSerialNumber(), consumerProfile.getMaterial());
                    } else {
                        PendingChargerDeviceRepository.getInstance().updateDevice((PendingChargerDevice) wrapper);
                        PendingChargerDeviceRepository.getInstance().linkMaterialInfo(wrapper.getDeviceSerialNumber(), consumerProfile.getMaterial());
                    }

                    if (assetPath != null) {
                        // Some assets also need their related placeholder assets.
                        if (assetPath.contains("A1503")) {
                            // Example: the key X_D0201_A1503 gives the placeholder X_D0101_A1403.
                            // Both are downloaded, and the placeholder's cleaning path is also
                            // cached. A key without D0201 keeps that part unchanged.
                            String placeholderAssetKey = assetPath.replace("D0201", "D0101").replace("A1503", "A1403");
                            downloadAssets(assetPath, placeholderAssetKey);
                            cacheAssets(mediaFileManager.getAssetsCleaningPath(placeholderAssetKey));
                        } else if (assetPath.contains("A1504") || assetPath.contains("A1505")) {

                            // replaceAll swaps whichever A150x is present. For example,
                            // X_D0201_A1505 gives X_D0101_A1404 and X_D0101_A1406.
                            String expiredPlaceholder = assetPath.replace("D0201", "D0101").replaceAll("A150[0-9]", "A1404");
                            String durationExpiredPlaceholder = assetPath.replace("D0201", "D0101").replaceAll("A150[0-9]", "A1406");

                            downloadAssets(assetPath, expiredPlaceholder, durationExpiredPlaceholder);
                            cacheAssets(mediaFileManager.getAssetsCleaningPath(expiredPlaceholder), mediaFileManager.getAssetsCleaningPath(durationExpiredPlaceholder));
                        } else {
                            // Other charger assets are only downloaded, with no cached cleaning
                            // path.
                            downloadAssets(assetPath);
                        }
                    }
                } else if (wrapper instanceof HolderDevice) {
                    // Holder assets are both downloaded and cached through their cleaning path.
                    HolderDeviceStore.getInstance().updateDevice((HolderDevice) wrapper);

                    if (assetPath != null) {
                        downloadAssets(assetPath);
                        cacheAssets(mediaFileManager.getAssetsCleaningPath(assetPath));
                    }
                }
            } else if (wrapper instanceof ChargerDevice && ((ChargerDevice) wrapper).getHolderDevice() != null
                    && ((ChargerDevice) wrapper).getHolderDevice().getDeviceSerialNumber().equals(consumerProfile.getDeviceSerialNumber())) {

                // The profile belongs to the holder paired with this charger. Its codentify and
                // asset key are set on the holder, and the holder is saved even without an asset.
                // Charger storage is not touched on this path.
                HolderDevice holderDevice = ((ChargerDevice) wrapper).getHolderDevice();
                holderDevice.setCodeIdentify(consumerProfile.getCodentifyId());

                if (assetPath != null) {
                    holderDevice.setAssetKey(assetPath);
                    downloadAssets(assetPath);
                    cacheAssets(mediaFileManager.getAssetsCleaningPath(assetPath));
                }
                HolderDeviceStore.getInstance().updateDevice(holderDevice);
            }
        } else {
            // An empty or unreadable response reports onError and posts the current device state.
            if (callback != null) {
                callback.onError();
            }
            postDeviceUpdate();
        }
    }

    @Override
    public void onException(Exception e) {
        // Follows the same steps as onResponse, minus the registration-code check.
        super.onException(e);
        if (wrapper.getDeviceSerialNumber() != null) {
            UserManager.getInstance().setProductInfoUpdateTimestamp(wrapper.getDeviceSerialNumber(), System.currentTimeMillis());
        }

        postDeviceUpdate();

        if (callback != null) {
            callback.onError();
        }
    }

}
