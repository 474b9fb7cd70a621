/*
 * Callback that receives the current PIN and the number of input fields.
 */
package com.brarera.iqos.views.pininput;

public interface PinEnteredListener {
    void onPinEntered(String nPIN, int inputs);
}
