/*
 * Decides which notification the detail screen shows and fills the view with it, using a list of
 * notifications to show and an index into that list. onViewReady loads the list, finds the
 * notification passed in the arguments and renders it with the one after it. showNextNotification
 * then moves along the list after a next tap, a dismissal or a completed device command. Built-in
 * sources are filled from localized keys. Every other source is fetched from the content service
 * and bound from its attributes, which also sets the media and action used by later taps. Between
 * onResume and onPause it listens for StateEvent on the app bus.
 */
package com.brarera.iqos.main.fragments.notifications_nbw2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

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
import com.brarera.iqos.helpers.webservices.media.MediaUrlInfo;
import com.brarera.iqos.helpers.webservices.media.SignMediaUrlList;
import com.brarera.iqos.main.RxBus.event.StateEvent;
import com.brarera.iqos.main.activities.GalleryActivity;
import com.brarera.iqos.main.analytics.firebase.events.ScreenViewEvent;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.main.fragments.firmware_update.FirmwareUpdateView;
import com.brarera.iqos.main.fragments.notification_inbox.NotificationInboxFragment;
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

import app.analytics.firebase.FirebaseAnalyticsManager;
import app.ixvizo.JalneNorErrorRecord;
import app.json.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationPresenterImpl extends BasePresenter<NotificationView> implements NotificationPresenter {
    public static final String TAG = NotificationInboxFragment.class.getSimpleName();
    /**
     * Image and video URLs from the last server content bind. This stays null until then, and
     * media taps do nothing while it is null.
     */
    private MediaSource mediaInfo;
    /**
     * First ContentInfo from the last content response; its action drives onActionClicked for
     * server-backed notifications.
     */
    private ContentInfo currentContent;
    private Disposable busSubscription;
    /**
     * Loaded once at construction in stored order, then replaced by reloadNotifications, which
     * reverses it when sortedOldest is set.
     */
    private List<Notification2> notifications = AppPreferences.getInstance().getNotificationsToShow();
    /**
     * Any negative value makes getNotificationAt return null, so until onViewReady finds the item
     * both current and next are null; for example -10 + 1 = -9 still yields null.
     */
    private int currentIndex = -10;
    /**
     * Holds the inverse of the KEY_SORTED_OLDEST argument, and openKodakUpdate inverts it again,
     * so the flag is passed on unchanged: argument false becomes field true, which becomes
     * outgoing value false.
     */
    private boolean sortedOldest = true;

    public NotificationPresenterImpl(NotificationView view) {
        super(view);
    }

    /**
     * Returns null instead of throwing for any index outside 0..size-1, so callers can ask for
     * currentIndex + 1 or + 2 at the end of the list.
     */
    private Notification2 getNotificationAt(int index) {
        if (notifications.size() > index && index >= 0) {
            return notifications.get(index);
        } else {
            return null;
        }
    }

    /**
     * Linear search by equals that returns -1 when the item is absent. That includes null, because
     * equals(null) is false by contract; getNotificationAt then maps -1 to null.
     */
    private int indexOf(Notification2 n) {
        int i = 0;
        for (Notification2 item : notifications) {
            if (item.equals(n)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    private Notification2 getNextNotification() {
        return getNotificationAt(currentIndex + 1);
    }

    private Notification2 getCurrentNotification() {
        return getNotificationAt(currentIndex);
    }

    /**
     * Title and body are made visible first because every handled source fills them. The headline
     * and action button appear only in the cases that use them, and sources not listed here change
     * nothing further.
     */
    private void bindTypeSpecificContent(Notification2 notification) {
        getViewTarget().getTitleText().setVisibility(View.VISIBLE);
        getViewTarget().getBodyText().setVisibility(View.VISIBLE);

        switch (notification.getSource()) {
            case AUTOMATIC_DEVICE_TROUBLESHOOTING:
                getViewTarget().getBackButton().setContentDescription(getViewTarget().getBackButton().getContext().getString(R.string.automaticTroubleNotificationBtnBack));
                getViewTarget().getActionButton().setVisibility(View.VISIBLE);
                getViewTarget().getActionButton().setTextByKey("AUTOMATIC_DEVICE_TROUBLESHOOTING_NOTIFICATION_BUTTON_TEXT");
                getViewTarget().getTitleText().setTextByKey("AUTOMATIC_DEVICE_TROUBLESHOOTING_NOTIFICATION_TITLE");
                getViewTarget().getBodyText().setTextByKey("AUTOMATIC_DEVICE_TROUBLESHOOTING_NOTIFICATION_DESCRIPTION");
                break;
            case FIRMWARE_UPDATE_AVAILABLE:
                ChargerDevice device;

                // The device is read from the notification at currentIndex, not from the argument;
                // renderNotification always passes that same item.
                if (getCurrentNotification() != null) {
                    device = getCurrentNotification().getDevice();
                } else {
                    device = null;
                }

                if (device != null) {
                    getViewTarget().getHeadlineText().setVisibility(View.VISIBLE);
                    getViewTarget().getHeadlineText().setText(device.getName());
                }

                getViewTarget().getActionButton().setVisibility(View.VISIBLE);
                getViewTarget().getActionButton().setTextByKey("NOTIFICATION_FIRMWARE_UPDATE_AVAILABLE_BUTTON_TEXT");
                getViewTarget().getTitleText().setTextByKey("NOTIFICATION_FIRMWARE_UPDATE_AVAILABLE_HEADLINE");
                getViewTarget().getBodyText().setTextByKey("NOTIFICATION_FIRMWARE_UPDATE_AVAILABLE_DESCRIPTION");
                break;
            case CONNECTED_CARE:
                final ChargerDevice deviceBinding = notification.getDevice();
                if (deviceBinding != null) {
                    getViewTarget().getHeadlineText().setVisibility(View.VISIBLE);
                    getViewTarget().getHeadlineText().setText(deviceBinding.getName());
                    getViewTarget().getTitleText().setTextByKey(notification.getHeadlineKey());
                    // The localized description is a format string whose argument is the localized
                    // device name, and the formatted text is then passed to setTextByKey. For this
                    // source nothing beyond title and body visibility changes when the
                    // notification has no device.
                    final String description = String.format(ConfigurationManager.getInstance().localize(notification.getDescriptionKey()), DeviceNameHelper.getLocalizedDeviceNameForDevice(deviceBinding));
                    getViewTarget().getBodyText().setTextByKey(description);
                    getViewTarget().getActionButton().setVisibility(View.VISIBLE);
                    getViewTarget().getActionButton().setTextByKey("CONNECTED_CARE_SCENARIO_4_X_INBOX_BUTTON_TEXT");
                }
                break;
            default:
                break;
        }
    }

    private void bindContentFromServer() {
        // With no content from the server, control goes to onLoadFailed.
        if (currentContent == null) {
            onLoadFailed();
            return;
        }

        final List<ContentInfo.ContentAttribute> attributes = currentContent.getAttributes();
        String imgUrl = null;
        String videoUrl = null;
        String headline = "";

        // Each attribute fills its matching widget as it is met, so if a code repeats, the later
        // value wins. Null entries and null codes are skipped.
        for (ContentInfo.ContentAttribute attribute : attributes) {
            if (attribute == null || attribute.getAttributeCode() == null) {
                continue;
            }
            switch (attribute.getAttributeCode()) {
                case NAME:
                    getViewTarget().getTitleText().setVisibility(View.VISIBLE);
                    getViewTarget().getTitleText().setTextByKey(attribute.getValue());
                    headline = attribute.getValue();
                    break;
                case IMAGE:
                    getViewTarget().getImageView().setVisibility(View.VISIBLE);
                    loadImage(getViewTarget().getImageView(), attribute.getValue());
                    imgUrl = attribute.getValue();
                    break;
                case ACTION_BUTTON_TEXT:
                    getViewTarget().getActionButton().setVisibility(View.VISIBLE);
                    getViewTarget().getActionButton().setTextByKey(attribute.getValue());
                    break;
                case BODY:
                    getViewTarget().getBodyText().setVisibility(View.VISIBLE);
                    getViewTarget().getBodyText().setTextByKey(attribute.getValue());
                    break;
                case SUBTITLE:
                    getViewTarget().getHeadlineText().setVisibility(View.VISIBLE);
                    getViewTarget().getHeadlineText().setTextByKey(attribute.getValue());
                    break;
                case VIDEO_URL:
                    getViewTarget().getVideoButton().setVisibility(View.VISIBLE);
                    getViewTarget().getImageView().setVisibility(View.VISIBLE);
                    videoUrl = attribute.getValue();
                    break;
            }
        }

        // headline stays empty when no NAME attribute came back, which gives the screen name "my
        // notifications-".
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new ScreenViewEvent("my notifications-" + headline, "my account"));

        // Either URL may be null; onMediaClicked uses hasVideo to choose between them.
        mediaInfo = new MediaSource(imgUrl, videoUrl);
    }

    private void onBusEvent(StateEvent event) throws Exception{
        // Any connected StateEvent hands control to onLoadFailed; disconnected events are ignored.
        if (event.isConnected()){
            onLoadFailed();
        }
    }

    /**
     * A null or empty URL hides the image instead of loading it. Loading goes through the view's
     * image target, built with the application instance.
     */
    private void loadImage(ImageView imageView, String url) {
        if (url == null || url.isEmpty()) {
            imageView.setVisibility(View.GONE);
        } else if (imageView.getContext() != null) {
            getViewTarget().createImageTarget(IQOSApplication.getInstance()).load(url).into(imageView);
        }
    }

    private void showNextNotification() {
        // The next item is captured before the reload and then looked up again, so the index
        // follows that item even if the list has changed. For example, with [A, B, C] at A,
        // dismissing A and reloading [B, C] gives index 0 for B. With no next item, indexOf(null)
        // gives -1 and rendering falls to onLoadFailed.
        final Notification2 next = getNextNotification();

        // Kodak update notifications are shown on their own screen
        if (next != null && next.getSource() == NotificationObject.NotificationSource.KODAK_UPDATE_AVAILABLE) {
            // The item after the Kodak one is passed along so that screen can go on through the
            // list; currentIndex is not changed on this path.
            openKodakUpdate(next, getNotificationAt(currentIndex + 2));
        } else {
            reloadNotifications();
            currentIndex = indexOf(next);
            renderNotification(getCurrentNotification(), getNextNotification());
        }
    }

    /**
     * Does nothing unless the current notification has a device. The invitation source is recorded
     * against the serial number before navigating. Settings are requested only when a stored
     * device with that serial exists and is ready to use.
     */
    private void openDeviceList() {
        final Bundle bundle = new Bundle();
        final Notification2 notification = getCurrentNotification();
        if (notification != null) {
            final ChargerDevice device = notification.getDevice();
            if (device != null) {
                bundle.putSerializable("device", device);
                bundle.putBoolean("CLEAR_STACK", true);
                AppPreferences.getInstance().setFwInvitationSource(device.getSerialNumber(), FirmwareUpdateView.InvocationSource.Inbox);

                final ChargerDevice chargerDevice = ChargerDeviceStorage.getInstance().getDevice(device.getSerialNumber());
                boolean shouldOpenSettings = chargerDevice != null && chargerDevice.isReadyToUse();
                if (shouldOpenSettings) {
                    bundle.putBoolean("KEY_SHOULD_OPEN_SETTINGS", true);
                }
                openScreenWithArgsAsync("DEVICE_LIST", bundle);
            }
        }
    }

    private void openKodakUpdate(Notification2 item, Notification2 next) {
        final Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_SORTED_OLDEST", !sortedOldest);
        // A null item gives a null device entry instead of throwing.
        bundle.putSerializable("device", item == null ? null : item.getDevice());
        bundle.putSerializable("NEXT_NOTIFICATION_KEY", next);
        bundle.putSerializable("NOTIFICATION_KEY", item);
        navigate("KODAK_UPDATE_NOTIFICATION", null, bundle);
    }

    /**
     * Shows a progress popup, then requests content by the item's entity name and id. From a
     * response only the first ContentInfo is kept, before the popup is dismissed and the content
     * bound. Nothing is requested without an item or a host activity.
     */
    private void fetchContentFromServer(final Notification2 item) {
        if (item != null) {
            final FragmentActivity activity = getHostActivity();

            if (activity != null) {
                final AnimatedPopupFragment popup = new AnimatedPopupFragment();
                popup.showProgress(activity);

                new ConsumerContentRequest(item.getEntityName(), item.getEntityId(), new PopupErrorCallback(popup, null, activity) {
                    @Override
                    public void onWarning(String response, int status) {
                        // The response body is parsed in this override, after the base callback's
                        // own handling runs.
                        super.onWarning(response, status);

                        final List<ContentInfo> data = JsonUtils.fromJsonWithType(response, new TypeToken<ArrayList<ContentInfo>>() {
                        }.getType());

                        if (data != null && data.size() > 0) {
                            currentContent = data.get(0);

                            runOnBackground(() -> dismissAndBind(popup));
                        }
                    }

                    private void dismissAndBind(AnimatedPopupFragment popup) {
                        popup.dismissSafely();
                        bindContentFromServer();
                    }
                }).execute();
            }
        }
    }

    /**
     * Acts only when both a device connection and the stored error record exist: the command is
     * sent, the notification is deleted from the store and the screen moves on. Otherwise the
     * screen stays as it is.
     */
    private void runJalneNorScenario(Notification2 item) {
        final DeviceConnection connection = connectionOf(item.getDevice());
        final JalneNorErrorRecord record = JalneNorErrorStorage.INSTANCE.findById(item.getJalneNorErrorId());
        if (connection != null && record != null) {
            IQOSApplication.getInstance().getJalneNor().sendCommand(connection, true, record, true);
            NotificationStore.getInstance().delete(item);
            showNextNotification();
        }
    }

    /**
     * A null item, for example index -1 after the list has run out, goes to onLoadFailed. The
     * preview is bound before the main content. Only the three built-in sources are drawn locally;
     * every other source needs a server fetch.
     */
    private void renderNotification(Notification2 item, Notification2 next) {
        if (item == null) {
            onLoadFailed();

            return;
        }

        getViewTarget().bindNotification(next);

        switch (item.getSource()) {
            case FIRMWARE_UPDATE_AVAILABLE:
            case AUTOMATIC_DEVICE_TROUBLESHOOTING:
            case CONNECTED_CARE:
                bindTypeSpecificContent(item);
               break;
            default:
                fetchContentFromServer(item);
                break;
        }
    }

    /**
     * Replaces the list instead of editing the old one. When sortedOldest is true the stored order
     * is reversed in place before any index is computed against it.
     */
    private void reloadNotifications() {
        notifications = AppPreferences.getInstance().getNotificationsToShow();
         if (sortedOldest) {
                Collections.reverse(notifications);
            }
    }

    @Override
    public void onMediaClicked() {
        FragmentActivity activity = getHostActivity();
        if (activity != null) {
            if (NetworkConnectionManager.getInstance().isConnected()) {
                if (mediaInfo != null) {
                    if (mediaInfo.hasVideo()) {
                        if (NetworkConnectionManager.getInstance().isConnected()) {
                            getViewTarget().getVideoButton().setClickable(false);
                            Intent intent = new Intent(activity, GalleryActivity.class);
                            intent.putExtra("video_url", mediaInfo.getVideoUrl());
                            activity.startActivity(intent);
                        }
                    } else {
                        ProgressPopupDialogFragment progressPopupDialogFragment = new AnimatedPopupFragment();
                        if (NetworkConnectionManager.getInstance().isConnected()) {
                            progressPopupDialogFragment.showProgress(activity);
                            new SignMediaUrlList(Collections.singletonList(SignMediaUrlList.getFlexibleEnvPath(mediaInfo.getImageUrl())),
                                    new PopupErrorCallback(progressPopupDialogFragment, this::retryLoad, activity) {
                                        @Override
                                        public void onWarning(String response, int status) {
                                            dismissPopupOnBackground();
                                            List<MediaUrlInfo> mUrls = GsonHelper.fromJsonType
                                                    (response, new TypeToken<ArrayList<MediaUrlInfo
                                                            >>() {
                                                    }.getType());
                                            if (!(mUrls == null || mUrls.isEmpty())) {
                                                NamedSource url = new NamedSource(mUrls.get(0).getUrl());
                                                Intent intent = new Intent(activity, GalleryActivity.class);
                                                intent.putExtra("img_url", url);
                                                activity.startActivity(intent);
                                            }
                                        }

                                    }).execute();
                        }
                    }
                }
            } else {
                PopupManager.showNoInternetWithoutAction(activity, false);
            }
        }
    }

    /**
     * A retry schedules onLoadFailed through runOnBackground rather than repeating the request.
     */
    private void retryLoad() {
        runOnBackground(this::onLoadFailed);
    }

    @Override
    public void onDeleteClicked() {
        Notification2 currentNotification = getCurrentNotification();
        if (currentNotification != null) {
            currentNotification.setDismissed(true);
            NotificationStore.getInstance().setDismissed(currentNotification);
        }
        showNextNotification();
    }

    @Override
    public void onViewReady() {
        Bundle bundle = getViewTarget().getArguments();
        if (bundle != null) {
            final Notification2 item = SafeCasts.castOrNull(bundle.getSerializable("KEY_NOTIFICATION_ITEM"), Notification2.class);
            sortedOldest = !bundle.getBoolean("KEY_SORTED_OLDEST", false);
            reloadNotifications();
            currentIndex = indexOf(item);
        }
        renderNotification(getCurrentNotification(), getNextNotification());
    }

    @Override
    public void onActionClicked() {
        if (getCurrentNotification().getSource() == NotificationObject.NotificationSource.AUTOMATIC_DEVICE_TROUBLESHOOTING){
            navigateTo("DATA_ERROR_AND_SECURITY");
        }else if (getCurrentNotification().getSource() == NotificationObject.NotificationSource.FIRMWARE_UPDATE_AVAILABLE) {
            openDeviceList();
        } else if (getCurrentNotification().getSource() == NotificationObject.NotificationSource.CONNECTED_CARE) {
            runJalneNorScenario(getCurrentNotification());
        } else if (currentContent != null && currentContent.getAction() != null) {
            final String action = currentContent.getAction().getType();
            final String path = currentContent.getAction().getLink();

            if (action != null && path != null) {
                final Map<String,String> params = new HashMap<>();
                params.put(action, path);

                ConfigurationManager.getInstance().handleAction(getViewTarget().getActionButton().getContext(), params, null);
            }
        }
    }

    @Override
    public void onResume() {
        busSubscription = IQOSApplication.getInstance().getRxBus().observe(StateEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBusEvent);
    }

    @Override
    public void onNextClicked() {
        showNextNotification();
    }

    @Override
    public void onPause() {
        disposeQuietly(busSubscription);
    }
}
