package v4;

/**
 * How the user logged in, as reported to analytics.
 */
public enum LoginMethod {
    SMS("SMS"),
    Email("Email");

    private final String value;

    LoginMethod(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
