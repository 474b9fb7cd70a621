/*
 * Builds the NBW2 home tab and serves as the view its presenter fills. The constructor creates the
 * presenter with this fragment as its view and hands the same presenter to the list adapter, so
 * the list rows and the header controls share one presenter. Each time a view is created, the
 * adapter is emptied and the presenter loads again. The presenter then pushes sections one at a
 * time through addSection and asks for row images through displayImage.
 */
package com.brarera.iqos.main.fragments.nbw2_home_service.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.iqos.main.fragments.nbw2_home_service.HomeNbw2Presenter;
import com.brarera.iqos.main.fragments.nbw2_home_service.HomeServiceItem;
import com.brarera.iqos.main.fragments.nbw2_home_service.HomeServiceView;
import com.brarera.iqos.main.fragments.nbw2_home_service.adapter.HomeServiceAdapter;

import org.jetbrains.annotations.NotNull;

import app.ui.binding.Nbw2HomeBinding;

/**
 * The NBW2 home tab (HOME_NBW2): a header (connect a device, inbox, points) over a list of
 * sections (auto-delivery status, contest preview) that appear as they load.
 */
public class HomeNbw2Fragment extends BaseFragment2 implements HomeServiceView {

    private final HomeNbw2Presenter presenter;
    private final HomeServiceAdapter adapter;

    /**
     * The presenter and adapter are built once per fragment instance and outlive any single view,
     * which is why onViewCreated empties the adapter before each load.
     */
    public HomeNbw2Fragment() {
        screenName = "HOME_NBW2";
        presenter = new HomeNbw2Presenter(this);
        adapter = new HomeServiceAdapter(presenter);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Nbw2HomeBinding binding = Nbw2HomeBinding.inflate(inflater, container, false);
        binding.deviceNameText.setTextByKey("HOME_NBW2_TITLE");
        binding.connectDeviceText.setTextByKey("HOME_NBW2_CONNECT_DEVICE");
        binding.connectButton.setTextByKey("HOME_NBW2_CONNECT_BUTTON");
        // Both connect controls open the device list and both mail icons open the inbox, all
        // through onSectionClick; the points group has its own presenter call.
        binding.connectButton.setOnClickListener(v -> presenter.onSectionClick("DEVICE_LIST"));
        binding.connectDeviceButton.setOnClickListener(v -> presenter.onSectionClick("DEVICE_LIST"));
        binding.mailIcon.setOnClickListener(v -> presenter.onSectionClick("NOTIFICATION_INBOX"));
        binding.collapsedMailIcon.setOnClickListener(v -> presenter.onSectionClick("NOTIFICATION_INBOX"));
        binding.pointsValueGroup.setOnClickListener(v -> presenter.onPointsClick());
        binding.itemTabs.setVisibility(View.GONE);
        binding.recycler.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.recycler.setAdapter(adapter);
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
        // The image request is tied to the image view's context through createImageTarget from the
        // base fragment.
        createImageTarget(imageView.getContext()).load(imageUrl).into(imageView);
    }

    @NotNull
    @Override
    public String getScreenName() {
        return screenName;
    }
}
