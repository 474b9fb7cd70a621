/*
 * Shows and edits the vaping session mode (off, a time limit or a puff count) with three radio
 * rows, two horizontal pickers and a save button. The fragment builds its presenter in the
 * constructor, binds views and sets listeners in onCreateView before calling presenter.start(),
 * then calls start2() in onViewCreated. The presenter calls back through showConfiguration to fill
 * the pickers and through showSession or resetView to select a mode and values. Every mode change
 * goes through showSessionType, which tells the presenter the type before updating sections,
 * radios and icons. Save reads both pickers' selections and passes them to presenter.saveSession.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.vaping_session;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.parser.ValueLimits;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.main.fragments.device_settings.personalise.PersonaliseProgressFragment;
import com.brarera.iqos.main.fragments.device_settings.personalise.vaping_session.VapingSessionPresenter.SessionType;
import com.brarera.iqos.views.HorizontalPickerView;
import com.brarera.iqossdk.connection.uam.assets_resposne.SessionProfilingCommand;
import com.brarera.store.PMIAPPM06543.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VapingSessionFragment extends PersonaliseProgressFragment implements VapingSessionView {

    /**
     * Created in the constructor with this fragment as its view, so it exists before any lifecycle
     * callback forwards to it.
     */
    private final VapingSessionPresenter presenter;
    private ImageView backButton;
    private AppCompatImageView iconView;
    private RelativeLayout timeButton;
    private RelativeLayout numberButton;
    private RelativeLayout offButton;
    private RadioButton timeRadio;
    private RadioButton numberRadio;
    private RadioButton offRadio;
    private AppCompatImageView timeIcon;
    private AppCompatImageView numberIcon;
    private AppCompatImageView offIcon;
    private LinearLayout timeContainer;
    private LinearLayout numberContainer;
    private LinearLayout additionalInfoContainer;
    private ConfigurableButton saveButton;
    /**
     * Both pickers get their items in showConfiguration; their selections are read only at save
     * time in submitValues.
     */
    private HorizontalPickerView timePicker;
    private HorizontalPickerView numberPicker;
    private ConfigurableTextView timeValueText;
    private ConfigurableTextView numberValueText;
    private ConfigurableTextView timeResetText;
    private ConfigurableTextView numberResetText;

    /**
     * Sets the inherited screenName and builds the presenter against this fragment before any view
     * exists.
     */
    public VapingSessionFragment() {
        super();
        screenName = "VAPING_SESSION";
        presenter = new VapingSessionPresenterImpl(this);
    }

    /**
     * Must run before setListeners and presenter.start(), since both use these fields and the
     * presenter calls back into the view.
     */
    private void bindViews(View view) {
        backButton = view.findViewById(R.id.btn_vaping_session_back);
        iconView = view.findViewById(R.id.iv_vaping_session_icon);
        timeButton = view.findViewById(R.id.btn_vaping_session_time);
        numberButton = view.findViewById(R.id.btn_vaping_session_number);
        offButton = view.findViewById(R.id.btn_vaping_session_off);
        timeRadio = view.findViewById(R.id.rb_vaping_session_time);
        numberRadio = view.findViewById(R.id.rb_vaping_session_number);
        offRadio = view.findViewById(R.id.rb_vaping_session_off);
        timeIcon = view.findViewById(R.id.iv_vaping_session_time);
        numberIcon = view.findViewById(R.id.iv_vaping_session_number);
        offIcon = view.findViewById(R.id.iv_vaping_session_off);
        timeContainer = view.findViewById(R.id.container_vaping_session_time);
        numberContainer = view.findViewById(R.id.container_vaping_session_number);
        additionalInfoContainer = view.findViewById(R.id.container_additional_info);
        saveButton = view.findViewById(R.id.btn_vaping_session_save);
        timePicker = view.findViewById(R.id.picker_vaping_session_time);
        numberPicker = view.findViewById(R.id.picker_vaping_session_number);
        timeValueText = view.findViewById(R.id.tv_vaping_session_time_value);
        numberValueText = view.findViewById(R.id.tv_vaping_session_number_value);
        timeResetText = view.findViewById(R.id.tv_vaping_session_time_reset_default);
        numberResetText = view.findViewById(R.id.tv_vaping_session_number_reset_default);
    }

    // Formats a duration in seconds, either with localized texts or as plain "m:ss"-like digits
    public static String formatTime(int value, boolean localize) {
        // Localized templates receive the minutes and, where present, the seconds as format
        // arguments in that order.
        String singleSecond = ConfigurationManager.getInstance().localize("VAPING_SESSION_PUFF_TIME_SECONDS_TEXT");
        String singleMinute = ConfigurationManager.getInstance().localize("VAPING_SESSION_PUFF_TIME_MINUTE_TEXT");
        String multipleMinute = ConfigurationManager.getInstance().localize("VAPING_SESSION_PUFF_TIME_MINUTES_TEXT");
        String singleFormat = ConfigurationManager.getInstance().localize("VAPING_SESSION_PUFF_TIME_MINUTE_SECONDS_TEXT");
        String multipleFormat = ConfigurationManager.getInstance().localize("VAPING_SESSION_PUFF_TIME_MINUTES_SECONDS_TEXT");
        String snapInterval = null;
        // Under a minute the seconds are used as they are: 45 gives "45" plain, or the
        // single-second template formatted with 45 when localized.
        if (value < 60) {
            snapInterval = localize ? String.format(Locale.getDefault(), singleSecond, value) : String.valueOf(value);
        } else {
            // Example: 90 gives seconds 30 and minutes 1, so the plain output is "1:30"; 120 gives
            // seconds 0 and minutes 2, so "2:00" or the plural-minutes template.
            int seconds = value % 60;
            int minutes = (value - seconds) / 60;
            if (seconds > 0) {
                // The nested ternary picks the template: plain "%d:%02d" pads seconds to two
                // digits, while localized output is singular or plural by whether minutes equals
                // 1.
                snapInterval = String.format(Locale.getDefault(), localize ? minutes ==  1 ? singleFormat : multipleFormat : "%d:%02d", minutes, seconds);
            } else {
                snapInterval = String.format(Locale.getDefault(), localize ? minutes ==  1 ? singleMinute : multipleMinute : "%d:00", minutes);
            }
        }

        return snapInterval;
    }

    private void onTimePicked(HorizontalPickerView.PickerItem item) {
        // Runs on each time picker selection; the label always uses the localized form, while
        // picker item labels use the plain form.
        timeValueText.setText(formatTime(item.getValue(), true));
    }

    private void onNumberPicked(HorizontalPickerView.PickerItem item) {
        // The localized template receives the puff count as its only argument.
        numberValueText.setText(String.format(ConfigurationManager.getInstance().localize("VAPING_SESSION_NUMBER_OF_PUFFS_TEXT"), item.getValue()));
    }

    /**
     * Writes into an array slot because the lambdas in submitValues cannot assign local variables;
     * slot 0 holds seconds.
     */
    private static void setTimeValue(int[] values, Integer value) {
        values[0] = value;
    }

    /**
     * Slot 1 holds puffs.
     */
    private static void setNumberValue(int[] values, Integer value) {
        values[1] = value;
    }

    private void submitValues() {
        // Both slots start at 0, so a picker without a selection sends 0; the presenter then keeps
        // only the value matching the current session type.
        int[] values = new int[2];
        timePicker.getSelectedValue().ifPresent(value -> setTimeValue(values, value));
        numberPicker.getSelectedValue().ifPresent(value -> setNumberValue(values, value));
        presenter.saveSession(values[0], values[1]);
    }

    private void onSaveClick(View view) {
        submitValues();
    }

    private void onBackClick(View view) {
        // Back navigation is handed to the presenter's onLoadFailed, the same call the presenter
        // makes after a save or an unchanged save.
        presenter.onLoadFailed();
    }

    /**
     * A row and its radio button trigger the same switch, so tapping either part selects the mode.
     */
    private void onTimeSelected(View view) {
        showSessionType(SessionType.TIME);
    }

    private void onNumberSelected(View view) {
        showSessionType(SessionType.NUMBER);
    }

    private void onOffSelected(View view) {
        showSessionType(SessionType.OFF);
    }

    private void onTimeRadioClick(View view) {
        showSessionType(SessionType.TIME);
    }

    private void onNumberRadioClick(View view) {
        showSessionType(SessionType.NUMBER);
    }

    private void onOffRadioClick(View view) {
        showSessionType(SessionType.OFF);
    }

    private void onTimeResetClicked(View view) {
        // Resets only this picker and its label; the mode stays as selected, so saving in TIME
        // mode then passes 0 seconds.
        timePicker.setSelectedValue(0);
        timeValueText.setText(formatTime(0, true));
    }

    private void onNumberResetClicked(View view) {
        // Same as the time reset, for the puff count.
        numberPicker.setSelectedValue(0);
        numberValueText.setText(String.format(ConfigurationManager.getInstance().localize("VAPING_SESSION_NUMBER_OF_PUFFS_TEXT"), 0));
    }

    private void setListeners() {
        // Called once from onCreateView after bindViews; every handler routes to showSessionType,
        // a reset helper or the presenter.
        saveButton.setOnClickListener(this::onSaveClick);
        backButton.setOnClickListener(this::onBackClick);
        timeButton.setOnClickListener(this::onTimeSelected);
        numberButton.setOnClickListener(this::onNumberSelected);
        offButton.setOnClickListener(this::onOffSelected);
        timeRadio.setOnClickListener(this::onTimeRadioClick);
        numberRadio.setOnClickListener(this::onNumberRadioClick);
        offRadio.setOnClickListener(this::onOffRadioClick);
        timeResetText.setOnClickListener(this::onTimeResetClicked);
        numberResetText.setOnClickListener(this::onNumberResetClicked);
    }

    private void showSessionType(SessionType sessionType) {
        // The presenter is told first so its sessionType matches the screen when saveSession runs.
        presenter.setSessionType(sessionType);
        // Exactly one section is shown: the time picker for TIME, the puff picker for NUMBER, the
        // extra info for OFF.
        setSectionVisible(timeContainer, sessionType == SessionType.TIME);
        setSectionVisible(numberContainer, sessionType == SessionType.NUMBER);
        setSectionVisible(additionalInfoContainer, sessionType == SessionType.OFF);
        timeRadio.setChecked(sessionType == SessionType.TIME);
        numberRadio.setChecked(sessionType == SessionType.NUMBER);
        offRadio.setChecked(sessionType == SessionType.OFF);
        // The -1 defaults are always replaced, since the switch covers all three enum values.
        int iconId = -1;
        int timeIconId = -1;
        int numberIconId = -1;
        int offIconId = -1;
        switch (sessionType) {
            case OFF:
                iconId = R.drawable.icon_vaping_session_off;
                timeIconId = R.drawable.vaping_session_time_unselected;
                offIconId = R.drawable.vaping_session_off_selected;
                numberIconId = R.drawable.vaping_session_number_unselected;
                break;
            case TIME:
                iconId = R.drawable.icon_vaping_session_time;
                timeIconId = R.drawable.vaping_session_time_selected;
                offIconId = R.drawable.vaping_session_off_unselected;
                numberIconId = R.drawable.vaping_session_number_unselected;
                break;
            case NUMBER:
                iconId = R.drawable.icon_vaping_session_number;
                timeIconId = R.drawable.vaping_session_time_unselected;
                offIconId = R.drawable.vaping_session_off_unselected;
                numberIconId = R.drawable.vaping_session_number_selected;
                break;
        }

        // Glide loads the drawable ids with the application context, so these loads follow the
        // application's lifecycle rather than this fragment's.
        Glide.with(IQOSApplication.getInstance()).load(iconId).into(iconView);
        Glide.with(IQOSApplication.getInstance()).load(timeIconId).into(timeIcon);
        Glide.with(IQOSApplication.getInstance()).load(numberIconId).into(numberIcon);
        Glide.with(IQOSApplication.getInstance()).load(offIconId).into(offIcon);
    }

    // Hidden sections are collapsed to a height of 1px instead of being removed
    private void setSectionVisible(final View view, boolean show) {
        // INVISIBLE still reserves layout space, so the height is shrunk as well; WRAP_CONTENT
        // restores it when shown.
        view.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = show ? ViewGroup.LayoutParams.WRAP_CONTENT : 1;
        // Reassigning the params makes the view pick up the changed height.
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void showConfiguration(ValueLimits limits) {
        // Steps are positive here because the presenter only forwards limits that pass
        // isConfigValid; a zero step would never end these loops.
        int timeMax = limits.getTimeMaxValue();
        int numberMax = limits.getNumberMaxValue();
        int timeStep = limits.getTimeStep();
        int numberStep = limits.getNumberStep();
        List<HorizontalPickerView.PickerItem> values = new ArrayList<>();
        // Values run from 0 up to and including the max in fixed steps: max 300 with step 30 gives
        // eleven items labelled "0", "30", "1:00" up to "5:00"; max 100 with step 30 stops at 90.
        for (int value = 0; value <= timeMax; value += timeStep) {
            values.add(new HorizontalPickerView.PickerItem(formatTime(value, false), value));
        }

        timePicker.setValues(values);
        timePicker.setListener(this::onTimePicked);

        values = new ArrayList<>();
        // Puff items are labelled with plain digits; max 10 with step 2 gives 0, 2, 4 up to 10.
        for (int value = 0; value <= numberMax; value += numberStep) {
            values.add(new HorizontalPickerView.PickerItem(String.valueOf(value), value));
        }
        numberPicker.setValues(values);
        numberPicker.setListener(this::onNumberPicked);
    }

    @Override
    public void resetView() {
        // Used when no stored values arrive in the arguments: the Off section is shown and both
        // pickers and labels go to 0.
        showSessionType(SessionType.OFF);
        showSession(SessionType.OFF, new VapingSessionValues(new SessionProfilingCommand(0, 0)));
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound and listeners set before presenter.start(), because start() leads to
        // calls into showConfiguration and showSession or resetView, which use these fields.
        View view = inflater.inflate(R.layout.fragment_vaping_session, container, false);
        bindViews(view);
        setListeners();
        presenter.start();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are forwarded unchanged to the presenter.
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
        // start2 runs after start(), which already ran in onCreateView.
        presenter.start2();
    }

    @Override
    public void showSession(SessionType type, VapingSessionValues values) {
        // Selects the mode first; both pickers then get their stored values whatever the type, so
        // switching mode later shows the stored value.
        showSessionType(type);
        timePicker.setSelectedValue(values.getSeconds());
        numberPicker.setSelectedValue(values.getPuffs());
        timeValueText.setText(formatTime(values.getSeconds(), true));
        numberValueText.setText(String.format(ConfigurationManager.getInstance().localize("VAPING_SESSION_NUMBER_OF_PUFFS_TEXT"), values.getPuffs()));
    }
}
