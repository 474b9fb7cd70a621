/*
 * Reads a list of terms from the fragment arguments as JSON. On deactivate, it sends a delete
 * request for that list, wrapped around a list-update request with the same list. Both keeping and
 * a completed deactivation dismiss the overlay and open the USAGE screen.
 */
package com.brarera.iqos.main.fragments.deactivate_usage;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.brarera.iqos.data.consumer.TermsAndConditions;
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.helpers.webservices.consumer.DeleteConsumerTermsRequest;
import com.brarera.iqos.helpers.webservices.consumer.ConsumerListUpdateRequest;
import com.brarera.iqos.viewpresenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class DeactivateUsagePresenterImpl extends BasePresenter<DeactivateUsageView> implements DeactivateUsagePresenter {

    /**
     * Null until loadUsageList finds arguments; parsed as an ArrayList of TermsAndConditions.
     */
    private List<TermsAndConditions> usageList;

    private void onRequestComplete() {
        // Dismissal and navigation run together as one task handed to runOnBackground.
        runOnBackground(this::dismissAndShowUsage);
    }

    private void dismissAndShowUsage() {
        getViewTarget().dismiss();
        openScreenAsync("USAGE");
    }

    @Override
    public void keepUsage() {
        // Same steps as dismissAndShowUsage, but called directly from the click handler with no
        // request sent.
        getViewTarget().dismiss();
        openScreenAsync("USAGE");
    }

    @Override
    public void deactivateUsage() {
        final FragmentActivity fragmentActivity = getHostActivity();
        if (fragmentActivity != null) {
            final AnimatedPopupFragment progressPopup = new AnimatedPopupFragment();
            progressPopup.showProgress(fragmentActivity);
            requestDeactivation(fragmentActivity, progressPopup);
        }
    }

    private void requestDeactivation(FragmentActivity fragmentActivity, AnimatedPopupFragment progressPopup) {
        // The same list goes to both the delete request and the nested list-update request, which
        // also gets onRequestComplete and the progress popup.
        new DeleteConsumerTermsRequest(usageList,
                new ConsumerListUpdateRequest(usageList,
                        this::onRequestComplete, true, progressPopup, null, fragmentActivity)).execute();
    }

    @Override
    public void loadUsageList() {
        // Without arguments, usageList is left unchanged.
        if (getViewTarget().getArguments() != null) {
            usageList = new Gson().fromJson(getViewTarget().getArguments().getString(DeactivateUsagePresenter.USAGE_LIST_JSON_KEY, ""), new TypeToken<ArrayList<TermsAndConditions>>() {
            }.getType());
        }
    }

    @Override
    public void onPause() {
        setActivityFlag(false);
    }

    @Override
    public void onResume() {
        setActivityFlag(true);
    }

    DeactivateUsagePresenterImpl(DeactivateUsageView view) {
        super(view);
    }
}
