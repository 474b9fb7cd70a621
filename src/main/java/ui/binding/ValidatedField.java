/*
 * Field with a key and value that runs validate, reports isValid and takes a ValidationListener.
 */
package ui.binding;

public interface ValidatedField {
    void validate();

    String getKey();

    Object getValue();

    boolean isValid();

    void setValidationChangeListener(ValidationListener listener);
}
