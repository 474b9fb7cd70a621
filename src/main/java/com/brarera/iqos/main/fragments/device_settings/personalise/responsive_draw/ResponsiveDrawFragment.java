/*
 * Hosts the responsive draw screen. It inflates the layout, binds the top icon, the save and back
 * buttons and the items list, and forwards clicks and lifecycle calls to a
 * ResponsiveDrawPresenterImpl. The presenter drives the screen back through the ResponsiveDrawView
 * methods: it attaches its adapter to the recycler returned by getItemsRecycler and sets the top
 * icon.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.responsive_draw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.obdefen.support.configurable.views.ConfigurableButton;
import com.brarera.iqos.main.fragments.device_settings.personalise.PersonaliseProgressFragment;
import com.brarera.store.PMIAPPM06543.R;

public class ResponsiveDrawFragment extends PersonaliseProgressFragment implements ResponsiveDrawView {

    private final ResponsiveDrawPresenter presenter;

    private ImageView topIcon;
    private ConfigurableButton saveButton;
    private ImageView backButton;
    private RecyclerView itemsRecycler;

    /**
     * The presenter is built here with this fragment as its view, so it exists before any
     * lifecycle callback forwards to it.
     */
    public ResponsiveDrawFragment() {
        screenName = "RESPONSIVE_DRAW";
        presenter = new ResponsiveDrawPresenterImpl(this);
    }

    private void bindViews(View root) {
        topIcon = root.findViewById(R.id.iv_responsive_draw_top_icon);
        saveButton = root.findViewById(R.id.btn_responsive_draw_save);
        backButton = root.findViewById(R.id.iv_responsive_draw_back);
        itemsRecycler = root.findViewById(R.id.rv_responsive_draw_items_container);
    }

    private void setClickListeners() {
        saveButton.setOnClickListener(this::onSaveClicked);
        backButton.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void setTopIcon(int iconRes) {
        // Relies on bindViews having run, because topIcon supplies both the Glide context and the
        // target.
        Glide.with(topIcon.getContext())
                .load(iconRes)
                .into(topIcon);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_responsive_draw, container, false);
        // Views must be bound before listeners are attached to them.
        bindViews(root);
        setClickListeners();
        return root;
    }

    @Override public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Started only after onCreateView has bound the views, because start attaches the adapter
        // to itemsRecycler and may set the top icon.
        presenter.start();
    }

    private void onSaveClicked(View view) {
        presenter.onSave();
    }


    private void onBackClicked(View view) {
        // Back leaves through presenter.onLoadFailed without sending anything. The presenter makes
        // the same call after a successful save.
        presenter.onLoadFailed();
    }

    @Override
    public RecyclerView getItemsRecycler() {
        return itemsRecycler;
    }
}
