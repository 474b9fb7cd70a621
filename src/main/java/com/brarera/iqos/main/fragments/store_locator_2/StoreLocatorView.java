/*
 * Lists the widgets that a presenter needs from the store locator screen: the pager, search
 * controls, results list, bottom sheet, map fragment, picture and containers. Presenter code can
 * reach them through these getters without depending on the fragment class, and the getters extend
 * the FragmentView contract.
 */
package com.brarera.iqos.main.fragments.store_locator_2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obdefen.support.configurable.views.ConfigurableCustomSearchView;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brarera.iqos.viewpresenter.FragmentView;

public interface StoreLocatorView extends FragmentView {
    ViewPager2 getStoresPager();

    ImageView getSearchButton();

    View getSearchThisLocationButton();

    View getMainRecyclerContainer();

    BottomSheetBehavior<View> getBottomSheetBehavior();

    RecyclerView getResultsRecyclerView();

    ConfigurableCustomSearchView getSearchView();

    SupportMapFragment getMapFragment();

    ImageView getStoreInfoPicture();

    View getTopContainer();
}
