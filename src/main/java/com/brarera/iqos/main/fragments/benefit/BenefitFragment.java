/*
 * Shows the benefits in a list and hands the button click to BenefitPresenter, which chooses the
 * login screen. The presenter fills the list once the view exists, and the screen hides the
 * toolbar and navigation while it is shown.
 */
package com.brarera.iqos.main.fragments.benefit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarera.iqos.main.fragments.BaseFragment2;

import java.util.List;

import app.ui.binding.FragmentBenefitBinding;

/**
 * Lists the sign-in benefits and leads to the login.
 */
public class BenefitFragment extends BaseFragment2 implements BenefitView {

    /**
     * Created in the constructor, so it exists before any lifecycle callback forwards to it.
     */
    private final BenefitPresenter presenter;
    /**
     * One adapter per fragment, set on each new list view, so recreating the view keeps using the
     * same adapter.
     */
    private final BenefitAdapter adapter = new BenefitAdapter();

    public BenefitFragment() {
        screenName = "BENEFIT";
        presenter = new BenefitPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container; the fragment manager adds the returned root itself.
        FragmentBenefitBinding binding = FragmentBenefitBinding.inflate(inflater, container, false);
        binding.usageOptionsList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.usageOptionsList.setAdapter(adapter);
        binding.getStartedButton.setOnClickListener(v -> presenter.onGetStartedClicked());
        setToolbarVisible(false);
        setNavigationVisible(false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After the list has its adapter: loadBenefits calls showBenefits synchronously, so the
        // items land in an attached adapter.
        presenter.loadBenefits();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void showBenefits(List<BenefitItem> items) {
        adapter.submitList(items);
    }
}
