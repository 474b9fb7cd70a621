package deviceinfo;

/**
 * Device info section settings of the market; the screens read none of its entries yet.
 */
public class DeviceInfoSectionSettings {
}
