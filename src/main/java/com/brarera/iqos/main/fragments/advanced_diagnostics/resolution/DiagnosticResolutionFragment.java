/*
 * Hosts the diagnostic resolution screen and passes user input to a DiagnosticResolutionPresenter
 * that is created along with the fragment. onCreateView inflates the layout, binds the widgets and
 * click listeners, then has the presenter initialize from the fragment arguments. onViewCreated
 * attaches the presenter. On each onResume the presenter picks one of the show methods, and that
 * method rewrites the texts and hides one of the two button containers. Widgets must be bound
 * before any show method runs, because those methods use the fields with no null checks.
 */
package com.brarera.iqos.main.fragments.advanced_diagnostics.resolution;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.main.fragments.device_assets.DeviceAssetsFragment;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;
import com.brarera.iqos.reader.storage.wrapper.Device;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Lets user check possible solution of diagnostic error
 */
public class DiagnosticResolutionFragment extends DeviceAssetsFragment implements DiagnosticResolutionView {

    /**
     * Hidden by showCheckForReplacement and showQureResolution; no method here makes it visible
     * again.
     */
    private View buttonContainer;
    /**
     * Hidden by showResolution and showSolved; no method here makes it visible again.
     */
    private View qureButtonContainer;
    private ConfigurableButton qureVisitButton;
    private ConfigurableButton qureBackButton;
    private ImageView iconView;
    private ConfigurableTextView titleText;
    private ConfigurableTextView descriptionText;
    private ConfigurableButton findStoreButton;
    private ConfigurableButton contactUsButton;
    private ConfigurableTextView skipText;

    /**
     * Built during construction with this fragment as its view, so it already exists when
     * onCreateView calls initialize.
     */
    DiagnosticResolutionActions presenter = new DiagnosticResolutionPresenter(this);

    public DiagnosticResolutionFragment() {
        screenName = "DIAGNOSTIC_RESOLUTION";
    }

    /**
     * Looks up each widget in the inflated layout and must run before bindClickListeners and every
     * show method. The debug view inherited from the base class is shown only when the
     * configuration manager reports debug mode; otherwise it is removed from layout.
     */
    private void bindViews(View target) {
        this.titleText = target.findViewById(R.id.tv_diagnostic_resolution_title);
        this.descriptionText = target.findViewById(R.id.tv_diagnostic_resolution_description);
        this.findStoreButton = target.findViewById(R.id.btn_diagnostic_resolution_find_a_store);
        this.contactUsButton = target.findViewById(R.id.btn_diagnostic_resolution_contact_us);
        this.skipText = target.findViewById(R.id.btn_diagnostic_resolution_skip);
        this.buttonContainer = target.findViewById(R.id.diagnostic_resolution_btn_container);
        this.qureButtonContainer = target.findViewById(R.id.diagnostic_resolution_qure_btn_container);
        this.qureVisitButton = target.findViewById(R.id.btn_diagnostic_resolution_qure_visit);
        this.qureBackButton = target.findViewById(R.id.btn_diagnostic_resolution_qure_back);
        this.iconView = target.findViewById(R.id.iv_diagnostic_resolution_icon);
        if (ConfigurationManager.getInstance().isDebugEnabled()) {
            debugView.setVisibility(View.VISIBLE);
        } else {
            debugView.setVisibility(View.GONE);
        }
    }

    /**
     * The skip text and the Qure back button both end in presenter.onSkip, while the Qure visit
     * button sends the report.
     */
    private void bindClickListeners() {
        this.findStoreButton.setOnClickListener(this::onFindStoreClicked);
        this.contactUsButton.setOnClickListener(this::onContactUsClicked);
        this.skipText.setOnClickListener(this::onSkipClicked);
        this.qureVisitButton.setOnClickListener(this::onQureVisitClicked);
        this.qureBackButton.setOnClickListener(this::onQureBackClicked);
    }

    @Override
    public void showCheckForReplacement() {
        // The Qure visit button is relabelled for the eligibility check; the skip text keeps
        // whatever the layout gives it.
        this.buttonContainer.setVisibility(View.GONE);
        this.titleText.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_CHECK_FOR_REPLACEMENT_TITLE");
        this.descriptionText.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_CHECK_FOR_REPLACEMENT_DESCRIPTION");
        this.qureVisitButton.setTextByKey("ADVANCED_DIAGNOSTICS_ISSUE_CHECK_FOR_REPLACEMENT_ELIGIBILITY_BUTTON");
    }

    @Override
    public Device getDevice() {
        // Returns null when there are no arguments or no "device" entry; a non-Device entry fails
        // the cast with ClassCastException.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            return (Device) arguments.getSerializable("device");
        } else {
            return null;
        }
    }

    @Override
    public void showQureResolution(ChargerDevice device) {
        this.buttonContainer.setVisibility(View.GONE);
        // The title is formatted with the device, unlike the description, which is a plain key.
        this.titleText.setFormattedText("ADVANCED_DIAGNOSTICS_RESOLUTION_QURE_TITLE_TEXT", device);
        this.descriptionText.setTextByKey("ADVANCED_DIAGNOSTICS_RESOLUTION_QURE_DESCRIPTION_TEXT");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View target = inflateLayout(inflater, container, R.layout.diagnostic_resolution_fragment);
        bindViews(target);
        bindClickListeners();
        // Runs before onViewCreated attaches the presenter, so initialization can rely only on the
        // fragment arguments.
        this.presenter.initialize();
        return target;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Placed after super so the presenter chooses the displayed state each time the screen
        // returns to the foreground.
        this.presenter.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        attachPresenter();
    }

    @Override
    public void showResolution(ChargerDevice device) {
        this.qureButtonContainer.setVisibility(View.GONE);
        this.titleText.setFormattedText("ADVANCED_DIAGNOSTICS_RESOLUTION_TITLE_TEXT", device);
        this.descriptionText.setTextByKey("ADVANCED_DIAGNOSTICS_RESOLUTION_DESCRIPTION_TEXT");
        // Leaves the regular button container visible and relabels the skip text as a do-it-later
        // action.
        this.skipText.setTextByKey("ADVANCED_DIAGNOSTICS_RESOLUTION_DO_IT_LATER_BUTTON_TEXT");
    }

    @Override
    public void showSolved() {
        this.qureButtonContainer.setVisibility(View.GONE);
        this.titleText.setTextByKey("ADVANCED_DIAGNOSTICS_RESOLUTION_SOLVED_TITLE_TEXT");
        this.descriptionText.setTextByKey("ADVANCED_DIAGNOSTICS_RESOLUTION_SOLVED_DESCRIPTION_TEXT");
        this.skipText.setTextByKey("ADVANCED_DIAGNOSTICS_RESOLUTION_SOLVED_SKIP_BUTTON_TEXT");
        // The only state that replaces the icon, here with the success image.
        iconView.setImageResource(R.drawable.icon_popup_success);
    }

    private void onFindStoreClicked(View target) {
        presenter.onFindStoreSelected();
    }

    private void onContactUsClicked(View target) {
        presenter.onContactUsSelected();
    }

    private void onSkipClicked(View target) {
        presenter.onSkip();
    }

    private void onQureVisitClicked(View target) {
        presenter.onSendReport();
    }

    /**
     * Same outcome as tapping the skip text.
     */
    private void onQureBackClicked(View target) {
        presenter.onSkip();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
