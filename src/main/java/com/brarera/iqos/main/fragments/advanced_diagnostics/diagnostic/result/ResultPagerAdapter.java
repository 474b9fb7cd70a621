/*
 * Binds each DiagnosticResult to one pager page: a title by component, an optional error code row,
 * and a description and buttons chosen by the result's issue type. The list, listener and both
 * flags are fixed at construction, so new results or a change in eligibility need a new adapter.
 * Every button hands the page's component to the listener, which decides what happens next. The
 * adapter keeps no state beyond what it was given.
 */
package com.brarera.iqos.main.fragments.advanced_diagnostics.diagnostic.result;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.store.PMIAPPM06543.R;

import java.util.List;

import app.ui.binding.DiagnosticResultItemBinding;
import diagnostics.AdvancedDiagnosticResultModel;
import diagnostics.IssueResolver;
import diagnostics.IssueType;

/**
 * One page per component with an issue, each offering that issue's step; the actions go back to
 * the listener with the page's component.
 */
public class ResultPagerAdapter extends RecyclerView.Adapter<ResultPagerAdapter.PageHolder> {

    /**
     * What a page's buttons ask for.
     */
    public interface ResultPagerListener {

        void dismissComponent(DeviceComponent deviceComponent);

        void retryComponent(DeviceComponent deviceComponent);

        void repairComponent(DeviceComponent deviceComponent);

        void onReplacementAccepted(DeviceComponent deviceComponent);

        void onReplacementDeclined(DeviceComponent deviceComponent);

        /**
         * Receives the raw code, not the localized sentence shown around it.
         */
        void copyErrorCode(String errorCode);

        void onDismiss();
    }

    /**
     * Kept by reference, not copied.
     */
    private final List<DiagnosticResult> results;
    private final ResultPagerListener listener;
    private final boolean isQureEligible;
    /**
     * When false, the error code row stays hidden on every page.
     */
    private final boolean isDeviceErrorEnabled;

    public ResultPagerAdapter(List<DiagnosticResult> results, ResultPagerListener listener,
                              boolean isQureEligible, boolean isDeviceErrorEnabled) {
        this.results = results;
        this.listener = listener;
        this.isQureEligible = isQureEligible;
        this.isDeviceErrorEnabled = isDeviceErrorEnabled;
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PageHolder(DiagnosticResultItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        DiagnosticResultItemBinding binding = holder.binding;
        DiagnosticResult page = results.get(position);
        DeviceComponent component = page.getComponent();
        AdvancedDiagnosticResultModel result = page.getResult();

        // Only HOLDER gets the holder title; CHARGER and CHARGER_AND_HOLDER both get the charger
        // title.
        binding.title.setTextByKey(component == DeviceComponent.HOLDER
                ? "ADVANCED_DIAGNOSTICS_ISSUE_FOUND_FOR_HOLDER_TITLE" : "ADVANCED_DIAGNOSTICS_ISSUE_FOUND_FOR_CHARGER_TITLE");
        binding.topIcon.setImageResource(R.drawable.icon_popup_error);
        // The row shows only when the flag is on and the code is an issue code. The else branch
        // hides it again, because a recycled page view keeps the visibility from its last bind.
        if (isDeviceErrorEnabled && IssueResolver.INSTANCE.isIssueCode(result.getCode())) {
            binding.errorCodeContainer.setVisibility(View.VISIBLE);
            String text = ConfigurationManager.getInstance().localize("ADVANCED_DIAGNOSTICS_DEVICE_ERROR_CODE_SUBTITLE");
            // The localized subtitle is a format string, and the code fills its placeholder.
            binding.errorCodeText.setText(String.format(text, result.getCode()));
            binding.errorCodeCopyIcon.setOnClickListener(v -> listener.copyErrorCode(result.getCode()));
        } else {
            binding.errorCodeContainer.setVisibility(View.GONE);
        }

        // Hidden first so that only the replacement branch shows it; otherwise a recycled view
        // could keep it from an earlier replacement page.
        binding.lightButton.setVisibility(View.GONE);
        IssueType issueType = result.getIssueType();
        if (issueType == IssueType.ISSUE_FOUND_CHECK_FOR_REPLACEMENT || issueType == IssueType.DEFAULT_CHECK_FOR_REPLACEMENT) {
            binding.description.setTextByKey(isQureEligible
                    ? "ADVANCED_DIAGNOSTICS_ISSUE_CHECK_FOR_REPLACEMENT_QURE_DESCRIPTION"
                    : "ADVANCED_DIAGNOSTICS_ISSUE_CHECK_FOR_REPLACEMENT_DESCRIPTION");
            binding.darkButton.setTextByKey(isQureEligible
                    ? "ADVANCED_DIAGNOSTICS_ISSUE_CHECK_FOR_REPLACEMENT_ELIGIBILITY_BUTTON"
                    : "ADVANCED_DIAGNOSTICS_ISSUE_CHECK_FOR_REPLACEMENT_CONTACT_US_BUTTON");
            // Eligible users go to the eligibility check; others take the declined path, which
            // this button labels as contact us.
            binding.darkButton.setOnClickListener(v -> {
                if (isQureEligible) {
                    listener.onReplacementAccepted(component);
                } else {
                    listener.onReplacementDeclined(component);
                }
            });
            binding.lightButton.setVisibility(View.VISIBLE);
            binding.lightButton.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_CHECK_FOR_REPLACEMENT_NOT_NOW_BUTTON");
            // Not now calls the listener's onDismiss, not dismissComponent, so this component is
            // not reported as settled.
            binding.lightButton.setOnClickListener(v -> listener.onDismiss());
        } else if (issueType == IssueType.ISSUE_FOUND_PERFORM_UPDATE) {
            binding.description.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_FOUND_PERFORM_UPDATE_DESCRIPTION");
            binding.darkButton.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_FOUND_PERFORM_UPDATE_BUTTON");
            binding.darkButton.setOnClickListener(v -> listener.repairComponent(component));
        } else if (issueType == IssueType.ISSUE_NOT_FOUND_OPTIMAL_CHARGING_TIPS) {
            binding.description.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_NOT_FOUND_OPTIMAL_CHARGING_TIPS_DESCRIPTION");
            binding.darkButton.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_NOT_FOUND_OPTIMAL_CHARGING_TIPS_OK_BUTTON");
            // Charging tips need no further step, so OK settles the component.
            binding.darkButton.setOnClickListener(v -> listener.dismissComponent(component));
        } else {
            // Every other type, null included, gets the reset step, for example
            // ISSUE_FOUND_PERFORM_RESET or ISSUE_NOT_FOUND_PERFORM_UPDATE.
            binding.description.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_FOUND_PERFORM_RESET_DESCRIPTION");
            binding.darkButton.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_FOUND_PERFORM_RESET_BUTTON");
            binding.darkButton.setOnClickListener(v -> listener.retryComponent(component));
        }
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    static final class PageHolder extends RecyclerView.ViewHolder {

        final DiagnosticResultItemBinding binding;

        PageHolder(DiagnosticResultItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
