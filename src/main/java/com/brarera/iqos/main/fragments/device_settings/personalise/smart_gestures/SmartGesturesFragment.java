/*
 * Hosts the smart gestures screen: a double-tap switch and a lift-up switch, each in a clickable
 * row, plus texts, a top icon and save and back buttons. Clicks are forwarded to a
 * SmartGesturesPresenterImpl. The presenter reads the switch states back through isEnabled and
 * isGestureSupported, and updates the switches, texts and top icon through the view methods.
 * Switch and icon updates requested by the presenter are posted through withActivity and
 * runOnUiThread.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.smart_gestures;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.main.fragments.device_settings.personalise.PersonaliseProgressFragment;
import com.brarera.store.PMIAPPM06543.R;

public class SmartGesturesFragment extends PersonaliseProgressFragment implements SmartGesturesView {

    private final SmartGesturesPresenter presenter;

    private SwitchCompat doubleTapSwitch;
    private Button saveButton;

    private TextView descriptionView;
    private TextView doubleTapTextView;
    private TextView liftUpTextView;
    private ImageView topIcon;
    private ImageView backButton;

    private SwitchCompat liftUpSwitch;
    private RelativeLayout doubleTapLayout;
    private RelativeLayout liftUpLayout;

    /**
     * The presenter is built with this fragment as its view, before any lifecycle callback
     * forwards to it.
     */
    public SmartGesturesFragment() {
        screenName = "SMART_GESTURES_SCREEN";
        presenter = new SmartGesturesPresenterImpl(this);
    }

    private void bindViews(View root) {
        topIcon = root.findViewById(R.id.smart_gestures_page_logo);
        backButton = root.findViewById(R.id.smart_gestures_back_button);

        saveButton = root.findViewById(R.id.smart_gestures_save_button);

        doubleTapLayout = root.findViewById(R.id.smart_gestures_double_tap_layout);
        liftUpLayout = root.findViewById(R.id.smart_gestures_lift_up_layout);

        doubleTapSwitch = root.findViewById(R.id.smart_gestures_double_tap_switch_button);
        liftUpSwitch = root.findViewById(R.id.smart_gestures_lift_up_switch_button);

        descriptionView = root.findViewById(R.id.smart_gestures_description);
        doubleTapTextView = root.findViewById(R.id.smart_gestures_double_tap_text_view);
        liftUpTextView = root.findViewById(R.id.smart_gestures_lift_up_text_view);
    }

    /**
     * A row tap flips the switch in code and then reports the new state. For example, an unchecked
     * switch becomes checked and onDoubleTapToggled(true) is called.
     */
    private void toggleDoubleTap() {
        doubleTapSwitch.setChecked(
                !doubleTapSwitch.isChecked());
        presenter.onDoubleTapToggled(
                doubleTapSwitch.isChecked());
    }

    private void toggleLiftUp() {
        liftUpSwitch.setChecked(
                !liftUpSwitch.isChecked());
        presenter.onLiftUpToggled(
                liftUpSwitch.isChecked());
    }

    /**
     * Rows and switches each get a listener. A row tap toggles its switch here, while a switch tap
     * has already toggled it, so the switch handlers only report the state.
     */
    private void setClickListeners() {
        backButton.setOnClickListener(this::onBackClicked);
        saveButton.setOnClickListener(this::onSaveClicked);
        doubleTapLayout.setOnClickListener(this::onDoubleTapRowClicked);
        liftUpLayout.setOnClickListener(this::onLiftUpRowClicked);
        doubleTapSwitch.setOnClickListener(this::onDoubleTapSwitched);
        liftUpSwitch.setOnClickListener(this::onLiftUpSwitched);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_smart_gestures, container, false);
        bindViews(root);

        setClickListeners();
        return root;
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

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Started after onCreateView, so the presenter can read and set the bound switches and
        // texts.
        presenter.start();
    }

    private void showTopIconOff() {
        topIcon.setImageResource(R.drawable.icon_smart_gestures_off);
    }

    private void showOffOnUi(FragmentActivity activity) {
        activity.runOnUiThread(this::showTopIconOff);
    }

    private void showTopIconOn() {
        topIcon.setImageResource(R.drawable.icon_smart_gestures_on);
    }

    private void showOnOnUi(FragmentActivity activity) {
        activity.runOnUiThread(this::showTopIconOn);
    }

    private void onDoubleTapRowClicked(View view) {
        toggleDoubleTap();
    }

    private void onLiftUpRowClicked(View view) {
        toggleLiftUp();
    }

    /**
     * CompoundButton has already flipped its checked state when the click listener runs, so this
     * reads the new value.
     */
    private void onDoubleTapSwitched(View view) {
        presenter.onDoubleTapToggled(doubleTapSwitch.isChecked());
    }

    private void onLiftUpSwitched(View view) {
        presenter.onLiftUpToggled(liftUpSwitch.isChecked());
    }

    private void onBackClicked(View view) {
        // Back goes through presenter.onLoadFailed, the same call the presenter makes once a save
        // succeeds.
        presenter.onLoadFailed();
    }

    private void onSaveClicked(View view) {
        presenter.onSave();
    }

    @Override
    public boolean isEnabled() {
        return doubleTapSwitch.isChecked();
    }

    @Override
    public boolean isGestureSupported() {
        return liftUpSwitch.isChecked();
    }

    /**
     * Fills the double-tap row text.
     */
    @Override public void setSubtitle(String subtitle) {
        doubleTapTextView.setText(subtitle);
    }

    /**
     * Writes into the description view; the presenter passes the localized screen description
     * here.
     */
    @Override public void showError(String error) {
        descriptionView.setText(error);
    }

    private void setDoubleTapChecked(boolean checked) {
        doubleTapSwitch.setChecked(checked);
    }

    private void setDoubleTapCheckedOnUi(boolean checked, FragmentActivity activity) {
        activity.runOnUiThread(() -> setDoubleTapChecked(checked));
    }

    private void setLiftUpChecked(boolean checked) {
        liftUpSwitch.setChecked(checked);
    }

    private void setLiftUpCheckedOnUi(boolean checked, FragmentActivity activity) {
        activity.runOnUiThread(() -> setLiftUpChecked(checked));
    }

    /**
     * Switch updates go through withActivity and runOnUiThread, so they are applied on the UI
     * thread.
     */
    @Override public void setSwitchChecked(boolean selected) {
        withActivity(activity -> setDoubleTapCheckedOnUi(selected, activity));
    }

    @Override public void setGestureEnabled(boolean selected) {
        withActivity(activity -> setLiftUpCheckedOnUi(selected, activity));
    }

    /**
     * Fills the lift-up row text.
     */
    @Override public void showMessage(String value) {
        liftUpTextView.setText(value);
    }

    /**
     * Returns the double-tap row, which the presenter hides on P1V41 platforms.
     */
    @Override public View getRootView() {
        return doubleTapLayout;
    }

    /**
     * Shows the "on" top icon; the presenter calls this when either switch is checked.
     */
    @Override public void close() {
        withActivity(activity -> showOnOnUi(activity));
    }

    /**
     * Shows the "off" top icon; the presenter calls this when both switches are unchecked.
     */
    @Override public void refresh() {
        withActivity(activity -> showOffOnUi(activity));
    }
}
