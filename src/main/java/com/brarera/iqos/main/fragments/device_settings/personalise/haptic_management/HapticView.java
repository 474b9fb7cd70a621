package com.brarera.iqos.main.fragments.device_settings.personalise.haptic_management;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts.DeviceSettingsState;
import com.brarera.iqos.viewpresenter.FragmentPresenter;

import kotlin.Triple;

/**
 * The haptic management screen as its presenters drive it: two modes (off, or customised heat
 * vibrations), the heat vibration list, and the holder-charged vibration switch.
 */
public interface HapticView extends FragmentPresenter {

    /** The holder state the device settings list read from the device, or null. */
    @Nullable
    DeviceSettingsState getCurrentHapticHolder();

    @Nullable
    RecyclerView getRecyclerView();

    /** True when the customise mode is chosen. */
    boolean isHolderFullyCharged();

    /** True when the off mode is chosen. */
    boolean isHolderStartCharging();

    /** The holder-charged vibration switch. */
    boolean isVibrationEnabled();

    /** The page, off and customise icons, as getVibrationIcons orders them. */
    void refreshFragment(Triple<Integer, Integer, Integer> icons);

    void setVibrationSetting(String titleKey, boolean enabled);

    void refreshVibrationView();

    void showEmptyState();

    /** A save starts: the screen waits for the device. */
    void resetView();

    /** A save ended: the screen closes. */
    void hideHapticView();

    void showActiveHolder();

    void showInactiveHolder();

    void refresh();

    void hideProgress();
}
