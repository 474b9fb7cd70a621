/*
 * View contract the presenter works through: access to the container, buttons, title and
 * description, and dismiss, which it calls once the terms are accepted.
 */
package com.brarera.iqos.main.fragments.terms_summary;

import android.view.ViewGroup;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.viewpresenter.FragmentView;

public interface TermsSummaryView extends FragmentView {
    ViewGroup getContainer();
    ConfigurableButton getDeclineButton();
    ConfigurableTextView getDescription();
    ConfigurableButton getConfirmButton();
    ConfigurableTextView getTitle();
    void dismiss();
}
