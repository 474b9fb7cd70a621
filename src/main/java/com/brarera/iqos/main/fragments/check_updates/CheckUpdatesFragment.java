/*
 * Shows whether firmware updates exist for the device passed in the fragment arguments.
 * onCreateView inflates the layout, binds the views and wires the buttons, then asks the presenter
 * to load the device. The presenter answers through one of the three show methods. Each of those
 * sets the texts and button visibility and sends an analytics screen event. Lifecycle calls and
 * button clicks are forwarded to the presenter, which holds all of the decision logic.
 */
package com.brarera.iqos.main.fragments.check_updates;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.main.analytics.firebase.events.ScreenViewEvent;
import com.brarera.iqos.main.fragments.device_assets.DeviceAssetsFragment;
import com.brarera.iqos.main.fragments.kodak.features_popup.FeaturesAdapter;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.store.PMIAPPM06543.R;

import java.io.Serializable;
import java.util.List;

import app.analytics.firebase.FirebaseAnalyticsManager;
import features.FeatureItem;

public class CheckUpdatesFragment extends DeviceAssetsFragment implements CheckUpdatesView {
    /**
     * Built at field initialization with this fragment as its view target. The show methods it
     * calls back use the bound views, so loadDevice is started only after bindViews has run.
     */
    CheckUpdatesPresenter presenter = new CheckUpdatesPresenterImpl(this);

    private ConfigurableTextView titleText;
    private ConfigurableTextView descriptionText;
    private ConfigurableButton continueButton;
    private ConfigurableButton acceptTermsButton;
    private ConfigurableButton backButton;

    private ConfigurableTextView newFeaturesTitle;
    private RecyclerView newFeaturesRecycler;

    public CheckUpdatesFragment() {
        this.screenName = "CHECK_UPDATES";
    }

    /**
     * Must run before any show method, since those use these fields without null checks. A missing
     * id in the layout leaves its field null.
     */
    private void bindViews(View rootView) {
        this.titleText = rootView.findViewById(R.id.tv_check_updates_title);
        this.descriptionText = rootView.findViewById(R.id.tv_check_updates_description);
        this.continueButton = rootView.findViewById(R.id.btn_check_updates_continue);
        this.acceptTermsButton = rootView.findViewById(R.id.btn_check_updates_accept_terms);
        this.backButton = rootView.findViewById(R.id.btn_check_updates_back);

        this.newFeaturesTitle = rootView.findViewById(R.id.new_features_title);
        this.newFeaturesRecycler = rootView.findViewById(R.id.new_features_recycler);
    }

    /**
     * Both events share the second label, and only the first label tells the two cases apart.
     * showFeatures also sends the available event, through its call to showUpdateAvailable.
     */
    private void sendFirmwareEvent(boolean isUpdateVisible) {
        ScreenViewEvent event = isUpdateVisible
                ? new ScreenViewEvent("firmware update is available", "firmware update")
                : new ScreenViewEvent("firmware update is unavailable", "firmware update");

        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(event);
    }

    private void setClickListeners() {
        this.continueButton.setOnClickListener(this::onContinueClicked);
        this.acceptTermsButton.setOnClickListener(this::onAcceptTermsClicked);
        this.backButton.setOnClickListener(this::onBackClicked);
    }

    @Nullable
    @Override
    public Device getDevice() {
        // Null when there are no arguments or nothing is stored under the device key. The cast
        // throws ClassCastException if the stored value is not a Device.
        Serializable device = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            device = bundle.getSerializable("device");
        }
        return (Device) device;
    }

    @Override
    public void showUpdateUnavailable(String deviceName) {
        // The localized template receives the device name as its only format argument. If the
        // template has no specifier, the name is simply left out.
        String message = String.format(ConfigurationManager.getInstance().localize("CHECK_UPDATES_UPDATE_UNAVAILABLE_TITLE_TEXT"), deviceName);

        titleText.setVisibility(View.VISIBLE);
        descriptionText.setVisibility(View.VISIBLE);

        titleText.setText(message);
        descriptionText.setTextByKey("CHECK_UPDATES_UPDATE_UNAVAILABLE_DESCRIPTION_TEXT");

        // This method and showUpdateAvailable each set all three buttons, with the unavailable
        // state showing accept terms and back. The result therefore does not depend on which state
        // was shown before.
        continueButton.setVisibility(View.GONE);
        acceptTermsButton.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.VISIBLE);

        sendFirmwareEvent(false);
    }

    @Override
    public void showFeatures(String deviceName, int updateCount, List<FeatureItem.Item> content) {
        showUpdateAvailable(deviceName, updateCount);

        // The other two show methods never touch the feature views, so once shown they stay
        // visible.
        newFeaturesTitle.setVisibility(View.VISIBLE);
        newFeaturesRecycler.setVisibility(View.VISIBLE);

        FeaturesAdapter adapter = new FeaturesAdapter(content, getAdapterContext());
        newFeaturesRecycler.setAdapter(adapter);
    }

    @Override
    public void showUpdateAvailable(String deviceName, int updateCount) {
        // The local descriptionText shadows the field, which is why the view is reached below as
        // this.descriptionText. The title takes the device name and the description takes the
        // update count, so a count of 3 is written into the description template's specifier.
        String message = String.format(ConfigurationManager.getInstance().localize("CHECK_UPDATES_UPDATE_AVAILABLE_TITLE_TEXT"), deviceName);
        String descriptionText = String.format(ConfigurationManager.getInstance().localize("CHECK_UPDATES_UPDATE_AVAILABLE_DESCRIPTION_TEXT"), updateCount);

        titleText.setVisibility(View.VISIBLE);
        this.descriptionText.setVisibility(View.VISIBLE);

        titleText.setText(message);
        this.descriptionText.setText(descriptionText);

        continueButton.setVisibility(View.VISIBLE);
        acceptTermsButton.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);

        sendFirmwareEvent(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each call rebinds the views and starts a new device load through the presenter.
        View rootView = inflateLayout(inflater, container, R.layout.fragment_check_updates);
        bindViews(rootView);
        setClickListeners();
        presenter.loadDevice();
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume pair up in the presenter, so it listens for device update events only
        // while the fragment is resumed.
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    private void onContinueClicked(View v) {
        this.presenter.openFirmwareUpdate();
    }

    /**
     * The accept terms button goes to presenter.onDataError, which navigates to the data error and
     * security screen.
     */
    private void onAcceptTermsClicked(View v) {
        this.presenter.onDataError();
    }

    /**
     * Back uses the same presenter call as a failed device load.
     */
    private void onBackClicked(View v) {
        this.presenter.onLoadFailed();
    }
}
