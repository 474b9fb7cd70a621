/*
 * Shows the welcome screen and hands its logic to a presenter created in the constructor.
 * onCreateView inflates the layout, binds the greeting text view and hides the toolbar. Pause and
 * resume are passed on to the presenter, and onViewCreated starts it. The presenter then sends the
 * formatted greeting back through showWelcomeText.
 */
package com.brarera.iqos.main.fragments.welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.store.PMIAPPM06543.R;

public class WelcomeFragment extends BaseFragment2 implements WelcomeView {

    private final WelcomePresenter presenter;
    private ConfigurableTextView welcomeTextView;

    public WelcomeFragment() {
        screenName = "WELCOME";
        presenter = new WelcomePresenterImpl(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_welcome, container, false);
        bindViews(rootView);
        setToolbarVisible(false);
        return rootView;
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
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run after bindViews, because start calls showWelcomeText straight away and needs
        // welcomeTextView to be set.
        presenter.start();
    }

    private void bindViews(View rootView) {
        welcomeTextView = (ConfigurableTextView) rootView.findViewById(R.id.welcome_text);
    }

    @Override
    public void showWelcomeText(String welcomeText){
        welcomeTextView.setText(welcomeText);
    }
}
