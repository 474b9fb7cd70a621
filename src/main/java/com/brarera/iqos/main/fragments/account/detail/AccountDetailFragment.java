/*
 * Shows the profile details in a list whose rows come from an AccountDetailAdapter, with loading
 * and editing handled by an AccountDetailPresenter. The view is built in onCreateView, then
 * onViewCreated starts the profile load. Once the presenter has the profile, it calls
 * showAccountDetails, which hands the profile and the configured rows to the adapter.
 */
package com.brarera.iqos.main.fragments.account.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarera.iqos.data.consumer.ExternalConsumerProfile;
import com.brarera.iqos.main.fragments.BaseFragment2;

import java.util.ArrayList;
import java.util.List;

import app.ads.AccountDetailItem;
import app.ui.binding.AccountDetailBinding;

/**
 * The profile details: a header row, then one row per configured item.
 */
public class AccountDetailFragment extends BaseFragment2 implements AccountDetailView {

    private final AccountDetailPresenter presenter;
    /**
     * Kept for the fragment's lifetime, so a recreated view reattaches the same adapter with the
     * rows it already holds.
     */
    private final AccountDetailAdapter adapter = new AccountDetailAdapter();

    public AccountDetailFragment() {
        screenName = "ACCOUNT_DETAIL";
        presenter = new AccountDetailPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AccountDetailBinding binding = AccountDetailBinding.inflateAttached(inflater, container, false);
        binding.accountDetailList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.accountDetailList.setAdapter(adapter);
        binding.accountDetailBack.setOnClickListener(v -> presenter.onLoadFailed());
        binding.accountDetailEdit.setOnClickListener(v -> presenter.onEditClicked());
        setToolbarVisible(false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.loadProfile();
    }

    @Override
    public void showAccountDetails(@Nullable ExternalConsumerProfile profile, @Nullable List<AccountDetailItem> items) {
        // A missing item list becomes an empty one, so the adapter is handed a list here even when
        // the profile itself is null.
        adapter.updateAccountDetails(profile, items != null ? items : new ArrayList<>());
    }
}
