package com.brarera.iqos.main.fragments.advanced_diagnostics.post_cleaning.cleaning_result;

/**
 * What the cleaning result screen asks of its presenter.
 */
public interface CleaningResultActions {

    void onFinishCleaning();

    void onAboutClicked();

    void onCleaningGuideClicked();
}
