package com.brarera.iqos.main.fragments.device_settings;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brarera.iqos.viewpresenter.FragmentPresenter;

/**
 * Gives access to the list and the add button of the device settings screen.
 */
public interface DeviceSettingsListView extends FragmentPresenter {
    RecyclerView getRecyclerView();
    FloatingActionButton getAddButton();
}
