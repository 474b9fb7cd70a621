/*
 * Stateless error with fixed description and category strings, so every instance reports identical
 * values.
 */
package app.error;

public class RevokeTokenError implements ErrorInfo{

    @Override
    public String getDescription() {
        return "revoke error";
    }

    @Override
    public String getName() {
        return "notification token";
    }
}
