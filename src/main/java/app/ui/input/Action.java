package app.ui.input;

/**
 * What a popup does when its main button is pressed (or it is cancelled, where the popup allows
 * it). Pages extend it with confirm (second button) and cancel (third button).
 */
@FunctionalInterface
public interface Action {
    void perform();

    /**
     * Only pages that can be cancelled act on it.
     */
    default void cancel() {
    }
}
