package app.dispatch;

/**
 * Receiver of a session's notifications, set through UamServiceClient.setNotificationCallback.
 */
public interface NotificationCallback {
}
