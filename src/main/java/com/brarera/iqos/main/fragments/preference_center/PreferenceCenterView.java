/*
 * Lets the presenter reach the fragment's RecyclerView, where bindView installs the adapter.
 */
package com.brarera.iqos.main.fragments.preference_center;

import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.viewpresenter.FragmentView;

public interface PreferenceCenterView extends FragmentView {
    RecyclerView getItemsContainer();
}
