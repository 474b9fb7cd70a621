/*
 * A full-screen consent screen that inflates the preference-center layout, hands its RecyclerView
 * to a presenter and forwards lifecycle and back-button events to it. The presenter is built in
 * the constructor with this fragment as its view target. Only after the views are found does it
 * receive bindView.
 */
package com.brarera.iqos.main.fragments.preference_center;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.store.PMIAPPM06543.R;

public class PreferenceCenterFragment extends BaseFragment2 implements PreferenceCenterView {
    private final PreferenceCenterPresenterContract presenter;
    private RelativeLayout backButton;
    private RecyclerView itemsContainer;

    public PreferenceCenterFragment() {
        super();
        screenName = "PREFERENCE_CENTER";
        presenter = new PreferenceCenterPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_preference_center, container, false);
        backButton = (RelativeLayout) view.findViewById(R.id.preference_center_back_button);
        itemsContainer = (RecyclerView) view.findViewById(R.id.preference_center_items_container);
        // This must follow the lookup of itemsContainer, because bindView installs the adapter on
        // getItemsContainer().
        presenter.bindView();

        bindBackButton();

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing false marks non-dialog mode, so the presenter sets no screen-ready callback for
        // this screen.
        presenter.onViewPaused(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onViewResumed(false);
    }

    private void bindBackButton() {
        backButton.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(final View v) {
        // The presenter decides whether to dismiss a dialog or take its other closing path.
        presenter.finishView();
    }

    @Override
    public RecyclerView getItemsContainer() {
        return itemsContainer;
    }
}
