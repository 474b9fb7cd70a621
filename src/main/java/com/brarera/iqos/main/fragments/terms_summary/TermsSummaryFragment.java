/*
 * Overlay screen that shows a terms summary with confirm and decline buttons, acting as the
 * passive view for a presenter built in onCreate. Pause and resume are forwarded to the presenter,
 * button clicks become presenter calls, and the presenter reads and fills the views through the
 * getters.
 */
package com.brarera.iqos.main.fragments.terms_summary;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.main.fragments.OverlayFragment;
import com.brarera.store.PMIAPPM06543.R;

public class TermsSummaryFragment extends OverlayFragment implements TermsSummaryView {

    private ConfigurableButton declineButton;
    private ConfigurableButton confirmButton;
    private ConfigurableTextView title;
    private ConfigurableTextView description;
    private ViewGroup container;

    private TermsSummaryPresenter presenter;

    public TermsSummaryFragment() {
        screenName = "TERMS_SUMMARY";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout id is set before the base onCreate runs; the presenter is created after it
        // and receives this fragment as its view.
        setLayoutId(R.layout.terms_summary_layout);
        super.onCreate(savedInstanceState);
        presenter = new TermsSummaryPresenterImpl(this);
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        container = view.findViewById(R.id.terms_summary_fragment_container);
        confirmButton = view.findViewById(R.id.terms_summary_confirm_button);
        declineButton = view.findViewById(R.id.terms_summary_decline_button);
        description = view.findViewById(R.id.terms_summary_description);
        title = view.findViewById(R.id.terms_summary_title);


        // All five views are looked up before loadTerms starts, because the presenter's callbacks
        // read the description's text color and write to the title, description and container.
        confirmButton.setOnClickListener(this::onConfirmClicked);
        declineButton.setOnClickListener(this::onDeclineClicked);
        presenter.loadTerms();
    }

    private void onConfirmClicked(View view) {
        presenter.confirmTerms();
    }

    private void onDeclineClicked(View view) {
        presenter.declineTerms();
    }

    /**
     * These getters return null until onViewCreated has run.
     */
    @Override
    public ViewGroup getContainer() {
        return container;
    }

    @Override
    public ConfigurableButton getDeclineButton() {
        return declineButton;
    }

    @Override
    public ConfigurableTextView getDescription() {
        return description;
    }

    @Override
    public ConfigurableButton getConfirmButton() {
        return confirmButton;
    }

    @Override
    public ConfigurableTextView getTitle() {
        return title;
    }
}
