package com.brarera.iqos.main.fragments.lock_app;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.viewpresenter.FragmentView;

/**
 * The lock screen shows one text, filled by the presenter.
 */
public interface LockAppView extends FragmentView {

    ConfigurableTextView getDescriptionText();
}
