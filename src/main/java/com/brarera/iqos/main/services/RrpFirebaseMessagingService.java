/*
 * Receives Firebase Cloud Messaging traffic. Each incoming message is ignored while terms
 * acceptance is pending. Otherwise its data map is converted to a NotificationPayload and routed
 * by the buddy flag: buddy messages are saved and shown only when the EnableBuddyDisplay setting
 * is on, and all others go to the inbox store and an inbox notification. Both paths drop payloads
 * that lack their identifying fields. A refreshed token is sent to the backend only for a
 * logged-in user.
 */
package com.brarera.iqos.main.services;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.brarera.iqos.helpers.configuration.GsonHelper;
import com.brarera.iqos.helpers.usermanager.UserManager;
import com.brarera.iqos.reader.storage.helpers.notification.BuddyNotificationStore;
import com.brarera.iqos.reader.storage.helpers.notification.NotificationStore;
import com.brarera.iqos.reader.storage.objects.notification.BuddyNotificationObject;
import com.brarera.iqos.reader.storage.objects.notification.NotificationObject;
import com.brarera.iqos.reader.storage.wrapper.notification.BuddyNotification;
import com.brarera.iqos.reader.storage.wrapper.notification.Notification2;
import com.brarera.iqos.service.NotificationHelper;

public class RrpFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "RrpFirebaseMessagingService";

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // Messages that arrive while terms are pending are discarded, not queued for later.
        if(!UserManager.getInstance().shouldShowTnC()){
            handleDataMessage(remoteMessage);
        }
    }

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        // For a logged-out user the new token is not sent here; WelcomePresenterImpl calls
        // registerFcmToken once settings load.
        if(UserManager.getInstance().isLoggedIn()){
            UserManager.getInstance().registerFcmToken();
        }
    }

    private void handleDataMessage(RemoteMessage remoteMessage) {
        // Messages with an empty data map are ignored.
        if (remoteMessage.getData().size() > 0) {
            // A null result from the conversion drops the message.
            NotificationPayload notificationPayload = GsonHelper.convert(remoteMessage.getData(), NotificationPayload.class);
            if (notificationPayload != null) {

                if (notificationPayload.isBuddyNotification()) {
                    // The setting defaults to false, so a missing value hides buddy messages.
                    if (UserManager.getInstance().getBooleanByKey("EnableBuddyDisplay", false)) {

                        showBuddyNotification(notificationPayload);
                    }
                } else {
                    showNotification(notificationPayload);
                }
            }
        }
    }

    private void showNotification(NotificationPayload notificationPayload) {
        String headline = notificationPayload.getTitle();
        String notification = notificationPayload.getBody();
        String entityName = notificationPayload.getEntityName();
        String entityId = notificationPayload.getEntityId();
        // Both ids are required but title and body are not: an entityName of "survey" with an
        // empty entityId is dropped before anything is stored.
        if (TextUtils.isEmpty(entityName) || TextUtils.isEmpty(entityId)) {
            return;
        }
        NotificationObject notificationObject = new NotificationObject();
        // Stamped with the time the device received it; the payload's SendTS is not used.
        notificationObject.setTimestamp(System.currentTimeMillis());
        notificationObject.setHeadline(headline);
        notificationObject.setBody(notification);
        notificationObject.setSource(NotificationObject.NotificationSource.PUSH_NOTIFICATION);
        notificationObject.setEntityName(notificationPayload.getEntityName());
        notificationObject.setEntityID(notificationPayload.getEntityId());
        // The same object is stored in the inbox and wrapped for the system notification.
        NotificationStore.getInstance().insert(notificationObject);
        NotificationHelper.getInstance().showInboxNotification(new Notification2(notificationObject));
    }

    private void showBuddyNotification(NotificationPayload notificationPayload) {
        String headline = notificationPayload.getTitle();
        String notification = notificationPayload.getBody();
        String surveyId = notificationPayload.getEntityId();
        String correlationId = notificationPayload.getCorrelationId();
        String deviceSerialNumber = notificationPayload.getDeviceSerialNumber();
        // All three ids are required; a missing correlation id or device serial number drops the
        // buddy message without saving it.
        if (TextUtils.isEmpty(surveyId) || TextUtils.isEmpty(correlationId)|| TextUtils.isEmpty(deviceSerialNumber)) {
            return;
        }
        BuddyNotificationObject buddyNotificationObject = new BuddyNotificationObject();
        buddyNotificationObject.setHeadline(headline);
        buddyNotificationObject.setBody(notification);
        buddyNotificationObject.setSurveyId(surveyId);
        buddyNotificationObject.setCorrelationId(correlationId);
        buddyNotificationObject.setDeviceSerialNumber(deviceSerialNumber);
        buddyNotificationObject.setTimestamp(System.currentTimeMillis());
        BuddyNotification buddyNotification = new BuddyNotification(buddyNotificationObject);
        BuddyNotificationStore.getInstance().saveNotification(buddyNotification);
        NotificationHelper.getInstance().showBuddyAppNotification(buddyNotification);
    }
}
