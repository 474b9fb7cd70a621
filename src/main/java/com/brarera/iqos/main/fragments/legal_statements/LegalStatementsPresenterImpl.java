/*
 * Fetches the accepted terms and then the current terms, and turns them into the rows of the legal
 * statements list. show creates the adapter and attaches it before any request starts. Each
 * request's onWarning callback stores its response and hands on to the next step, so the popup
 * opened in fetchAcceptedResponse is dismissed only after both have arrived. loadItems then builds
 * one row per statement type found. Taps come back through onStatementSelected, which either opens
 * a link or navigates to the details screen.
 */
package com.brarera.iqos.main.fragments.legal_statements;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.brarera.iqos.data.consumer.ConsentScreen;
import com.brarera.iqos.data.consumer.TermsAndConditions;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.legals_helper.LegalsHelper;
import com.brarera.iqos.helpers.network.NetworkConnectionManager;
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.helpers.schedulers.alarms.PopupManager;
import com.brarera.iqos.helpers.webservices.callbacks.PopupErrorCallback;
import com.brarera.iqos.helpers.webservices.consumer.AcceptedConsumerTermsRequest;
import com.brarera.iqos.helpers.webservices.consumer.TermsAndConditionsRequest;
import com.brarera.iqos.helpers.webservices.consumer.TokenRefreshRequest;
import com.brarera.iqos.viewpresenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class LegalStatementsPresenterImpl extends BasePresenter<LegalStatementsScreen> implements LegalStatementsPresenter, LegalStatementsPresenter.ItemClickListener {

    private StatementsAdapter adapter;
    /**
     * Both responses are set only from the request callbacks. acceptedResponse always comes first,
     * because the current-terms request starts from inside the accepted-terms callback.
     */
    private String currentResponse;
    private String acceptedResponse;

    private void loadItems() {
        final List<StatementsAdapter.StatementItem> statements = new ArrayList<>();

        final List<ConsentScreen> acceptedSections = LegalsHelper.parseSectionList(acceptedResponse);
        final List<ConsentScreen> currentSections = LegalsHelper.parseSectionList(currentResponse);

        // Adds at most one row per type, in enum order. A type whose screen id has no item in its
        // chosen section list is left out, so the list can hold fewer than three rows or none.
        for (StatementType type : StatementType.values()) {
            final TermsAndConditions item = LegalsHelper.findFirstItem(type.getScreenId(), type.isUseAcceptedResponse() ? acceptedSections : currentSections);

            if (item != null) {
                statements.add(new StatementsAdapter.StatementItem(type.getScreenId(),item.getCode(), type.getTitleKey(), item.getWebLink()));
            }
        }

        adapter.setItems(statements);
    }

    // Loads the accepted terms first, then the current ones
    private void fetchAcceptedResponse() {

        final FragmentActivity activity = getHostActivity();
        // Without a host activity no request is made and the list stays empty.
        if (activity != null) {

            final AnimatedPopupFragment popupFragment = new AnimatedPopupFragment();
            popupFragment.showProgress(activity);

            new AcceptedConsumerTermsRequest(new TokenRefreshRequest(popupFragment, null, activity, true) {
                @Override
                public void onWarning(String response, int errorCode) {
                    super.onWarning(response, errorCode);
                    acceptedResponse = response;
                    fetchLatestResponse((FragmentActivity) activity, popupFragment);
                }

            }).execute();
        }
    }

    private void fetchLatestResponse(FragmentActivity activity, AnimatedPopupFragment popupFragment) {
        new TermsAndConditionsRequest(new PopupErrorCallback(popupFragment, null, activity) {
            @Override
            public void onWarning(String response, int errorCode) {
                super.onWarning(response, errorCode);
                currentResponse = response;
                dismissPopupOnBackground();
                scheduleLoadItems();
            }

        }).execute();
    }

    @Override
    public void show() {
        adapter = new StatementsAdapter(this);
        getViewTarget().getRecyclerView().setAdapter(adapter);

        fetchAcceptedResponse();
    }

    @Override
    public void onStatementSelected(StatementsAdapter.StatementItem item) {
        FragmentActivity activity = getHostActivity();
        if (activity != null) {
            if (NetworkConnectionManager.getInstance().isConnected()) {
                // A non-empty URL is opened externally unless the product info for the legal code
                // is available. An item with a null or empty URL, or with available product info,
                // goes to the details screen instead. getProductInfo is only reached when the URL
                // is non-empty.
                if (item.getUrl() != null && !item.getUrl().isEmpty() && !ConfigurationManager.getInstance().getProductInfo(item.getLegalCode()).isAvailable()) {
                    ConfigurationManager.openUrl(item.getUrl());
                } else {
                    Bundle data = new Bundle();
                    data.putString("LEGAL_CODE", item.getLegalCode());
                    data.putString("SCREEN_ID", item.getScreenId());

                    navigate("LEGAL_DETAILS", null, data);

                }
            } else {
                PopupManager.showNoInternetWithoutAction(activity, false);
            }
        }
    }

    LegalStatementsPresenterImpl(LegalStatementsScreen view) {
        super(view);
    }

    /**
     * loadItems runs through runOnBackground once currentResponse is stored.
     */
    private void scheduleLoadItems() {
        runOnBackground(this::loadItems);
    }
}
