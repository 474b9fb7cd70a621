package devicesettings;

/**
 * Settings of one device type of the market; the screens read none of its entries yet.
 */
public class DeviceSettings {
}
