/*
 * Each outcome call receives the device, and which call the presenter makes decides the screen.
 * showMultipleIssues and showPartialResolution carry results whose issue type is already resolved.
 * showResetInProgress and resetProgress bracket a reset.
 */
package com.brarera.iqos.main.fragments.advanced_diagnostics.diagnostic.result;

import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.viewpresenter.FragmentPresenter;

import java.util.List;

import diagnostics.AdvancedDiagnosticResultModel;

/**
 * The diagnostic result screen as its presenter sees it: one show method per outcome. Error codes
 * are null for a component without an issue.
 */
public interface DiagnosticResultView extends FragmentPresenter {

    void showNoIssueFound(ChargerDevice mobileDevice);

    void showNoIssueWithUpdate(ChargerDevice mobileDevice);

    void showOptimalChargingTips(String chargerErrorCode, String holderErrorCode, ChargerDevice mobileDevice);

    void showIssueFoundWithReset(String chargerErrorCode, String holderErrorCode, ChargerDevice mobileDevice);

    void showIssueFoundWithUpdate(String chargerErrorCode, String holderErrorCode, ChargerDevice mobileDevice);

    void showReplacementOffer(boolean isQureEligible, boolean hasMultipleIssues,
                              String chargerErrorCode, String holderErrorCode, ChargerDevice mobileDevice);

    /**
     * The presenter passes exactly two results, charger first and then holder.
     */
    void showMultipleIssues(List<DiagnosticResult> results, boolean isQureEligible, ChargerDevice mobileDevice);

    /**
     * remainingIssue is the other component's still-open result, with its type filled in.
     */
    void showPartialResolution(DeviceComponent resolvedComponent, AdvancedDiagnosticResultModel remainingIssue,
                               boolean isQureEligible, ChargerDevice mobileDevice);

    void showResetInProgress();

    void resetProgress();
}
