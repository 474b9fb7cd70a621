/*
 * Draws what AemBatteryModePresenter decides: each show method here is routed through onUi onto
 * the main thread and redraws from the values passed in, so the fragment makes no choice of its
 * own. Taps on a mode, the pause switch and Save go to the presenter, and back calls the
 * presenter's onLoadFailed. Lifecycle steps reach the presenter in order: start2 once the view
 * exists, then onResume and onPause as the fragment gains and loses focus.
 */
package com.brarera.iqos.main.fragments.aem_battery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarera.iqos.main.fragments.device_settings.personalise.PersonaliseProgressFragment;

import java.util.List;

import app.ui.binding.FragmentAemBatteryModeBinding;
import kotlin.Unit;

/**
 * Battery mode screen. Nothing reaches the device until Save is pressed.
 */
public class AemBatteryModeFragment extends PersonaliseProgressFragment implements AemBatteryModeView {

    {
        // The initializer block and field initializers run in textual order, so the screen name is
        // set before the presenter is built with this fragment.
        screenName = "AEM_BATTERY_MODE";
    }

    private final AemBatteryModePresenter presenter = new AemBatteryModePresenter(this);
    private final BatteryModeAdapter adapter = new BatteryModeAdapter(this::onModeClicked);
    private FragmentAemBatteryModeBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAemBatteryModeBinding.inflate(inflater, container, false);
        binding.recycler.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.recycler.setAdapter(adapter);
        binding.pauseModeText.setTextByKey("DEVICE_SETTINGS_FLEX_BATTERY_PERFORMANCE_MODE_PAUSE_INFO_TEXT");
        binding.warningTitle.setTextByKey("DEVICE_SETTINGS_FLEX_BATTERY_CHANGE_WARNING_TITLE");
        binding.warningText.setTextByKey("DEVICE_SETTINGS_FLEX_BATTERY_CHANGE_WARNING_TEXT");
        // The click fires after the switch has toggled, so isChecked already holds the new state.
        binding.pauseModeSwitch.setOnClickListener(v -> presenter.onPauseChanged(binding.pauseModeSwitch.isChecked()));
        binding.backButton.setOnClickListener(v -> presenter.onLoadFailed());
        binding.saveActionButton.setOnClickListener(v -> presenter.onSaveClicked());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.start2();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    private Unit onModeClicked(BatteryModeItem item) {
        presenter.onModeSelected(item);
        // Returns Unit so the method reference fits the Kotlin function type BatteryModeAdapter
        // takes.
        return Unit.INSTANCE;
    }

    @Override
    public void showItems(List<BatteryModeItem> items) {
        onUi(() -> adapter.submitList(items));
    }

    @Override
    public void showHeader(int iconResId, String descriptionKey) {
        onUi(() -> {
            binding.topIcon.setImageResource(iconResId);
            binding.description.setTextByKey(descriptionKey);
        });
    }

    @Override
    public void showPauseMode(boolean visible, boolean enabled, String descriptionKey) {
        onUi(() -> {
            binding.pauseModeContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
            binding.pauseModeSwitch.setChecked(enabled);
            binding.pauseModeDescription.setTextByKey(descriptionKey);
        });
    }

    @Override
    public void showWarning(boolean visible) {
        onUi(() -> binding.warningContainer.setVisibility(visible ? View.VISIBLE : View.GONE));
    }

    /**
     * While the device needs a firmware update the lock views cover the list and the switch.
     */
    @Override
    public void showLocked(boolean locked) {
        onUi(() -> {
            binding.batteryRecyclerLock.setVisibility(locked ? View.VISIBLE : View.GONE);
            binding.pauseModeLock.setVisibility(locked ? View.VISIBLE : View.GONE);
            // Save is disabled as well, so a locked screen cannot send anything to the device.
            binding.saveActionButton.setEnabled(!locked);
        });
    }

    private void onUi(Runnable action) {
        withActivity(activity -> activity.runOnUiThread(() -> {
            // The null check drops updates that arrive after onDestroyView cleared the binding,
            // for example a save callback that lands after the user has left.
            if (binding != null) {
                action.run();
            }
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that onUi skips late presenter calls instead of writing to views that no
        // longer exist.
        binding = null;
    }
}
