/*
 * The contract the consent presenter uses to write the title and styled description, and to read
 * back the description view and the container that hosts the dialog.
 */
package com.brarera.iqos.main.fragments.usage.usage_consent;

import android.view.ViewGroup;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.viewpresenter.FragmentView;

public interface UsageConsentView extends FragmentView {

    void setTitleAndDescription(String title, CharSequence description);

    ConfigurableTextView getDescriptionView();

    ViewGroup getFragmentContainer();

}
