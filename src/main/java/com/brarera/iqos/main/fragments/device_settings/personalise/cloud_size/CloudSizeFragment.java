/*
 * Cloud-size settings screen offering a regular and a reduced choice, each selectable by its row
 * or its radio button, plus save and back buttons. Every selection goes through showCloudSize,
 * which sets both radios and reloads the icon and both preview images with Glide. Save passes
 * whether the regular radio is checked to CloudSizePresenterImpl. On start, the presenter restores
 * a stored profile through showCloudSize. After a failed save or a disconnect, it calls
 * refreshSelection, which inverts the current choice on the UI thread.
 */
package com.brarera.iqos.main.fragments.device_settings.personalise.cloud_size;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.obdefen.support.configurable.views.ConfigurableButton;
import com.brarera.iqos.main.application.IQOSApplication;
import com.brarera.iqos.main.fragments.device_settings.personalise.PersonaliseProgressFragment;
import com.brarera.iqossdk.connection.uam.assets_resposne.VapeCloudSize;
import com.brarera.store.PMIAPPM06543.R;

public class CloudSizeFragment extends PersonaliseProgressFragment implements CloudSizeView {

    private final CloudSizePresenter presenter;

    {
        // The instance initializer runs before the constructor body, so the inherited screenName
        // is set before the presenter is created.
        screenName = "CLOUD_SIZE";
    }

    private ImageView backButton;
    private ConfigurableButton saveButton;
    private AppCompatImageView iconImage;
    private AppCompatImageView regularImage;
    private AppCompatImageView reducedImage;
    private RadioButton regularRadio;
    private RadioButton reducedRadio;
    private RelativeLayout regularButton;
    private RelativeLayout reducedButton;

    public CloudSizeFragment() {
        // The presenter is created with the fragment and keeps this fragment as its view.
        this.presenter = new CloudSizePresenterImpl(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_cloud_size, container, false);
        // Binding must come before setClickListeners, which dereferences the bound views.
        bindViews(view);
        setClickListeners();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // start2 may restore a saved profile into the views, so it runs only after they are bound.
        presenter.start2();
    }

    private void bindViews(final View view) {
        backButton = view.findViewById(R.id.btn_cloud_size_back);
        iconImage = view.findViewById(R.id.iv_cloud_size_icon);
        regularImage = view.findViewById(R.id.iv_cloud_size_regular);
        reducedImage = view.findViewById(R.id.iv_cloud_size_reduced);
        regularRadio = view.findViewById(R.id.rb_cloud_size_regular);
        reducedRadio = view.findViewById(R.id.rb_cloud_size_reduced);
        regularButton = view.findViewById(R.id.btn_cloud_size_regular);
        reducedButton = view.findViewById(R.id.btn_cloud_size_reduced);
        saveButton = view.findViewById(R.id.btn_cloud_size_save);
    }

    // Switches the selection to the opposite of the currently checked size
    private void applySelectedSize() {
        // Example: with regular checked the result is REDUCED, otherwise NORMAL. The presenter
        // reaches this through refreshSelection after a failed save, a disconnect or a
        // charge-state change.
        final VapeCloudSize.HeatingProfile selectedSize = regularRadio.isChecked()
                ? VapeCloudSize.HeatingProfile.REDUCED
                : VapeCloudSize.HeatingProfile.NORMAL;
        showCloudSize(selectedSize);
    }

    private void setClickListeners() {
        // The row and the radio for the same size map to the same profile, so both routes give the
        // same result.
        regularButton.setOnClickListener(this::onRegularButtonClick);
        reducedButton.setOnClickListener(this::onReducedButtonClick);
        regularRadio.setOnClickListener(this::onRegularRadioClick);
        reducedRadio.setOnClickListener(this::onReducedRadioClick);
        saveButton.setOnClickListener(this::onSaveClick);
        backButton.setOnClickListener(this::onBackClick);
    }

    private void onRegularButtonClick(final View clickedView) {
        showCloudSize(VapeCloudSize.HeatingProfile.NORMAL);
    }

    private void onReducedButtonClick(final View clickedView) {
        showCloudSize(VapeCloudSize.HeatingProfile.REDUCED);
    }

    private void onRegularRadioClick(final View clickedView) {
        showCloudSize(VapeCloudSize.HeatingProfile.NORMAL);
    }

    private void onReducedRadioClick(final View clickedView) {
        showCloudSize(VapeCloudSize.HeatingProfile.REDUCED);
    }

    private void onSaveClick(final View clickedView) {
        // true means regular; the presenter maps it to NORMAL, and false to REDUCED.
        presenter.saveSizeChoice(regularRadio.isChecked());
    }

    private void onBackClick(final View clickedView) {
        // This is the same presenter call that runs after a successful save or a disconnect.
        presenter.onLoadFailed();
    }

    private void loadReducedImage(final VapeCloudSize.HeatingProfile heatingProfile) {
        final int drawableResourceId;
        // The reduced preview shows its selected drawable only for REDUCED.
        if (heatingProfile == VapeCloudSize.HeatingProfile.REDUCED) {
            drawableResourceId = R.drawable.cloud_size_reduced_selected;
        } else {
            drawableResourceId = R.drawable.cloud_size_reduced_unselected;
        }
        // Glide.with on the application instance ties these loads to the application rather than
        // to this fragment's lifecycle.
        Glide.with(IQOSApplication.getInstance())
                .load(drawableResourceId)
                .into(reducedImage);
    }

    private void loadRegularImage(final VapeCloudSize.HeatingProfile heatingProfile) {
        final int drawableResourceId;
        // The regular preview shows its selected drawable only for NORMAL.
        if (heatingProfile == VapeCloudSize.HeatingProfile.NORMAL) {
            drawableResourceId = R.drawable.cloud_size_regular_selected;
        } else {
            drawableResourceId = R.drawable.cloud_size_regular_unselected;
        }
        Glide.with(IQOSApplication.getInstance())
                .load(drawableResourceId)
                .into(regularImage);
    }

    private void loadIcon(final VapeCloudSize.HeatingProfile heatingProfile) {
        final int drawableResourceId;
        // The header icon shows regular only for NORMAL; any other value shows the reduced icon.
        if (heatingProfile == VapeCloudSize.HeatingProfile.NORMAL) {
            drawableResourceId = R.drawable.icon_cloud_size_regular;
        } else {
            drawableResourceId = R.drawable.icon_cloud_size_reduced;
        }
        Glide.with(IQOSApplication.getInstance())
                .load(drawableResourceId)
                .into(iconImage);
    }

    private void refreshOnUiThread(final FragmentActivity activity) {
        // refreshSelection may be called off the main thread, so the flip is posted through
        // runOnUiThread.
        activity.runOnUiThread(this::applySelectedSize);
    }

    @Override
    public void refreshSelection() {
        withActivity(this::refreshOnUiThread);
    }

    @Override
    public void showCloudSize(final VapeCloudSize.HeatingProfile heatingProfile) {
        // Both radios are set from the same profile, so at most one is checked whether or not they
        // share a group.
        regularRadio.setChecked(heatingProfile == VapeCloudSize.HeatingProfile.NORMAL);
        reducedRadio.setChecked(heatingProfile == VapeCloudSize.HeatingProfile.REDUCED);
        loadIcon(heatingProfile);
        loadRegularImage(heatingProfile);
        loadReducedImage(heatingProfile);
    }

}
