/*
 * Error whose description is supplied per instance instead of fixed, under the constant category
 * label Package.
 */
package app.error;

public class PackageError implements ErrorInfo {

    private final String description;

    public PackageError(String description) {
        this.description = description;

    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getName() {
        return "Package";
    }
}
