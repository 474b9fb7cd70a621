/*
 * Actions the location disclaimer forwards to its presenter, and the argument key that chooses its
 * layout.
 */
package com.brarera.iqos.main.fragments.location_disclaimer;

public interface LocationDisclaimerPresenter {

    String OK_GOT_IT_SCREEN_KEY = "KEY_IS_OK_GOT_IT_SCREEN";

    void onTurnOffLocation();

    void onKeepSharing();

    void onResume();
}
