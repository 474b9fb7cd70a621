/*
 * Shows a device picture with a holder picture drawn over it, and keeps both in step with
 * connection, charge and device-update events. setupDevice stores the device, then setupImages
 * loads the charger image and, for a non-pending charger, the holder image. Each load checks
 * ImageCache under a file-path or drawable-id key before falling back to a Glide request, whose
 * result is stored back in that cache. startListening registers a ConnectionListener and, when the
 * charger supports a platform, a ChargeListener, plus an event-bus subscription that reloads
 * images when the shown device changes. Both listeners post to a main-looper Handler and decide
 * holder visibility from shared fields such as displayHolderAlways and the last charge state. Call
 * setupDevice before startListening, and stopListening before switching devices, because
 * registration and removal both use the current connectedDevice.
 */
package com.obdefen.support.configurable.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.obdefen.support.helpers.ImageCache;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.parser.RestrictedMarketSettings;
import com.brarera.iqos.helpers.datamanager.MediaFileManager;
import com.brarera.iqos.helpers.device_connection.DeviceConnectionHelper;
import com.brarera.iqos.main.RxBus.event.ChargerEvent;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.iqos.reader.storage.wrapper.HolderDevice;
import com.brarera.iqos.reader.storage.wrapper.PendingChargerDevice;
import com.brarera.iqossdk.connection.ConnectionState;
import com.brarera.iqossdk.connection.ConnectionType;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.iqossdk.sdk.scp.dto.devicecharinfo.DeviceChargeState;
import com.brarera.store.PMIAPPM06543.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Objects;

public class DeviceAssetsView extends FrameLayout {
    private static final String TAG = "DeviceAssetsView";

    /**
     * The device whose picture is shown. isSameDevice compares incoming events against it, so
     * setupDevice must set it before any event arrives.
     */
    private Device currentDevice;
    /**
     * When currentDevice is a ChargerDevice, this is the same object; otherwise it is null.
     * Listener registration and holder loading both use it.
     */
    private ChargerDevice connectedDevice;

    private ImageView deviceImage;
    private ImageView holderImage;
    private ConnectionListener connectionListener;
    private ChargeListener chargeListener;
    /**
     * Bound to the main looper in initViews; listener callbacks post their visibility changes
     * through it.
     */
    private Handler handler;

    /**
     * Opacity for the charger image of a PendingChargerDevice. With the default 0.4 the image is
     * drawn at 40 percent.
     */
    private float pendingDeviceAlpha = 0.4f;

    /**
     * When true, every visibility rule in the listeners resolves to VISIBLE, whatever the charge
     * and connection state.
     */
    private boolean displayHolderAlways;
    /**
     * Makes each image view reload its picture whenever its size changes.
     */
    private boolean resetImagesOnSizeChange;
    /**
     * Passed to Glide's skipMemoryCache. ImageCache is consulted either way.
     */
    private boolean skipGlideCache;

    /**
     * Both are read once when the view is created, and being final they keep those values for the
     * life of this instance.
     */
    private final RestrictedMarketSettings configuration = ConfigurationManager.getInstance().getSettings();
    private final boolean useConfigImages = ConfigurationManager.getInstance().shouldUseConfigImages();

    /**
     * Event-bus subscription, created in startListening and disposed in stopListening.
     */
    private Disposable subscription;

    public DeviceAssetsView(@NonNull Context context) {
        this(context, null);
    }

    public DeviceAssetsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeviceAssetsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Mutates currentDevice instead of replacing it, so later events are still filtered against
     * the same object. A changed asset key is copied over and both images are reloaded. With an
     * unchanged key, a charger event still carries the current holder. Its reference is copied
     * into connectedDevice, which is the same object as currentDevice here, and the images are
     * reloaded so the holder picture follows.
     */
    private void onDeviceUpdate(Device device) throws Exception {
        if (!Objects.equals(device.getAssetKey(), currentDevice.getAssetKey())) {
            currentDevice.setAssetKey(device.getAssetKey());
            setupImages(currentDevice);
        } else if (currentDevice instanceof ChargerDevice && device instanceof ChargerDevice) {
            HolderDevice holderDevice = device.getHolderDevice();
            if (connectedDevice.getHolderDevice() != holderDevice)
                connectedDevice.setHolderDevice(holderDevice);

            setupImages(currentDevice);
        }
    }

