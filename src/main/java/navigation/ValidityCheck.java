/*
 * Single-method check reporting whether its implementer is valid.
 */
package navigation;

public interface ValidityCheck {

    boolean isValid();

}
