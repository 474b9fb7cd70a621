/*
 * Extends ValidatedField with setValue, so the value being checked can also be written.
 */
package ui.binding;

public interface ValueField extends ValidatedField {
    @Override
    Object getValue();

    void setValue(Object value);
}
