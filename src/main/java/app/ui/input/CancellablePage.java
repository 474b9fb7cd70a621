/*
 * Adds cancel to ActionPage, so implementers supply both confirm and cancel.
 */
package app.ui.input;

public interface CancellablePage extends ActionPage {
    void cancel();
}
