/*
 * Callback that receives the whole PIN together with the IME action id and key event.
 */
package com.brarera.iqos.views.pininput;

import android.view.KeyEvent;

public interface OnEditorActionListener {
    boolean onKeyboardAction(String pin, int actionId, KeyEvent event);
}
