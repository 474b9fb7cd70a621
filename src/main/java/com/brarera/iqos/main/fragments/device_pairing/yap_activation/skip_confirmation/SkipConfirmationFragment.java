/*
 * Screen with a skip row, a continue button and a description text, whose clicks are passed to a
 * presenter that the constructor creates with this fragment as its view. Views are bound in
 * onCreateView, which runs before onViewCreated tells the presenter the view is ready, so by then
 * the presenter can set the description through getDescriptionView. The toolbar is hidden again on
 * every resume.
 */
package com.brarera.iqos.main.fragments.device_pairing.yap_activation.skip_confirmation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.store.PMIAPPM06543.R;

public class SkipConfirmationFragment extends BaseFragment2 implements SkipConfirmationView {

    /**
     * Created in the constructor, so it exists before any lifecycle callback; it touches arguments
     * and views only from onViewCreated onward.
     */
    private final SkipConfirmationPresenter presenter;
    /**
     * Bound in bindViews; this and the other two views stay null until onCreateView runs.
     */
    private LinearLayout skipButton;
    private ConfigurableButton continueButton;
    private ConfigurableTextView descriptionView;

    public SkipConfirmationFragment(){
        screenName = "YAP_SKIP_ACTIVATION";
        presenter = new SkipConfirmationPresenterImpl(this);
    }

    private void bindViews(View root){
        skipButton = root.findViewById(R.id.skip_button_activation_skip);
        continueButton = root.findViewById(R.id.continue_button_activation_skip);
        descriptionView =  root.findViewById(R.id.description_activation_skip);
    }

    private void setClickListeners() {
        skipButton.setOnClickListener(this::onSkipClicked);
        continueButton.setOnClickListener(this::onContinueClicked);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_activation_skip, container, false);
        bindViews(root);
        setClickListeners();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarVisible(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.onViewCreated();
    }

    private void onSkipClicked(View view) {
        presenter.onSkipConfirmed();
    }

    private void onContinueClicked(View view) {
        presenter.onContinue();
    }

    @Override
    public ConfigurableTextView getDescriptionView() {
        return descriptionView;
    }
}
