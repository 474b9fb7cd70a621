/*
 * Shows the app's version, name, environment and market on an about screen. In onCreateView the
 * fragment inflates the layout and caches four value text views and four row containers.
 * onViewCreated then asks the presenter to populate. The presenter reads those cached views back
 * through the AboutAppView getters to set each row's text and visibility, so the lookups must
 * finish before populate runs.
 */
package app.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.store.PMIAPPM06543.R;

public class AboutAppFragment extends BaseFragment2 implements AboutAppView {
    /**
     * Created in the constructor with this fragment as its view target, so it exists before any
     * lifecycle callback reaches it.
     */
    private final AboutAppPresenter presenter;
    /***
     * Views
     */
    private ViewGroup versionContainer, nameContainer, environmentContainer, marketContainer;
    /**
     * Assigned in initializeViews and null until onCreateView has run; the presenter reaches them
     * only through the getters below.
     */
    private ConfigurableTextView versionView, nameView, environmentView, marketView;

    public AboutAppFragment() {
        this.screenName = "ABOUT_APP";
        this.presenter = new AboutAppPresenterImpl(this);
    }

    /***
     * LifeCycle callbacks
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the inflated view is returned for the fragment host to attach
        // rather than being added to container here.
        final View fragmentView = inflater.inflate(R.layout.fragment_about_app, container, false);

        initializeViews(fragmentView);

        // Back clicks go to the presenter's onLoadFailed instead of being handled in the fragment.
        fragmentView.findViewById(R.id.about_app_back).setOnClickListener(this::onBackClicked);

        return fragmentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView, so each getter the presenter calls returns a looked-up view,
        // provided every id exists in fragment_about_app.
        presenter.populate();
    }

    private void initializeViews(final View rootView) {
        versionView = rootView.findViewById(R.id.about_app_version_value);
        nameView = rootView.findViewById(R.id.about_app_name_value);
        environmentView = rootView.findViewById(R.id.about_app_environment_value);
        marketView = rootView.findViewById(R.id.about_app_market_value);

        versionContainer = rootView.findViewById(R.id.about_app_version_container);
        nameContainer = rootView.findViewById(R.id.about_app_name_container);
        environmentContainer = rootView.findViewById(R.id.about_app_environment_container);
        marketContainer = rootView.findViewById(R.id.about_app_market_container);
    }

    private void onBackClicked(View view) {
        presenter.onLoadFailed();
    }

    /***
     * Presenter callbacks
     */
    @Override
    public ViewGroup getNameContainer() {
        return nameContainer;
    }

    @Override
    public ConfigurableTextView getNameView() {
        return nameView;
    }

    @Override
    public ViewGroup getMarketContainer() {
        return marketContainer;
    }

    @Override
    public ConfigurableTextView getVersionView() {
        return versionView;
    }

    @Override
    public ViewGroup getVersionContainer() {
        return versionContainer;
    }

    @Override
    public ConfigurableTextView getMarketView() {
        return marketView;
    }

    @Override
    public ViewGroup getEnvironmentContainer() {
        return environmentContainer;
    }

    @Override
    public ConfigurableTextView getEnvironmentView() {
        return environmentView;
    }
}
