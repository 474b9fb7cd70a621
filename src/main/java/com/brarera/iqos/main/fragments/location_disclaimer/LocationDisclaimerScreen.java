/*
 * View contract for the location disclaimer. Through these getters the presenter reaches the
 * title, the description and the three buttons it shows or hides, along with the inherited dismiss
 * and arguments.
 */
package com.brarera.iqos.main.fragments.location_disclaimer;

import android.view.View;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.viewpresenter.BaseView;

public interface LocationDisclaimerScreen extends BaseView {


    ConfigurableButton getTurnOffLocationButton();

    ConfigurableTextView getDescriptionView();

    View getOkGotItButton();

    ConfigurableTextView getTitleView();

    ConfigurableButton getKeepSharingButton();
}
