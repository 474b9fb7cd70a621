/*
 * An ErrorInfo whose name is always "Configuration", carrying the description it was built with,
 * unchanged.
 */
package app.error;

public class ConfigurationError implements ErrorInfo {

    private final String description;

    public ConfigurationError(String description) {
        this.description = description;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getName() {
        return "Configuration";
    }
}
