package webapp;

/**
 * Web app module settings of the market; the screens read none of its entries yet.
 */
public class WebAppModuleSettings {
}
