/*
 * Builds the NBW2 services tab: a single list whose rows come from the services presenter. As in
 * the home tab, the constructor links the presenter, the fragment and the adapter once. Every new
 * view empties the adapter and starts a load, after which the presenter adds sections one at a
 * time and asks the fragment to load row images by URL. There is no header, and the fragment
 * itself sets no click listeners.
 */
package com.brarera.iqos.main.fragments.nbw2_home_service.service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.iqos.main.fragments.nbw2_home_service.HomeServiceItem;
import com.brarera.iqos.main.fragments.nbw2_home_service.ServiceNbw2Presenter;
import com.brarera.iqos.main.fragments.nbw2_home_service.adapter.HomeServiceAdapter;

import org.jetbrains.annotations.NotNull;

import app.ui.binding.ServiceListBinding;

/**
 * The NBW2 services tab (SERVICE_NBW2): a list of sections (auto-delivery, contests, IQOS club,
 * support) that appear as they load.
 */
public class ServiceNbw2Fragment extends BaseFragment2 implements NbwHomeServiceContract {

    private final ServiceNbw2Presenter presenter;
    private final HomeServiceAdapter adapter;

    /**
     * The presenter gets this fragment as its view and the adapter gets the presenter, so both
     * live as long as the fragment rather than its view.
     */
    public ServiceNbw2Fragment() {
        screenName = "SERVICE_NBW2";
        presenter = new ServiceNbw2Presenter(this);
        adapter = new HomeServiceAdapter(presenter);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ServiceListBinding binding = ServiceListBinding.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter.clear();
        presenter.load();
    }

    @Override
    public void addSection(@NotNull HomeServiceItem section) {
        adapter.addSection(section);
    }

    @Override
    public void displayImage(@NotNull ImageView imageView, @NotNull String imageUrl) {
        createImageTarget(imageView.getContext()).load(imageUrl).into(imageView);
    }

    @NotNull
    @Override
    public String getScreenName() {
        return screenName;
    }
}
