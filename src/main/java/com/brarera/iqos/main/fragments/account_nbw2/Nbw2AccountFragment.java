/*
 * Shows the NBW2 account tab: a user name and a list of rows from Nbw2AccountAdapter, plus profile
 * and logout buttons, all driven by a Nbw2AccountPresenter. Row taps go through the adapter to the
 * presenter's onSectionClicked.
 */
package com.brarera.iqos.main.fragments.account_nbw2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarera.iqos.main.fragments.BaseFragment2;

import java.util.List;

import app.ui.binding.NbwAccountBinding;

/**
 * The NBW2 account tab root.
 */
public class Nbw2AccountFragment extends BaseFragment2 implements Nbw2AccountView {

    private final Nbw2AccountPresenter presenter;
    private Nbw2AccountAdapter adapter;
    private NbwAccountBinding binding;

    public Nbw2AccountFragment() {
        screenName = "NBW2_ACCOUNT";
        presenter = new Nbw2AccountPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = NbwAccountBinding.inflate(inflater, container, false);
        // A new adapter is made for each view and bound to the presenter, so a tapped row's
        // section becomes a navigation.
        adapter = new Nbw2AccountAdapter(presenter::onSectionClicked);
        binding.itemsRecycler.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.itemsRecycler.setAdapter(adapter);
        binding.showProfileButton.setOnClickListener(v -> presenter.onShowProfileClicked());
        binding.logoutButton.setOnClickListener(v -> presenter.onLogoutClicked());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, when the binding and the adapter both exist; showUserName needs
        // the binding and showItems needs the adapter. The screen is filled once per view and not
        // again on resume.
        presenter.onViewReady();
    }

    @Override
    public void showUserName(String name) {
        binding.userNameText.setText(name);
    }

    @Override
    public void showItems(List<Nbw2AccountItem> items) {
        adapter.setItems(items);
    }
}