    /**
     * Picks the charger picture in three steps: a file from MediaFileManager, then ImageCache,
     * then Glide. The file comes from the configured default asset key when useConfigImages is
     * set, otherwise from the device's own asset key. The file counts only if it exists. Its
     * absolute path is then the cache key; otherwise the decimal string of the fallback drawable
     * id is. Alpha is set at once, before any asynchronous load completes.
     */
    private void loadChargerImage(Device device, boolean isPending, boolean isOnSizeChanged) {
        // The lookup also hides the holder view for several platforms, as a side effect.
        final int drawableRes = getChargerImageRes(device);
        File tmpFile = null;

        if (useConfigImages) {
            final String assetKey = configuration.getDefaultAssetKey();
            tmpFile = MediaFileManager.getInstance().getAssetFile(assetKey);
        } else if (device.getAssetKey() != null) {
            tmpFile = MediaFileManager.getInstance().getAssetFile(device.getAssetKey());
        }

        // Disk caching is off, so repeat loads rely on ImageCache and Glide's memory cache. Locked
        // options cannot be changed in place, hence the clone below.
        RequestOptions options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).lock();
        // A timestamp signature gives every resize a new cache key, so Glide decodes again instead
        // of reusing the result for the same model. The locked options are copied first.
        if (isOnSizeChanged) {
            options = options.clone().signature(new ObjectKey(System.currentTimeMillis()));
        }
        final File finalTmpFile = tmpFile;
        // A path that does not exist on disk falls back to the drawable-id key and model.
        final boolean useFileKey = tmpFile != null && tmpFile.exists();
        boolean found = false;

        if (useFileKey) {
            final Drawable drawable = ImageCache.getInstance().getDrawable(finalTmpFile.getAbsolutePath());
            if (drawable != null) {
                // Cache hits are applied through post, so the drawable is set and the view made
                // visible on the view's thread.
                deviceImage.post(() -> setDeviceDrawable(drawable));
                found = true;
            }
        } else {
            final Drawable drawable = ImageCache.getInstance().getDrawable(String.valueOf(drawableRes));
            if (drawable != null) {
                deviceImage.post(() -> setDeviceDrawableCached(drawable));
                found = true;
            }
        }

        if (!found) {
            // The request is made through the application context, so it follows the application's
            // lifecycle rather than that of this view's host.
            RequestBuilder<Drawable> request = Glide.with(getContext().getApplicationContext()).load((useFileKey ? finalTmpFile : (!useConfigImages ? drawableRes : -1)))
                    .apply(options)
                    .listener(new RequestListener<Drawable>() {
                        private void showImage() {
                            deviceImage.setVisibility(VISIBLE);
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // setupDevice hid this view; it becomes visible once a resource is
                            // ready. Returning false lets Glide still deliver the resource to the
                            // target below.
                            post(this::showImage);
                            return false;
                        }
                    }).skipMemoryCache(skipGlideCache);

            // The target stores the drawable under the same key the lookup above used, so the next
            // load of this device hits ImageCache.
            request.into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    if (useFileKey) {
                        ImageCache.getInstance().putDrawable(finalTmpFile.getAbsolutePath(), resource);
                    } else {
                        ImageCache.getInstance().putDrawable(String.valueOf(drawableRes), resource);
                    }
                    deviceImage.setImageDrawable(resource);
                }

                // No action when Glide clears the target; the view keeps whatever drawable it last
                // received.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }

