/*
 * Draws the haptic management screen and acts as the HapticView for a presenter that
 * HapticPresenterFactory picks from the device in the arguments. The mode shown first comes from
 * the stored holder's isActive. Mode clicks redraw locally and ask the presenter for new icons,
 * and Save hands control to the presenter, which reads the radios and switches back through the
 * view getters. Every presenter call is guarded because the presenter stays null when no device
 * was passed. Every view update goes through onUi, so callbacks that arrive after onDestroyView
 * are dropped.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.haptic_management;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.main.fragments.device_settings.DeviceSettingsView;
import com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts.DeviceSettingsState;
import com.brarera.iqos.main.fragments.device_settings.personalise.PersonaliseProgressFragment;
import com.brarera.iqos.reader.storage.wrapper.ChargerDevice;

import app.ui.binding.HapticManagementBinding;
import kotlin.Triple;

/**
 * HAPTIC_MANAGEMENT: the holder's vibrations. Off switches every heating vibration off;
 * customise lets each heating event (or the heating as a whole) and the holder-charged vibration
 * be switched. Nothing reaches the device until Save is pressed. The presenter is chosen by the
 * device's platform (HapticPresenterFactory).
 */
public class HapticManagementFragment extends PersonaliseProgressFragment implements HapticView {

    {
        screenName = "HAPTIC_MANAGEMENT";
    }

    /**
     * Null until onViewCreated finds a device, and it stays null if none is found.
     */
    private HapticManagementBasePresenter presenter;
    /**
     * Cleared in onDestroyView, which is why the getters and onUi check it.
     */
    private HapticManagementBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HapticManagementBinding.inflate(inflater, container, false);
        binding.hapticProfileList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.titleText.setTextByKey("DEVICE_SETTINGS_VIBRATE_TEXT");
        // Each row and its radio do the same thing, so tapping either one selects the mode.
        binding.offMode.setOnClickListener(v -> selectMode(false));
        binding.offRadio.setOnClickListener(v -> selectMode(false));
        binding.customiseMode.setOnClickListener(v -> selectMode(true));
        binding.customiseRadio.setOnClickListener(v -> selectMode(true));
        binding.backButton.setOnClickListener(v -> onBack());
        binding.saveButton.setOnClickListener(v -> {
            if (presenter != null) {
                presenter.syncVibration();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // A missing bundle and a missing device entry are treated the same way.
        ChargerDevice device = args != null ? (ChargerDevice) args.getSerializable("device") : null;
        if (device == null) {
            // Opened without a device: there is nothing to show.
            withActivity(activity -> activity.onBackPressed());
            return;
        }
        // The platform-specific presenter is created only here, after the device check.
        presenter = HapticPresenterFactory.INSTANCE.createHapticPresenter(device, this);
        DeviceSettingsState holder = getCurrentHapticHolder();
        // The radios and list visibility are set before start2, so the presenter's reads of the
        // mode getters see the stored state; with no stored holder the screen opens in off mode.
        showMode(holder != null && holder.isActive());
        presenter.start2();
        presenter.refreshHapticProfile();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    /**
     * With a presenter, leaving goes through its onLoadFailed; without one, the activity goes back
     * directly.
     */
    private void onBack() {
        if (presenter != null) {
            presenter.onLoadFailed();
        } else {
            withActivity(activity -> activity.onBackPressed());
        }
    }

    /**
     * Only redraws the screen and refreshes the icons; the device is not touched until Save.
     */
    private void selectMode(boolean customise) {
        showMode(customise);
        if (presenter != null) {
            presenter.refreshHapticProfile();
        }
    }

    private void showMode(boolean customise) {
        binding.offRadio.setChecked(!customise);
        binding.customiseRadio.setChecked(customise);
        // The event list is hidden in off mode and shown in customise mode.
        binding.hapticProfileContainer.setVisibility(customise ? View.VISIBLE : View.GONE);
    }

    @Nullable
    @Override
    public DeviceSettingsState getCurrentHapticHolder() {
        Bundle args = getArguments();
        return args != null ? (DeviceSettingsState) args.getSerializable(DeviceSettingsView.DEVICE_SETTINGS_KEY) : null;
    }

    @Nullable
    @Override
    public RecyclerView getRecyclerView() {
        return binding != null ? binding.hapticProfileList : null;
    }

    /**
     * Answers with the customise radio, as HapticView documents; returns false once the view is
     * destroyed.
     */
    @Override
    public boolean isHolderFullyCharged() {
        return binding != null && binding.customiseRadio.isChecked();
    }

    @Override
    public boolean isHolderStartCharging() {
        // Answers with the off radio; both mode getters return false after onDestroyView, so
        // neither mode reads as chosen.
        return binding != null && binding.offRadio.isChecked();
    }

    @Override
    public boolean isVibrationEnabled() {
        // Reads the holder-charged switch of the included item, not a switch from the heat list.
        return binding != null && binding.deviceChargedItem.hapticSwitch.isChecked();
    }

    @Override
    public void refreshFragment(Triple<Integer, Integer, Integer> icons) {
        // The icons arrive in page, off, customise order and are set on the logos in that order.
        onUi(() -> {
            binding.pageLogo.setImageResource(icons.getFirst());
            binding.offLogo.setImageResource(icons.getSecond());
            binding.customiseLogo.setImageResource(icons.getThird());
        });
    }

    @Override
    public void setVibrationSetting(String titleKey, boolean enabled) {
        onUi(() -> {
            binding.deviceChargedItem.title.setTextByKey(titleKey);
            binding.deviceChargedItem.hapticSwitch.setChecked(enabled);
        });
    }

    @Override
    public void refreshVibrationView() {
        onUi(() -> binding.deviceChargedItem.getRoot().setVisibility(View.VISIBLE));
    }

    @Override
    public void showEmptyState() {
        onUi(() -> binding.deviceChargedItem.getRoot().setVisibility(View.GONE));
    }

    @Override
    public void resetView() {
        // A save shows the inherited progress while the device answers.
        showProgress();
    }

    @Override
    public void hideHapticView() {
        hideProgress();
        // Progress is hidden before the screen leaves through onBack.
        onBack();
    }

    @Override
    public void showActiveHolder() {
        onUi(() -> setHolderEnabled(true));
    }

    @Override
    public void showInactiveHolder() {
        onUi(() -> setHolderEnabled(false));
    }

    private void setHolderEnabled(boolean enabled) {
        // a holder with every vibration off dims its events; Customise stays open to turn them on
        binding.hapticProfileContainer.setAlpha(enabled ? 1f : 0.5f);
    }

    @Override
    public void refresh() {
        onUi(() -> {
            // The whole list is redrawn because the number of rows can change with the adapter's
            // state.
            RecyclerView.Adapter<?> adapter = binding.hapticProfileList.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void onUi(Runnable action) {
        // Checks binding on the UI thread when the action runs, not when it is posted, so an
        // action posted before onDestroyView is skipped once binding is null.
        withActivity(activity -> activity.runOnUiThread(() -> {
            if (binding != null) {
                action.run();
            }
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding turns later onUi actions and the getters into no-ops.
        binding = null;
    }
}
