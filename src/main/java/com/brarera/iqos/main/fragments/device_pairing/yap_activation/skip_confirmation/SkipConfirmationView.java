/*
 * Gives the presenter the description text view on top of the general FragmentView contract.
 */
package com.brarera.iqos.main.fragments.device_pairing.yap_activation.skip_confirmation;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.viewpresenter.FragmentView;

public interface SkipConfirmationView extends FragmentView {
    ConfigurableTextView getDescriptionView();
}
