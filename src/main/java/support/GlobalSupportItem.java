package support;

/**
 * A global support entry of the service tab of the market; the screens read none of its entries yet.
 */
public class GlobalSupportItem {
}
