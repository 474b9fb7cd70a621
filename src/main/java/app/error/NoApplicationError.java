/*
 * Single-constant error for a missing application; its category name and its description carry the
 * same text.
 */
package app.error;

public enum NoApplicationError implements ErrorInfo {
    NO_APPLICATION_FOUND("No application found");

    private final String descriptionName;

    NoApplicationError(String descriptionName) {
        this.descriptionName = descriptionName;
    }
    @Override
    public String getDescription() {
        return getDescriptionName();
    }

    public String getDescriptionName() {
        return descriptionName;
    }

    @Override
    public String getName() {
        return "No application found";
    }
}
