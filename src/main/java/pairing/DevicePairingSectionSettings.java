package pairing;

/**
 * Device pairing section settings of the market; the screens read none of its entries yet.
 */
public class DevicePairingSectionSettings {
}
