package registration;

/**
 * Registration failure popups settings of the market; the screens read none of its entries yet.
 */
public class RegistrationFailPopupsSettings {
}
