/*
 * Hosts the quick start guide screen: a ViewPager2 of guide pages with tab indicators, plus next,
 * finish and skip buttons, all driven by a presenter created in the constructor with this fragment
 * as its view. onCreateView finds the widgets and wires their listeners, each of which only
 * forwards to the presenter. The presenter sets up the pager when onViewCreated calls onViewReady,
 * so the widget fields must be set first; onCreateView runs before onViewCreated, which keeps that
 * order. Page changes reach the presenter through the registered callback, which decides whether
 * next or finish is visible.
 */
package com.brarera.iqos.main.fragments.qsg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.store.PMIAPPM06543.R;

public class QuickStartGuideFragment extends BaseFragment2 implements QuickStartGuideView {

    private final QuickStartGuidePresenter presenter;

    //Views
    private View nextButton;
    private View finishButton;
    private View skipButton;
    private ViewPager2 viewPager;
    private TabLayout tabLayout;

    public QuickStartGuideFragment() {
        super.screenName = "QUICK_START_GUIDE";
        presenter = new QuickStartGuidePresenterImpl(this);
    }

    private void setupListeners() {
        nextButton.setOnClickListener(this::onNextClicked);
        finishButton.setOnClickListener(this::onFinishClicked);
        skipButton.setOnClickListener(this::onSkipClicked);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                presenter.onPageChanged(position);
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quick_start_guide, container, false);
        nextButton = view.findViewById(R.id.quick_start_guide_item_next_button);
        finishButton = view.findViewById(R.id.quick_start_guide_item_finish_button);
        viewPager = view.findViewById(R.id.quick_start_guide_item_view_pager);
        skipButton = view.findViewById(R.id.quick_start_guide_item_skip_button);
        tabLayout = view.findViewById(R.id.quick_start_guide_item_tabs);

        setupListeners();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called with false on every resume, not just on first creation, so returning to this
        // screen keeps navigation hidden.
        setNavigationVisible(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has stored the widgets, which the presenter reads through the
        // view getters.
        presenter.onViewReady();
    }

    private void onNextClicked(View view) {
        presenter.onNext();
    }

    private void onFinishClicked(View view) {
        presenter.onFinish();
    }

    private void onSkipClicked(View view) {
        presenter.onSkip();
    }

    @Override
    public ViewPager2 getViewPager() {
        return viewPager;
    }

    @Override
    public TabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public View getNextButton() {
        return nextButton;
    }

    @Override
    public View getFinishButton() {
        return finishButton;
    }

}