        // Applied even while a load is still running. It also replaces any alpha set earlier
        // through setDeviceAssetsViewAlpha.
        if (isPending)
            deviceImage.setAlpha(pendingDeviceAlpha);
        else
            deviceImage.setAlpha(1f);
    }

    /**
     * Remembers the last charge state, starting at UNPLUGGED, so refreshChargeState and
     * ConnectionListener can re-evaluate holder visibility without waiting for a new callback.
     */
    private class ChargeListener implements DeviceConnectionHelper.DeviceStatusListener {
        DeviceChargeState.DeviceState chargeState = DeviceChargeState.DeviceState.UNPLUGGED;

        private void updateChargeVisibility(DeviceChargeState.DeviceState state) {
            // Visible when displayHolderAlways is set, or when the state is anything but UNPLUGGED
            // and the helper reports connectedDevice as connected. Because && binds tighter than
            // ||, displayHolderAlways alone is enough.
            holderImage.setVisibility(state != DeviceChargeState.DeviceState.UNPLUGGED && DeviceConnectionHelper.getInstance().isConnected(connectedDevice) || displayHolderAlways ? VISIBLE : INVISIBLE);
        }

        private void updateConnectionVisibility(DeviceConnection.ConnectionStatus status) {
            holderImage.setVisibility(status.isConnected() || displayHolderAlways ? VISIBLE : INVISIBLE);
        }

        @Override
        public void onChargeState(DeviceChargeState.DeviceState state) {
            // Stored before posting, so the field is already current even if the posted update
            // runs later.
            this.chargeState = state;
            // The handler runs the view change on the main thread, whatever thread delivers the
            // callback.
            handler.post(() -> updateChargeVisibility(state));
        }

        @Override
        public void onConnectionStateChanged(DeviceConnection.ConnectionStatus status) {
            handler.post(() -> updateConnectionVisibility(status));
        }
    }

    /**
     * Replays the stored charge state through ChargeListener to recompute holder visibility after
     * a holder image is set. Without a charge listener, only displayHolderAlways can show the
     * holder here; otherwise its visibility is left as it is.
     */
    private void refreshChargeState() {
        if (chargeListener != null) {
            chargeListener.onChargeState(chargeListener.chargeState);
        } else if (displayHolderAlways) {
            holderImage.post(this::showHolderDelayed);
        }
    }

    /**
     * Resolves a holder picture for a charger that supports a platform, and hides the holder
     * otherwise. The holder's reported platform chooses the key rewrite and default drawable; an
     * unrecognized or null holder falls back to the charger's own platform. Some cases set
     * assetKey to null, so only the default drawable or the holder's own asset can be used. Lookup
     * follows the charger pattern (ImageCache by path or drawable id, then Glide), with
     * refreshChargeState called once an image is available.
     */
    private void loadHolderImage(ChargerDevice pendingDevice) {
        HolderDevice holderDevice;
        Device.DevicePlatform platform;
        String assetKey;
        File tmpFile = null;
        int drawableResId = R.drawable.cortez_holder_default_image;
        boolean foundAsset = false;

        if (pendingDevice.supportsPlatform()) {
            holderDevice = pendingDevice.getHolderDevice();
            platform = holderDevice == null ? Device.DevicePlatform.UNKNOWN : holderDevice.getPlatform();
            // A missing charger key becomes empty. The replace calls below then work on it, and
            // the emptiness check later skips the file lookup.
            assetKey = pendingDevice.getAssetKey() != null ? pendingDevice.getAssetKey() : "";

            // The holder asset key is derived from the charger's asset key where possible
            switch (platform) {
                case HOLDER_3_0_CORTEZ:
                    assetKey = assetKey.replace("D0201", "D0101").replace("A1504", "A1404").replace("A1505", "A1404");
                    break;
                case HOLDER_3_0_SOYUZ:
                    assetKey = assetKey.replace("D0201", "D0101").replace("A1504", "A1406").replace("A1505", "A1406");
                    drawableResId = R.drawable.soyuz_holder_default_image;
                    break;
                case HOLDER_2_4_PLUS:
                    assetKey = assetKey.replace("D0201", "D0101").replace("A1503", "A1403");
                    drawableResId = R.drawable.ordinary_holder_default_image;
                    break;
                case HOLDER_2_4_THS:
                    assetKey = null;
                    drawableResId = R.drawable.ordinary_holder_2_4_default_image;
                    break;
                case HOLDER_P1V31:
                    assetKey = null;
                    drawableResId = R.drawable.p1v31_holder_default_image;
                    break;
                case HOLDER_P1V40:
                    assetKey = null;
                    // This holder has two pictures, and the charger's platform picks between them.
                    // A P1V40M charger with a HOLDER_P1V40 holder gets
                    // p1v40m_holder_default_image; any other charger gets
                    // p1v40_holder_default_image.
                    drawableResId = pendingDevice.getPlatform() == Device.DevicePlatform.P1V40M
                            ? R.drawable.p1v40m_holder_default_image
                            : R.drawable.p1v40_holder_default_image;
                    break;
                case HOLDER_P1V41:
                    assetKey = null;
                    drawableResId = pendingDevice.getPlatform() == Device.DevicePlatform.P1V41M
                            ? R.drawable.p1v41m_holder_default_image
                            : R.drawable.p1v41p_holder_default_image;
                    break;
                // Also reached when holderDevice is null, since the platform is then UNKNOWN.
                default:
                    switch (pendingDevice.getPlatform()) {
                        case CORTEZ:
                            assetKey = assetKey.replace("D0201", "D0101").replace("A1504", "A1404").replace("A1505", "A1404");
                            drawableResId = R.drawable.cortez_holder_default_image;
                            break;
                        case SOYUZ:
                            assetKey = assetKey.replace("D0201", "D0101").replace("A1504", "A1406").replace("A1505", "A1406");
                            drawableResId = R.drawable.soyuz_holder_default_image;
                            break;
                        case P1V31:
                            assetKey = null;
                            drawableResId = R.drawable.p1v31_holder_default_image;
                            break;
                        case P1V40:
                            assetKey = null;
                            drawableResId = R.drawable.p1v40_holder_default_image;
                            break;
                        case P1V40M:
                            assetKey = null;
                            drawableResId = R.drawable.p1v40m_holder_default_image;
                            break;
                        case P1V41M:
                            assetKey = null;
                            drawableResId = R.drawable.p1v41m_holder_default_image;
                            break;
                        case P1V41P:
                            assetKey = null;
                            drawableResId = R.drawable.p1v41p_holder_default_image;
                            break;
                        // Any other charger platform uses the ordinary key rewrite and drawable.
                        default:
                            assetKey = assetKey.replace("D0201", "D0101").replace("A1503", "A1403");
                            drawableResId = R.drawable.ordinary_holder_default_image;
                            break;
                    }
                    break;
            }

        } else {
            holderImage.setVisibility(INVISIBLE);
            return;
        }

        if (assetKey != null && !assetKey.isEmpty()) {
            tmpFile = MediaFileManager.getInstance().getAssetFile(assetKey);
        }

        // The holder's own asset file takes priority over the key derived from the charger, but
        // only when it exists on disk.
        if (holderDevice != null && holderDevice.getAssetKey() != null) {
            File deviceTmp = MediaFileManager.getInstance().getAssetFile(holderDevice.getAssetKey());
            if (deviceTmp.exists())
                tmpFile = deviceTmp;
        }

        final File finalTmpFile = tmpFile;
        final boolean useFileKey = tmpFile != null && tmpFile.exists();
        // Copied into a final local because the anonymous target below captures it.
        final int finalDrawableResId = drawableResId;

        if (useFileKey) {
            final Drawable drawable = ImageCache.getInstance().getDrawable(finalTmpFile.getAbsolutePath());
            if (drawable != null) {
                holderImage.post(() -> setHolderDrawable(drawable));
                foundAsset = true;

                // The drawable itself is posted, but visibility is recomputed right away from the
                // stored charge state.
                refreshChargeState();
            }
        } else {
            final Drawable drawable = ImageCache.getInstance().getDrawable(String.valueOf(drawableResId));
            if (drawable != null) {
                holderImage.post(() -> setHolderDrawableCached(drawable));
                foundAsset = true;

                refreshChargeState();
            }
        }

        // On a miss, the request mirrors the charger load but without a resize signature.
        if (!foundAsset) {

            final RequestBuilder<Drawable> request = Glide.with(getContext().getApplicationContext())
                    .load(useFileKey ? finalTmpFile : drawableResId)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).lock())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Visibility is recomputed when the resource is ready. Because false
                            // is returned, the target below still receives the resource.
                            refreshChargeState();
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .skipMemoryCache(skipGlideCache);

            request.into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    if (useFileKey) {
                        ImageCache.getInstance().putDrawable(finalTmpFile.getAbsolutePath(), resource);
                    } else {
                        ImageCache.getInstance().putDrawable(String.valueOf(finalDrawableResId), resource);
                    }

                    holderImage.setImageDrawable(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }
    }

    /**
     * Pending devices, config-driven images and non-charger devices show no holder.
     */
    private void setupHolderImage(boolean isPending) {
        if (isPending || useConfigImages || connectedDevice == null) {
            holderImage.setVisibility(INVISIBLE);
        } else {
            loadHolderImage(connectedDevice);
        }
    }

    private void setupImages(Device device) {
        // getChargerImageRes may hide the holder before setupHolderImage runs. The holder step can
        // then change its visibility again through refreshChargeState.
        final boolean isPending = device instanceof PendingChargerDevice;
        loadChargerImage(device, isPending, false);
        setupHolderImage(isPending);
    }

    /**
     * Maps the device platform to its default charger drawable, falling back to the ordinary
     * charger image. Several platforms, such as VESPUCCI, ARIANE and P4, also hide the holder view
     * here.
     */
    private int getChargerImageRes(Device device) {
        int drawableResId;

        switch (device.getPlatform()) {
            case VESPUCCI:
                holderImage.setVisibility(INVISIBLE);
                drawableResId = R.drawable.vespucci_default_image;
                break;
            case ARIANE:
                holderImage.setVisibility(INVISIBLE);
                drawableResId = R.drawable.ariane_default_image;
                break;
            case P4:
                holderImage.setVisibility(INVISIBLE);
                drawableResId = R.drawable.p4_default_image;
                break;
            case CORTEZ:
                drawableResId = R.drawable.cortez_charger_default_image;
                break;
            case SOYUZ:
                drawableResId = R.drawable.soyuz_charger_default_image;
                break;
            case P1V40:
                drawableResId = R.drawable.p1v40_charger_default_image;
                break;
            case P1V40M:
                drawableResId = R.drawable.p1v40m_charger_default_image;
                break;
            case P1V31:
                drawableResId = R.drawable.p1v31_charger_default_image;
                break;
            case P1V31M:
                holderImage.setVisibility(INVISIBLE);
                drawableResId = R.drawable.p1v31m_default_image;
                break;
            case P1V41P:
                drawableResId = R.drawable.p1v41p_charger_default_image;
                break;
            case P1V41M:
                drawableResId = R.drawable.p1v41m_charger_default_image;
                break;
            case P1V41J:
                holderImage.setVisibility(INVISIBLE);
                drawableResId = R.drawable.p1v41j_charger_default_image;
                break;
            case P1V40D:
                holderImage.setVisibility(INVISIBLE);
                drawableResId = R.drawable.p1v40d_charger_default_image;
                break;
            default:
                drawableResId = R.drawable.ordinary_charger_default_image;
                break;
        }
        return drawableResId;
    }

    private void initViews() {
        // Main-looper handler that both listeners use to reach the UI thread.
        handler = new Handler(Looper.getMainLooper());
        // Subclassed to reload the picture on resize. The null check skips resizes that happen
        // before any device is set.
        deviceImage = new AppCompatImageView(getContext()) {
            @Override
            protected void onSizeChanged(int w, int h, int oldw, int oldh) {
                super.onSizeChanged(w, h, oldw, oldh);

                if (resetImagesOnSizeChange && currentDevice != null) {
                    final boolean isPending = currentDevice instanceof PendingChargerDevice;
                    // The flag only affects the Glide request; a hit in ImageCache still returns
                    // the stored drawable.
                    loadChargerImage(currentDevice, isPending, true);
                }
            }
        };

        holderImage = new AppCompatImageView(getContext()) {
            @Override
            protected void onSizeChanged(int w, int h, int oldw, int oldh) {
                super.onSizeChanged(w, h, oldw, oldh);

                if (resetImagesOnSizeChange && connectedDevice != null) {
                    // Reloads with isPending false, whatever type currentDevice has.
                    setupHolderImage(false);
                }
            }
        };
        deviceImage.setId(ImageView.NO_ID);
        holderImage.setId(ImageView.NO_ID);

        deviceImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        holderImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        // Stays hidden until a listener, refreshChargeState or a public show method changes it.
        holderImage.setVisibility(INVISIBLE);

        final LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        // The holder is added second, so it is drawn over the charger image. Both fill the layout
        // and scale with CENTER_INSIDE.
        addView(deviceImage, params);
        addView(holderImage, params);
    }

    private void setDeviceDrawable(Drawable drawable) {
        deviceImage.setImageDrawable(drawable);
        deviceImage.setVisibility(VISIBLE);
    }

    /**
     * Used for drawable-id cache hits; file-path hits go through setDeviceDrawable.
     */
    private void setDeviceDrawableCached(Drawable drawable) {
        deviceImage.setImageDrawable(drawable);
        deviceImage.setVisibility(VISIBLE);
    }

    /**
     * Sets the drawable only. Visibility is left to the listeners and refreshChargeState.
     */
    private void setHolderDrawable(Drawable drawable) {
        holderImage.setImageDrawable(drawable);
    }

    private void setHolderDrawableCached(Drawable drawable) {
        holderImage.setImageDrawable(drawable);
    }

    /**
     * Calls stopListening first, so repeated calls do not stack listeners or subscriptions. With
     * no connected charger, no listeners are registered, but the event subscription is still
     * created.
     */
    public void startListening() {
        stopListening();

        if (connectedDevice != null) {
            connectionListener = new ConnectionListener();
            // Charge status is subscribed only for chargers that support a platform, the same
            // condition stopListening uses to remove it.
            DeviceConnectionHelper.getInstance().addStateListenerWithState(connectedDevice, connectionListener);

            if (connectedDevice.supportsPlatform()) {
                chargeListener = new ChargeListener();
                DeviceConnectionHelper.getInstance().addStatusListener(connectedDevice, chargeListener);
            } else {
                chargeListener = null;
            }
        } else {
            connectionListener = null;
            chargeListener = null;
        }

        // Events are observed on the main thread, reduced to their charger, filtered to the device
        // being shown and applied through onDeviceUpdate. An exception from onDeviceUpdate ends
        // the stream after handleError logs it. The empty error consumer keeps RxJava from
        // reporting the error as unhandled.
        subscription = IQOSApplication.getInstance().getRxBus().observe(ChargerEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ChargerEvent::getCharger)
                .filter(this::isSameDevice)
                .doOnNext(this::onDeviceUpdate)
                .doOnError(DeviceAssetsView::handleError)
                .subscribe(device -> { }, t -> { });
    }

    private boolean isSameDevice(Device device) throws Exception {
        // Relies on Device.equals, and currentDevice must be non-null when an event arrives.
        return currentDevice.equals(device);
    }

    private static void handleError(Throwable t) throws Exception {
        Log.w(TAG, "Device update stream error", t);
    }

    /**
     * The charger image's alpha is reset to 1 or to pendingDeviceAlpha on the next charger load,
     * so call this after setupDevice for the value to hold.
     */
    public void setDeviceAssetsViewAlpha(float alpha) {
        deviceImage.setAlpha(alpha);
        holderImage.setAlpha(alpha);
    }

    private void showHolderDelayed() {
        holderImage.setVisibility(VISIBLE);
    }

    public void showHolderImage() {
        this.holderImage.setVisibility(VISIBLE);
    }

    /**
     * Turning it on shows the holder at once. Turning it off leaves the current visibility until
     * the next listener update.
     */
    public void setDisplayHolderAlways(boolean displayHolderAlways) {
        this.displayHolderAlways = displayHolderAlways;

        holderImage.setVisibility(displayHolderAlways ? VISIBLE : holderImage.getVisibility());
    }

    /**
     * Hides both views so nothing stale shows while the new images load, then records the device
     * and loads its images. Listeners are not re-registered here. When switching devices, call
     * stopListening before and startListening after.
     */
    public void setupDevice(@NonNull Device device) {
        deviceImage.setVisibility(INVISIBLE);
        holderImage.setVisibility(INVISIBLE);

        currentDevice = device;

        if (device instanceof ChargerDevice) {
            connectedDevice = (ChargerDevice) device;
        } else {
            connectedDevice = null;
        }

        setupImages(device);
    }

    /**
     * Removal uses the current connectedDevice, so it must still be the device the listeners were
     * added for. The listener fields are not cleared; startListening replaces them.
     */
    public void stopListening() {
        if (connectedDevice != null) {
            if (connectionListener != null)
                DeviceConnectionHelper.getInstance().removeStateListener(connectedDevice, connectionListener);

            if (chargeListener != null && connectedDevice.supportsPlatform())
                DeviceConnectionHelper.getInstance().removeStatusListener(connectedDevice, chargeListener);
        }

        if (subscription != null && !subscription.isDisposed())
            subscription.dispose();
    }

    /**
     * Only stops listening. The image views and cached drawables are left in place.
     */
    public void release() {
        stopListening();
    }

    /**
     * Drives holder visibility from connection state. The holder shows once the connection is
     * READY_TO_USE, the last charge state seen by ChargeListener is not UNPLUGGED and the device
     * is not flashing; it also shows whenever displayHolderAlways is set.
     */
    private class ConnectionListener implements DeviceConnectionHelper.DeviceStateListener {
        /**
         * Last reported state; onConnectionUpdated shows the holder only while this is
         * READY_TO_USE.
         */
        ConnectionState connectionState = ConnectionState.STATE_DISCONNECTED;

        private void updateVisibilityReady() {
            holderImage.setVisibility(chargeListener != null && chargeListener.chargeState != DeviceChargeState.DeviceState.UNPLUGGED
                    && !DeviceConnectionHelper.getInstance().isFlashing(connectedDevice) || displayHolderAlways
                    ? VISIBLE : INVISIBLE);
        }

        /**
         * Any state other than ready hides the holder, unless displayHolderAlways keeps it shown.
         */
        private void hideIfNotKeeping() {
            if (!displayHolderAlways) {
                holderImage.setVisibility(INVISIBLE);
            }
        }

        private void updateVisibilityConnected() {
            holderImage.setVisibility(chargeListener != null && chargeListener.chargeState != DeviceChargeState.DeviceState.UNPLUGGED
                    && !DeviceConnectionHelper.getInstance().isFlashing(connectedDevice) || displayHolderAlways
                    ? VISIBLE : INVISIBLE);
        }

        private void hideHolder() {
            if (!displayHolderAlways) {
                holderImage.setVisibility(INVISIBLE);
            }
        }

        @Override
        public void onStateChanged(ConnectionState connectionState, ConnectionType connectionType) {
            this.connectionState = connectionState;

            if (connectionState == ConnectionState.STATE_READY_TO_USE) {
                handler.post(this::updateVisibilityReady);
            } else {
                handler.post(this::hideIfNotKeeping);
            }
        }

        @Override
        public void onConnectionUpdated(DeviceConnection.ConnectionStatus status) {
            // A connected status alone is not enough: the earlier state callback must also have
            // reported READY_TO_USE. For example, a connected status while STATE_DISCONNECTED is
            // stored leads to hideHolder.
            if (status.isConnected() && connectionState == ConnectionState.STATE_READY_TO_USE) {
                handler.post(this::updateVisibilityConnected);
            } else {
                handler.post(this::hideHolder);
            }
        }
    }

    public void setPendingDeviceAlpha(float pendingDeviceAlpha) {
        this.pendingDeviceAlpha = pendingDeviceAlpha;
    }

    public void setResetImagesOnSizeChange(boolean reset) {
        this.resetImagesOnSizeChange = reset;
    }

    /**
     * Affects only Glide requests made after the call.
     */
    public void setSkipGlideCash(boolean skipGlideCash) {
        this.skipGlideCache = skipGlideCash;
    }

    /**
     * Later listener callbacks or refreshChargeState can make the holder visible again.
     */
    public void hideHolderImage() {
        holderImage.setVisibility(INVISIBLE);
    }
}
