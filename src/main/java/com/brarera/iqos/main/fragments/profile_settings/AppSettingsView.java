/*
 * Exposes the settings list widget so the presenter can attach its adapter to it.
 */
package com.brarera.iqos.main.fragments.profile_settings;

import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.viewpresenter.FragmentView;

public interface AppSettingsView extends FragmentView {

    RecyclerView getRecyclerView();

}
