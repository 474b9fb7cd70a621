/*
 * Gives the presenter the chooser screen's root container and device list, on top of FragmentView.
 */
package com.brarera.iqos.main.fragments.device_list_chooser;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.viewpresenter.FragmentView;

public interface DeviceChooserView extends FragmentView {
    ViewGroup getContainer();

    RecyclerView getRecyclerView();
}
