/*
 * Shows the LEGAL_DISCLAIMER screen and hands all of its behavior to a presenter it creates for
 * itself. The fragment inflates the layout, keeps references to the back button, continue button,
 * container and description text, and exposes them through EvlaLioView so the presenter can update
 * them. Clicks and the onPause and onResume lifecycle calls are forwarded straight to the
 * presenter.
 */
package app.evlalio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.store.PMIAPPM06543.R;

public class EvlaLioFragment extends BaseFragment2 implements EvlaLioView {

    private View backButton;
    private View continueButton;
    private ViewGroup container;
    private ConfigurableTextView descriptionText;
    private final EvlaLioPresenter presenter;

    public EvlaLioFragment() {
        screenName = "LEGAL_DISCLAIMER";
        // The presenter receives this fragment as its view target before any view exists, so it
        // must not touch views until onCreateView has run.
        presenter = new EvlaLioPresenterImpl(this);
    }

    private void bindViews(View view) {
        backButton = view.findViewById(R.id.legal_disclaimer_back_button);
        continueButton = view.findViewById(R.id.legal_disclaimer_continue_button);
        descriptionText = view.findViewById(R.id.legal_disclaimer_description_text);
    }

    private void setClickListeners() {
        backButton.setOnClickListener(this::onBackClicked);
        continueButton.setOnClickListener(this::onContinueClicked);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_legal_disclaimer, container, false);
        this.container = view.findViewById(R.id.legal_disclaimer_container);

        // Views are bound before listeners are attached and before refreshBackButton, which reads
        // the back button through getBackButton.
        bindViews(view);
        setClickListeners();

        presenter.refreshBackButton();

        return view;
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

    // region Callbacks

    private void onBackClicked(View v) {
        // The back button runs the presenter's onLoadFailed, which opens the country selector only
        // when that selector is enabled.
        presenter.onLoadFailed();
    }

    private void onContinueClicked(View v) {
        presenter.onContinueClicked();
    }

    //endregion

    // region Implement view target interface

    @Override
    public View getBackButton() {
        return backButton;
    }

    @Override
    public ViewGroup getContainer() {
        return container;
    }

    @Override
    public ConfigurableTextView getDescriptionText() {
        return descriptionText;
    }

    //endregion
}
