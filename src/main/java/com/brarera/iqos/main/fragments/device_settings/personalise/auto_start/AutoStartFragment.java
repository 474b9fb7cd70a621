/*
 * Auto-start settings screen: it shows an on/off switch with a matching logo and label and
 * forwards user actions to AutoStartPresenterImpl, which it creates in its constructor. Lifecycle
 * calls are relayed to the presenter: start2 from onViewCreated, then onResume and onPause. The
 * presenter updates the display through showOn and showOff, which post their view changes to the
 * UI thread. The save button sends the switch state, and the back button delegates to
 * onLoadFailed.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.auto_start;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import com.brarera.iqos.main.fragments.device_settings.personalise.PersonaliseProgressFragment;
import com.brarera.store.PMIAPPM06543.R;
import com.obdefen.support.configurable.views.ConfigurableTextView;

public class AutoStartFragment extends PersonaliseProgressFragment implements AutoStartView {


    {
        // The instance initializer runs before the constructor body, so the inherited screenName
        // is set before the presenter is created.
        screenName = "AUTO_START_SCREEN";
    }

    private final AutoStartPresenter presenter;

    private ImageView logoImage;
    private RelativeLayout buttonLayout;
    private SwitchCompat autoStartSwitch;
    private ConfigurableTextView switchLabel;
    private ImageView backButton;
    private Button saveButton;

    public AutoStartFragment() {
        this.presenter = new AutoStartPresenterImpl(this);
    }

    private void bindViews(final View view) {
        logoImage = view.findViewById(R.id.auto_start_page_logo);
        buttonLayout = view.findViewById(R.id.auto_start_layout_button);
        autoStartSwitch = view.findViewById(R.id.auto_start_switch_button);
        switchLabel = view.findViewById(R.id.auto_start_switch_label);
        backButton = view.findViewById(R.id.auto_start_back_button);
        saveButton = view.findViewById(R.id.auto_start_save_button);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // Views are bound and listeners attached before returning, so the start2 call in
        // onViewCreated can render into them.
        final View view = inflater.inflate(R.layout.fragment_auto_start, container, false);
        bindViews(view);
        setClickListeners();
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


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so the presenter reads the arguments and renders the initial state
        // into views that are already bound.
        presenter.start2();
    }

    private void showOffState() {
        logoImage.setImageResource(R.drawable.icon_auto_start_off);
        autoStartSwitch.setChecked(false);
        switchLabel.setTextByKey("AUTO_START_MODE_BUTTON_ACTION_TEXT_OFF");
    }

    private void showOnState() {
        logoImage.setImageResource(R.drawable.icon_auto_start_on);
        autoStartSwitch.setChecked(true);
        switchLabel.setTextByKey("AUTO_START_MODE_BUTTON_ACTION_TEXT_ON");
    }

    /**
     * showOn and showOff can be reached from a background task, such as the revert paths, so the
     * view changes go through runOnUiThread.
     */
    private void showOffOnUi(final FragmentActivity activity) {
        activity.runOnUiThread(this::showOffState);
    }

    private void showOnOnUi(final FragmentActivity activity) {
        activity.runOnUiThread(this::showOnState);
    }

    private void toggleAutoStart() {
        // Tapping the row flips the switch by hand and then renders the new state; nothing is sent
        // to the device until save.
        autoStartSwitch.setChecked(!autoStartSwitch.isChecked());
        presenter.renderState(autoStartSwitch.isChecked());
    }

    private void setClickListeners() {
        buttonLayout.setOnClickListener(this::onLayoutClick);
        autoStartSwitch.setOnClickListener(this::onSwitchClick);
        backButton.setOnClickListener(this::onBackClick);
        saveButton.setOnClickListener(this::onSaveClick);
    }

    private void onLayoutClick(final View clickedView) {
        toggleAutoStart();
    }

    private void onSwitchClick(final View clickedView) {
        // The switch has already toggled itself when this click runs, so isChecked returns the new
        // value.
        presenter.renderState(autoStartSwitch.isChecked());
    }

    private void onBackClick(final View clickedView) {
        // This is the same presenter call that runs after a successful save or a disconnect.
        presenter.onLoadFailed();
    }

    private void onSaveClick(final View clickedView) {
        // The presenter sends a command only when this value differs from the initial state;
        // otherwise it just calls onLoadFailed.
        presenter.onSwitchChanged(autoStartSwitch.isChecked());
    }

    @Override
    public void showOn() {
        withActivity(this::showOnOnUi);
    }

    @Override
    public void showOff() {
        withActivity(this::showOffOnUi);
    }
}
