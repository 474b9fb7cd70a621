/*
 * Fills the notification detail screen and carries out its actions. loadNotification reads the
 * Notification2 and an optional ChargerDevice from the fragment arguments. It then either builds
 * the screen from fixed localization keys for connected-care, firmware-update and
 * automatic-troubleshooting notifications, or fetches the notification's content from the server
 * and renders its attributes. The fetched ContentInfo and the MediaSource built from it are kept
 * in fields that performAction and onMediaClicked read later. Between onResume and onPause a bus
 * subscription calls onLoadFailed when a connected StateEvent arrives.
 */
package com.brarera.iqos.main.fragments.notifications;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.analytics.firebase.FirebaseAnalyticsManager;
import app.ixvizo.JalneNorErrorRecord;
import app.json.JsonUtils;

import com.google.gson.reflect.TypeToken;
import com.brarera.iqos.helpers.DeviceNameHelper;
import com.brarera.iqos.helpers.NamedSource;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.GsonHelper;
import com.brarera.iqos.helpers.configuration.SafeCasts;
import com.brarera.iqos.helpers.configuration.parser.MediaSource;
import com.brarera.iqos.helpers.network.NetworkConnectionManager;
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.helpers.popupmanager.popup.ProgressPopupDialogFragment;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.helpers.webservices.callbacks.PopupErrorCallback;
import com.brarera.iqos.helpers.webservices.content.ConsumerContentRequest;
import com.brarera.iqos.helpers.webservices.content.ContentInfo;
import com.brarera.iqos.helpers.webservices.content.ContentInfo.ContentAttribute;
import com.brarera.iqos.helpers.webservices.media.MediaUrlInfo;
import com.brarera.iqos.helpers.webservices.media.SignMediaUrlList;
import com.brarera.iqos.main.RxBus.event.StateEvent;
import com.brarera.iqos.main.activities.GalleryActivity;
import com.brarera.iqos.main.analytics.firebase.events.ScreenViewEvent;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.main.fragments.firmware_update.FirmwareUpdateView;
import com.brarera.iqos.main.fragments.notification_inbox.NotificationInboxPresenter;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.reader.storage.helpers.ChargerDeviceStorage;
import com.brarera.iqos.reader.storage.helpers.connected_care.JalneNorErrorStorage;
import com.brarera.iqos.reader.storage.helpers.notification.NotificationStore;
import com.brarera.iqos.reader.storage.objects.notification.NotificationObject;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.notification.Notification2;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.iqossdk.connection.DeviceConnection;
import com.brarera.store.PMIAPPM06543.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationPresenterImpl extends BasePresenter<NotificationView> implements NotificationPresenter {

    /**
     * Live only between onResume and onPause, and replaced on each resume.
     */
    private Disposable subscription;
    /**
     * Set only from the first element of the server response; it stays null for notifications
     * shown by type, so performAction's generic branch does nothing for them.
     */
    private ContentInfo content;
    public static final String TAG = NotificationInboxPresenter.class.getSimpleName();
    private Notification2 notification;
    /**
     * Built only at the end of showNotificationContent, so it stays null for type-based
     * notifications, and onMediaClicked then reacts only to a missing connection.
     */
    private MediaSource mediaInfo;
    /**
     * Device passed in the arguments under "device"; the FIRMWARE_UPDATE_AVAILABLE case uses it
     * for the headline, and openDeviceList replaces it with the stored copy.
     */
    private ChargerDevice device;

    // region RxBus
    private void onRxBusEvent(StateEvent event) throws Exception {
        // Only connected events act; disconnected ones are ignored.
        if (event.isConnected()) {
            onLoadFailed();
        }
    }
    //endregion

    //region Logic
    private void loadImage(ImageView imageView, String url) {
        // An empty or null URL hides the view, even though the IMAGE case has just made it
        // visible; a later VIDEO_URL attribute would show it again.
        if (url == null || url.isEmpty()) {
            imageView.setVisibility(View.GONE);
        } else if (imageView.getContext() != null) {
            // Skipped when the view has no context; the image target is created from the
            // application instance, not from the view's context.
            getViewTarget().createImageTarget(IQOSApplication.getInstance()).load(url).into(imageView);
        }
    }

    private void showNotificationByType() {
        // Title and body are made visible for every source, even when the CONNECTED_CARE branch
        // below sets no text because the notification carries no device.
        getViewTarget().getTitleView().setVisibility(View.VISIBLE);
        getViewTarget().getBodyView().setVisibility(View.VISIBLE);
        switch (notification.getSource()) {
            case CONNECTED_CARE: {
                // Uses the device stored on the notification, shadowing the field that the
                // firmware case reads from the arguments.
                final ChargerDevice device = notification.getDevice();
                if (device != null) {
                    getViewTarget().getHeadlineView().setVisibility(View.VISIBLE);
                    getViewTarget().getHeadlineView().setText(device.getName());

                    getViewTarget().getTitleView().setTextByKey(notification.getHeadlineKey());

                    // The localized description is used as a format string whose argument is the
                    // device's localized name; the formatted result is then passed to setTextByKey
                    // in place of a key.
                    final String body = String.format(
                            ConfigurationManager.getInstance().localize(notification.getDescriptionKey()),
                            DeviceNameHelper.getLocalizedDeviceNameForDevice(device)
                    );
                    getViewTarget().getBodyView().setTextByKey(body);

                    getViewTarget().getActionButton().setVisibility(View.VISIBLE);
                    getViewTarget().getActionButton().setTextByKey("CONNECTED_CARE_SCENARIO_4_X_INBOX_BUTTON_TEXT");
                }
                break;
            }
            case AUTOMATIC_DEVICE_TROUBLESHOOTING: {
                // Gives the back button a troubleshooting-specific content description read from
                // the view's string resources.
                getViewTarget().getBackButton().setContentDescription(getViewTarget().getBackButton().getContext().getString(R.string.automaticTroubleNotificationBtnBack));
                getViewTarget().getTroubleshootingButton().setVisibility(View.VISIBLE);
                getViewTarget().getTroubleshootingButton().setTextByKey("AUTOMATIC_DEVICE_TROUBLESHOOTING_NOTIFICATION_BUTTON_TEXT");
                getViewTarget().getTitleView().setTextByKey("AUTOMATIC_DEVICE_TROUBLESHOOTING_NOTIFICATION_TITLE");
                getViewTarget().getBodyView().setTextByKey("AUTOMATIC_DEVICE_TROUBLESHOOTING_NOTIFICATION_DESCRIPTION");
                break;
            }
            case FIRMWARE_UPDATE_AVAILABLE: {
                // The headline is shown only when the arguments carried a device; the button and
                // texts appear either way.
                if (device != null) {
                    getViewTarget().getHeadlineView().setVisibility(View.VISIBLE);
                    getViewTarget().getHeadlineView().setText(device.getName());
                }
                getViewTarget().getActionButton().setVisibility(View.VISIBLE);
                getViewTarget().getActionButton().setTextByKey("NOTIFICATION_FIRMWARE_UPDATE_AVAILABLE_BUTTON_TEXT");
                getViewTarget().getTitleView().setTextByKey("NOTIFICATION_FIRMWARE_UPDATE_AVAILABLE_HEADLINE");
                getViewTarget().getBodyView().setTextByKey("NOTIFICATION_FIRMWARE_UPDATE_AVAILABLE_DESCRIPTION");
                break;
            }
        }
    }

    private void showNotificationContent() {
        String title = "";
        String imageUrl = null;
        String videoUrl = null;

        // A missing server response ends in onLoadFailed instead of an empty screen.
        if (content == null) {
            onLoadFailed();
            return;
        }

        // Each attribute drives one widget; a repeated code overwrites earlier text, and the local
        // title, imageUrl and videoUrl keep the last value seen.
        for (ContentAttribute attribute : content.getAttributes()) {
            if (attribute == null || attribute.getAttributeCode() == null) continue;
            switch (attribute.getAttributeCode()) {
                case NAME: {
                    getViewTarget().getTitleView().setVisibility(View.VISIBLE);
                    getViewTarget().getTitleView().setTextByKey(attribute.getValue());
                    title = attribute.getValue();
                    break;
                }
                case SUBTITLE: {
                    getViewTarget().getHeadlineView().setVisibility(View.VISIBLE);
                    getViewTarget().getHeadlineView().setTextByKey(attribute.getValue());
                    break;
                }
                case BODY: {
                    getViewTarget().getBodyView().setVisibility(View.VISIBLE);
                    getViewTarget().getBodyView().setTextByKey(attribute.getValue());
                    break;
                }
                case IMAGE: {
                    final ImageView imageView = getViewTarget().getImageView();
                    imageView.setVisibility(View.VISIBLE);
                    loadImage(imageView, attribute.getValue());
                    imageUrl = attribute.getValue();
                    break;
                }
                case ACTION_BUTTON_TEXT: {
                    getViewTarget().getActionButton().setVisibility(View.VISIBLE);
                    getViewTarget().getActionButton().setTextByKey(attribute.getValue());
                    break;
                }
                // The image view is shown beside the play button but nothing is loaded into it
                // here; only the URL is kept for onMediaClicked.
                case VIDEO_URL: {
                    getViewTarget().getPlayButton().setVisibility(View.VISIBLE);
                    getViewTarget().getImageView().setVisibility(View.VISIBLE);
                    videoUrl = attribute.getValue();
                    break;
                }
            }
        }
        // The screen-view name includes the last NAME value: a NAME of Offer gives "my
        // notifications-Offer", and without a NAME it is "my notifications-".
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new ScreenViewEvent("my notifications-" + title, "my account"));
        // Either URL may be null; onMediaClicked prefers the video when one is present.
        mediaInfo = new MediaSource(imageUrl, videoUrl);
    }

    private void dismissPopupAndShowContent(AnimatedPopupFragment popup) {
        // Dismisses the progress popup opened by loadContentFromServer, then renders the stored
        // content.
        popup.dismissSafely();
        showNotificationContent();
    }
    //endregion

    //region Constructors
    public NotificationPresenterImpl(final NotificationView target) {
        super(target);
    }
    //endregion

    //region Navigation
    private void openDeviceList() {
        final Bundle bundle = new Bundle();
        // The bundle gets the device as received in the arguments, before the refresh below
        // replaces the field.
        bundle.putSerializable("device", device);
        bundle.putBoolean("CLEAR_STACK", true);

        // Records that the firmware flow was started from the inbox, keyed by serial number; this
        // needs a non-null device.
        AppPreferences.getInstance().setFwInvitationSource(device.getSerialNumber(), FirmwareUpdateView.InvocationSource.Inbox);

        // The stored copy, looked up by serial number, only decides whether the device list should
        // open settings directly; if none is stored, the field becomes null.
        device = ChargerDeviceStorage.getInstance().getDevice(device.getSerialNumber());
        if (device != null) {
            if (device.isReadyToUse()) {
                bundle.putBoolean("KEY_SHOULD_OPEN_SETTINGS", true);
            }
        }

        openScreenWithArgsAsync("DEVICE_LIST", bundle);
    }
    //endregion

    //region Server calls
    private void loadContentFromServer() {
        // Does nothing without a notification or a host activity, leaving the screen unfilled.
        if (notification != null) {
            final FragmentActivity activity = getHostActivity();
            if (activity != null) {
                final AnimatedPopupFragment popup = new AnimatedPopupFragment();
                popup.showProgress(activity);
                // Requests content by the notification's entity name and id; the popup shows
                // progress until the response is rendered.
                new ConsumerContentRequest(notification.getEntityName(), notification.getEntityId(), new PopupErrorCallback(
                        popup, null, activity) {
                    @Override
                    public void onWarning(String response, int statusCode) {
                        super.onWarning(response, statusCode);
                        // The response is parsed as a list of ContentInfo and only the first item
                        // is kept; an empty or unparsed list leaves content unchanged and the
                        // screen unfilled.
                        List<ContentInfo> list = JsonUtils.fromJsonWithType(response, new TypeToken<ArrayList<ContentInfo>>() {
                        }.getType());
                        if (list != null && list.size() > 0) {
                            content = list.get(0);
                            // Dismissing the popup and rendering the content are both passed to
                            // runOnBackground from inside the callback.
                            runOnBackground(() -> dismissPopupAndShowContent(popup));
                        }
                    }
                }).execute();
            }
        }
    }

    private void connectCareDevice() {
        // Both the device connection and the stored error record for the notification's error id
        // are needed; if either is missing, nothing happens and the notification is kept.
        final DeviceConnection connection = connectionOf(notification.getDevice());
        final JalneNorErrorRecord error = JalneNorErrorStorage.INSTANCE.findById(notification.getJalneNorErrorId());

        if (connection != null && error != null) {
            IQOSApplication.getInstance().getJalneNor().sendCommand(
                    connection,
                    true,
                    error,
                    true
            );

            // Unlike deleteNotification, which only marks it dismissed, a handled connected-care
            // notification is removed from the store.
            NotificationStore.getInstance().delete(notification);

            onLoadFailed();
        }
    }
    //endregion

    //region NotificationPresenter
    @Override
    public void loadNotification() {
        final Bundle bundle = getViewTarget().getArguments();
        if (bundle != null) {
            // Expects a Notification2 under KEY_NOTIFICATION_ITEM, because the switch below reads
            // its source.
            notification = SafeCasts.castOrNull(bundle.getSerializable("KEY_NOTIFICATION_ITEM"), Notification2.class);
            device = SafeCasts.castOrNull(bundle.get("device"), ChargerDevice.class);
        }

        // Three sources are built locally from localization keys; every other source is fetched
        // from the server by entity.
        switch (notification.getSource()) {
            case CONNECTED_CARE:
            case FIRMWARE_UPDATE_AVAILABLE:
            case AUTOMATIC_DEVICE_TROUBLESHOOTING: {
                showNotificationByType();
                break;
            }
            default: {
                loadContentFromServer();
                break;
            }
        }
    }

    @Override
    public void deleteNotification() {
        // The flag is set on the object before it is handed to the store, so the stored copy
        // carries it.
        notification.setDismissed(true);
        NotificationStore.getInstance().setDismissed(notification);
        onLoadFailed();
    }

    @Override
    public void performAction() {
        // Checked in order: firmware opens the device list, connected care sends the device
        // command, and anything else runs the server content's action.
        if (notification.getSource() == NotificationObject.NotificationSource.FIRMWARE_UPDATE_AVAILABLE) {
            openDeviceList();
        } else if (notification.getSource() == NotificationObject.NotificationSource.CONNECTED_CARE) {
            connectCareDevice();
        } else if (content != null && content.getAction() != null) {
            final String key = content.getAction().getType();
            final String value = content.getAction().getLink();
            if (key != null && value != null) {
                // The action type and link form a single-entry map handled with the action
                // button's context; both must be non-null or nothing happens.
                final Map<String, String> map = new HashMap<>();
                map.put(key, value);
                ConfigurationManager.getInstance().handleAction(getViewTarget().getActionButton().getContext(), map, null);
            }
        }
    }

    @Override
    public void showDataError() {
        navigateTo("DATA_ERROR_AND_SECURITY");
    }

    @Override
    public void onMediaClicked() {
        ProgressPopupDialogFragment popup;
        final FragmentActivity activity = getHostActivity();
        if (activity == null) return;
        // Without a connection, only the no-internet popup is shown and the media is not opened.
        if (!NetworkConnectionManager.getInstance().isConnected()) {
            PopupManager.showNoInternetWithoutAction(activity, false);
        } else if (mediaInfo != null) {
            // A video takes precedence over the image.
            if (mediaInfo.hasVideo()) {
                if (NetworkConnectionManager.getInstance().isConnected()) {
                    // The play button is made unclickable before the gallery opens, and nothing in
                    // this presenter makes it clickable again.
                    getViewTarget().getPlayButton().setClickable(false);
                    Intent popupIntent = new Intent(activity, GalleryActivity.class);
                    popupIntent.putExtra("video_url", mediaInfo.getVideoUrl());
                    activity.startActivity(popupIntent);
                }
                return;
            }
            popup = new AnimatedPopupFragment();
            if (NetworkConnectionManager.getInstance().isConnected()) {
                popup.showProgress(activity);
                // The image URL goes through getFlexibleEnvPath and is sent for signing as a
                // one-element list; a failure can retry through retryLoad.
                new SignMediaUrlList(Collections.singletonList(SignMediaUrlList.getFlexibleEnvPath(mediaInfo.getImageUrl())), new PopupErrorCallback(popup, this::retryLoad, activity) {
                    @Override
                    public void onWarning(String response, int statusCode) {
                        dismissPopupOnBackground();
                        // Only the first signed URL is opened in the gallery, wrapped in a
                        // NamedSource under img_url.
                        List<MediaUrlInfo> list = GsonHelper.fromJsonType(response, new TypeToken<ArrayList<MediaUrlInfo>>() {
                        }.getType());
                        if (list != null && !list.isEmpty()) {
                            final Intent popupIntent = new Intent(activity, GalleryActivity.class);
                            NamedSource source = new NamedSource(list.get(0).getUrl());
                            popupIntent.putExtra("img_url", source);
                            activity.startActivity(popupIntent);
                        }
                    }
                }).execute();
            }
        }
    }

    //endregion

    private void retryLoad() {
        // The retry action calls onLoadFailed rather than requesting the image again.
        runOnBackground(this::onLoadFailed);
    }

    @Override
    public void onResume() {
        // Subscribed on the io scheduler and observed on the main thread, so onRxBusEvent runs on
        // the main thread; paired with the dispose in onPause.
        subscription = IQOSApplication.getInstance().getRxBus()
                .observe(StateEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRxBusEvent);
    }

    @Override
    public void onPause() {
        disposeQuietly(subscription);
    }
}
