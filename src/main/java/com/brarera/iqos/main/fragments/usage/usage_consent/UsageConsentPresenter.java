/*
 * Actions the consent screen forwards to its presenter: loading terms, accepting or declining
 * them, and pause and resume.
 */
package com.brarera.iqos.main.fragments.usage.usage_consent;

import com.brarera.iqos.viewpresenter.BundleHandler;

public interface UsageConsentPresenter extends BundleHandler {

    void accept();
    void loadTerms();
    void decline();

    void onPause();

    void onResume();
}
