/*
 * Display side of the consent screen: a progress popup, the title, the legal text, and the
 * description's current color for the presenter to use when building that text.
 */
package com.brarera.iqos.main.fragments.advanced_diagnostics.diagnostic.consent_check;

import android.text.SpannableStringBuilder;

import com.brarera.iqos.viewpresenter.FragmentPresenter;

/**
 * The diagnostic consent screen as its presenter sees it.
 */
public interface ConsentView extends FragmentPresenter {

    void showProgress();

    void hideProgress();

    int getTextColor();

    void setTitle(String title);

    void setLegalsText(SpannableStringBuilder text);

    void dismiss();
}
