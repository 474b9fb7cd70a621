/*
 * Lets the presenter set the top icon, show or hide progress, and reach the items list.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.responsive_draw;

import androidx.recyclerview.widget.RecyclerView;

import com.brarera.iqos.viewpresenter.FragmentPresenter;

public interface ResponsiveDrawView extends FragmentPresenter{
    void setTopIcon(int iconRes);

    void showProgress();

    void hideProgress();

    RecyclerView getItemsRecycler();
}
