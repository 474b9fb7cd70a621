package com.brarera.iqos.main.fragments.advanced_diagnostics.diagnostic.fail;

import com.brarera.iqos.viewpresenter.FragmentPresenter;

/**
 * The diagnostic-failed screen as its presenter sees it.
 */
public interface DiagnosticFailedView extends FragmentPresenter {
}
