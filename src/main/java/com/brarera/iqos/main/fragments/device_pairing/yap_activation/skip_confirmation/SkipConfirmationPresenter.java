/*
 * Actions the skip confirmation screen hands over: view ready, skip confirmed, continue pressed.
 */
package com.brarera.iqos.main.fragments.device_pairing.yap_activation.skip_confirmation;

interface SkipConfirmationPresenter {
    void onViewCreated();

    void onSkipConfirmed();
    void onContinue();
}
