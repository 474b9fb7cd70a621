/*
 * Exposes to its caller the list's RecyclerView, a Context for building its items, and the
 * floating add button.
 */
package com.brarera.iqos.main.fragments.device_settings;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brarera.iqos.viewpresenter.FragmentPresenter;

public interface DeviceSettingsListView extends FragmentPresenter {
    RecyclerView getRecyclerView();
    Context getItemContext();
    FloatingActionButton getAddButton();
}
