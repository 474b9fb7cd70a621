package com.brarera.iqos.main.fragments.advanced_diagnostics.before_cleaning_charging_issue;

/**
 * What the charging-issue overlay asks of its presenter.
 */
public interface BeforeCleaningChargingIssuePresenter {

    void start();

    void showChargingStep();

    void showCleaningStep();

    void onDestroy();
}
