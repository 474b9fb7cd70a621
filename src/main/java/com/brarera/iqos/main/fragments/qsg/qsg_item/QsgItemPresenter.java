/*
 * Lifecycle contract: bind once views exist, then paired onResume and onPause calls.
 */
package com.brarera.iqos.main.fragments.qsg.qsg_item;

public interface QsgItemPresenter {
    String ARGUMENTS_KEY = "QSG_ITEM"; //NON-NLS

    void bind();

    void onResume();

    void onPause();
}
