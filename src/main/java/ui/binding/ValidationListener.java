package ui.binding;

/**
 * Told when a validated field's validity changes.
 */
public interface ValidationListener {
    void onValidationChanged(boolean valid);
}
