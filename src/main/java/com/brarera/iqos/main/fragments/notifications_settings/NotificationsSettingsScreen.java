/*
 * Gives the presenter the RecyclerView that the settings adapter is attached to.
 */
package com.brarera.iqos.main.fragments.notifications_settings;

import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.viewpresenter.FragmentView;

public interface NotificationsSettingsScreen extends FragmentView {
    RecyclerView getItemsContainer();
}
