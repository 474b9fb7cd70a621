package login;

/**
 * Login by code settings of the market; the screens read none of its entries yet.
 */
public class LoginByCodeSettings {
}
