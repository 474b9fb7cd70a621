/*
 * Drives the find-device screen. It inflates the layout, keeps each widget in a field and passes
 * button taps, map taps and lifecycle events to a presenter, which reads the widgets back through
 * the view getters. The map is created only when DeviceStatusHelper reports Google Play as
 * available. Once the map loads, its style is applied before the presenter receives it. The
 * presenter is told the view exists only after every widget field is assigned, and click listeners
 * are attached after that.
 */
package com.brarera.iqos.main.fragments.device_settings.commands_bottom_layouts.find_device;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import androidx.annotation.NonNull;

import com.obdefen.support.configurable.views.ConfigurableButton;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.obdefen.support.configurable.views.DeviceAssetsView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.brarera.iqos.helpers.DeviceStatusHelper;
import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.iqos.views.DebouncedClickListener;
import com.brarera.store.PMIAPPM06543.R;

public class FindDeviceFragment extends BaseFragment2 implements FindDeviceView {

    /**
     * Built in the constructor, so it exists before any lifecycle callback. The fragment only
     * calls into it and never reads its state.
     */
    private final FindDevicePresenter presenter;

    private ConfigurableButton actionButton;
    private ConfigurableButton stopVibrationButton;
    private ConfigurableTextView descriptionText;
    private ConfigurableTextView mapDescription;
    private DeviceAssetsView deviceImage;
    private ImageView vibrationRestrictedMarketIcon;
    private DeviceAssetsView deviceMapView;
    private ImageView mapRestrictedMarketIcon;
    private ConfigurableTextView lastKnownLocation;
    private ImageView circleImage;
    private SwitchCompat locationPermissionSwitch;
    private ConfigurableTextView locationPermissionLink;
    private MapView mapView;
    private View backButton;

    public FindDeviceFragment() {
        this.screenName = "FIND_DEVICE";
        // The presenter gets this fragment as its FindDeviceView. Every widget getter returns null
        // until onCreateView has filled the fields.
        this.presenter = new FindDevicePresenter2(this);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.find_device, container, false);
        mapView = view.findViewById(R.id.find_device_map_view);
        // Without Play services the MapView is still looked up but never created or loaded.
        // setUpMap then never runs, and the presenter never receives onMapReady or map taps.
        if (DeviceStatusHelper.isGooglePlayAvailable()) {
            mapView.onCreate(savedInstanceState);
            // The GoogleMap arrives later through the callback, so onMapReady can reach the
            // presenter after onViewCreated below.
            mapView.getMapAsync(this::setUpMap);
        }

        actionButton = view.findViewById(R.id.find_device_action_button);
        stopVibrationButton = view.findViewById(R.id.find_device_action_button_stop_vibration);
        descriptionText = view.findViewById(R.id.find_device_description);
        mapDescription = view.findViewById(R.id.find_device_map_description);
        deviceImage = view.findViewById(R.id.find_device_device_image);
        vibrationRestrictedMarketIcon = view.findViewById(R.id.device_vibration_restricted_market_icon);
        deviceMapView = view.findViewById(R.id.find_device_device_map_view);
        mapRestrictedMarketIcon = view.findViewById(R.id.device_map_restricted_market_icon);
        lastKnownLocation = view.findViewById(R.id.find_device_last_known_location);
        circleImage = view.findViewById(R.id.find_device_circle_image);
        locationPermissionSwitch = view.findViewById(R.id.find_device_location_permission_switch);
        locationPermissionLink = view.findViewById(R.id.find_device_location_permission_link);
        backButton = view.findViewById(R.id.iv_find_device_back);
        // Runs after all widget fields are assigned, so the presenter can use any getter here. Tap
        // listeners are attached only after this call returns.
        presenter.onViewCreated();
        bindClickListeners();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is told after the superclass has handled teardown. The widget fields still
        // hold the old views at this point.
        presenter.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume go to the presenter only after the superclass has processed them.
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    /**
     * The action button, stop-vibration button and permission link reach the presenter through
     * DebouncedClickListener.onDebouncedClick. The back view uses a plain method reference
     * instead.
     */
    private void bindClickListeners() {
        actionButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick() {
                presenter.onActionClicked();
            }
        });
        stopVibrationButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick() {
                presenter.onStopVibrationClicked();
            }
        });
        locationPermissionLink.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick() {
                presenter.onLocationPermissionClicked();
            }
        });
        // A back tap is reported to the presenter as onLoadFailed, and the tapped view is ignored.
        backButton.setOnClickListener(this::handleBackClick);
    }

    private void setUpMap(final GoogleMap googleMap) {
        // The style from the raw resource is set before the presenter gets the map, so anything
        // the presenter adds appears on the styled map. The map-click listener is registered last.
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(mapView.getContext(), R.raw.google_map_style));
        presenter.onMapReady(googleMap);
        googleMap.setOnMapClickListener(this::handleMapClick);
    }

    private void handleBackClick(final View v) {
        presenter.onLoadFailed();
    }

    /**
     * The tapped coordinates are dropped, so the presenter only learns that a tap happened.
     */
    private void handleMapClick(final LatLng latLng) {
        presenter.onMapClicked();
    }

    /**
     * Each getter returns the cached widget. It is null before onCreateView and keeps its last
     * value after onDestroyView.
     */
    @Override
    public ConfigurableButton getStopVibrationButton() {
        return stopVibrationButton;
    }

    @Override
    public SwitchCompat getLocationPermissionSwitch() {
        return locationPermissionSwitch;
    }

    @Override
    public DeviceAssetsView getDeviceMapView() {
        return deviceMapView;
    }

    @Override
    public ImageView getVibrationRestrictedMarketIcon() {
        return vibrationRestrictedMarketIcon;
    }

    @Override
    public ConfigurableButton getActionButton() {
        return actionButton;
    }

    @Override
    public ImageView getCircleImage() {
        return circleImage;
    }

    @Override
    public ConfigurableTextView getMapDescription() {
        return mapDescription;
    }

    @Override
    public ConfigurableTextView getLastKnownLocation() {
        return lastKnownLocation;
    }

    @Override
    public ConfigurableTextView getDescriptionText() {
        return descriptionText;
    }

    /**
     * If Play services were unavailable, this MapView was never created or given a map.
     */
    @Override
    public MapView getMapView() {
        return mapView;
    }

    @Override
    public DeviceAssetsView getDeviceImage() {
        return deviceImage;
    }

    @Override
    public ConfigurableTextView getLocationPermissionLink() {
        return locationPermissionLink;
    }

    @Override
    public ImageView getMapRestrictedMarketIcon() {
        return mapRestrictedMarketIcon;
    }
}
