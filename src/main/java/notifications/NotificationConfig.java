package notifications;

/**
 * A notification or prompt of the settings of the market; the screens read none of its entries yet.
 */
public class NotificationConfig {
}
