/*
 * Action whose perform defaults to doing nothing, leaving confirm as the method implementers must
 * supply.
 */
package app.ui.input;

public interface ActionPage extends Action {
    void confirm();

    @Override
    default void perform() {
    }
}
