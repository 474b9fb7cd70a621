/*
 * Builds the benefits screen: it inflates the layout, looks up the four views, and installs an
 * empty LearnMoreAdapter on the list. It then wires the back and confirm buttons to the presenter,
 * hides navigation and asks the presenter to load benefits. The presenter reaches both benefit
 * containers only through the two getters, filling the adapter and switching which container is
 * visible. The view lookups and adapter setup must finish before loadDevices runs, because the
 * presenter reads these fields and the list's adapter at that moment.
 */
package com.brarera.iqos.main.fragments.no_registered_devices.no_registered_device_learn_more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.brarera.iqos.helpers.medialoader.image.ImageLoader;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.store.PMIAPPM06543.R;

/**
 * Learn More screen showing the benefits of registering a device.
 * <p>
 * Benefits from the configuration are shown in a list; when there are none,
 * the static benefits from the layout are shown instead.
 * </p>
 * <p>
 * The back and confirm actions are delegated to {@link LearnMorePresenter}.
 * </p>
 */
public class LearnMoreFragment extends BaseFragment2 implements LearnMoreView {

    private RecyclerView dynamicBenefits;
    private LinearLayout staticBenefits;
    private ConfigurableButton confirmButton;
    private View backButton;

    /**
     * Created in the constructor with this fragment as its view, so it exists before any lifecycle
     * callback and lasts as long as the fragment.
     */
    private final LearnMorePresenter presenter;

    public LearnMoreFragment() {
        // Inherited field that identifies this screen to the base fragment.
        screenName = "NO_REGISTERED_DEVICES_LEARN_MORE";
        presenter = new LearnMorePresenterImpl(this);
    }

    @Override
    public LinearLayout getStaticBenefits() {
        return staticBenefits;
    }

    @Override
    public RecyclerView getDynamicBenefits() {
        return dynamicBenefits;
    }

    private void bindViews(@NonNull View view) {
        dynamicBenefits = view.findViewById(R.id.no_registered_learn_more_dynamic_benefits);
        staticBenefits = view.findViewById(R.id.no_registered_learn_more_static_benefits);
        confirmButton = view.findViewById(R.id.no_registered_learn_more_confirm_button);
        backButton = view.findViewById(R.id.no_registered_learn_more_back_button);
    }

    private void setupBenefitsList() {
        dynamicBenefits.setLayoutManager(new LinearLayoutManager(getContext()));
        // The image request builder is made from the application instance, not the fragment's
        // context, and every row of the adapter shares it.
        ImageLoader.ImageRequestBuilder imageLoader = createImageTarget(IQOSApplication.getInstance());
        dynamicBenefits.setAdapter(new LearnMoreAdapter(imageLoader));
    }

    private void setupButtons() {
        backButton.setOnClickListener(this::onBackClicked);
        confirmButton.setOnClickListener(this::onConfirmClicked);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_no_registered_learn_more, container, false);

        bindViews(view);
        setupBenefitsList();
        setupButtons();

        // Navigation is hidden on every view creation, not once per fragment.
        setNavigationVisible(false);

        // Last setup step, because loading reads getDynamicBenefits().getAdapter(); called
        // earlier, the adapter would be null and the benefits would be silently dropped.
        presenter.loadDevices();

        return view;
    }

    /**
     * Back clicks go to the presenter's onLoadFailed, so any change to that method also changes
     * what the back button does.
     */
    private void onBackClicked(View view) {
        presenter.onLoadFailed();
    }

    private void onConfirmClicked(View view) {
        presenter.onConfirmClicked();
    }
}
