/*
 * Hosts the menu list. The constructor names the screen and builds the presenter with this
 * fragment as its view. onCreateView then plugs the presenter's ready-made adapter into the
 * RecyclerView.
 */
package com.brarera.iqos.main.fragments.navigation_more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.store.PMIAPPM06543.R;

public class NavigationMoreFragment extends BaseFragment2 implements NavigationMoreView {
    private final NavigationMorePresenter presenter;

    public NavigationMoreFragment() {
        this.screenName = "NAVIGATION_MORE";
        // The presenter builds its adapter and filtered item list here, so which items appear is
        // decided once per fragment instance, before any view exists.
        this.presenter = new NavigationMorePresenterImpl(this);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // The inflated layout is returned as the fragment root; attachToRoot is false because the
        // fragment manager attaches it.
        View view = layoutInflater.inflate(R.layout.navigation_more_layout, viewGroup, false);
        ((RecyclerView) view.findViewById(R.id.navigation_more_items_container)).setAdapter(this.presenter.getAdapter());
        return view;
    }
}
