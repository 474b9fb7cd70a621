package com.brarera.iqos.main.fragments.navigation_more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import b.m0_2;
import b.o0_2;

import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.store.PMIAPPM06543.R;

public class NavigationMoreFragment extends BaseFragment2 implements NavigationMoreView {
    private final NavigationMorePresenter presenter;

    public NavigationMoreFragment() {
        this.screenName = "NAVIGATION_MORE";
        this.presenter = new NavigationMorePresenterImpl(this);
    }

    @Override
    @o0_2
    public View onCreateView(@m0_2 LayoutInflater layoutInflater, @o0_2 ViewGroup viewGroup, @o0_2 Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.navigation_more_layout, viewGroup, false);
        ((RecyclerView) inflate.findViewById(R.id.navigation_more_items_container)).setAdapter(this.presenter.getAdapter());
        return inflate;
    }
}
