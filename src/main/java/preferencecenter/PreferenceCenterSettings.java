package preferencecenter;

/**
 * Preference center settings of the market; the screens read none of its entries yet.
 */
public class PreferenceCenterSettings {
}
