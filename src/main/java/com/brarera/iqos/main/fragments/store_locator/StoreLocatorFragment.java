/*
 * Hosts the store-locator screen: a full map, a lite MapView, a search box, a swipeable peek card,
 * a detail area and a filter bottom sheet. The fragment acts as a passive view. Every click,
 * swipe, sheet movement and lifecycle callback is forwarded to the presenter, which reads and
 * drives the widgets through the StoreLocatorView getters. onCreateView binds every widget and
 * listener before calling presenter.onStart. The two maps load asynchronously and are handed over
 * through onMapReady and onLiteMapReady.
 */
package com.brarera.iqos.main.fragments.store_locator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.obdefen.support.configurable.views.ConfigurableAutoCompleteTextView;
import com.obdefen.support.configurable.views.ConfigurableImageView;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brarera.iqos.helpers.location.GpsLocationTracker;
import com.brarera.iqos.main.fragments.BaseFragment2;
import com.brarera.iqos.views.ConfigurableMapFragment;
import com.brarera.store.PMIAPPM06543.R;

import java.util.List;
import java.util.Set;

public class StoreLocatorFragment extends BaseFragment2 implements StoreLocatorView, StoreInfoListener {

    private static final String TAG = "u";

    /**
     * Built with this fragment as its view, so it exists before onCreateView runs. It must only
     * touch widgets after onCreateView has assigned them.
     */
    private final StoreLocatorPresenter presenter = new StoreLocatorPresenter2(this);

    private ConfigurableAutoCompleteTextView searchInput;
    private ConfigurableTextView searchAreaButton;
    private ImageView filterFab;
    private ConfigurableTextView peekViewName;
    private ConfigurableTextView peekViewDistance;
    private ConfigurableTextView peekViewAddress;
    private NestedScrollView detailLayout;
    private ConfigurableTextView detailPlaceName;
    private ConfigurableTextView placeStatus;
    private StoreInfoAdapter detailInfoAdapter;
    private View filterShadow;
    private FilterListAdapter filterAdapter;
    private ConfigurableImageView storeDetailImage;
    private RelativeLayout peekViewLayout;

    /**
     * Both map fields stay null until their async map callbacks run. getMap and getLiteMap return
     * null before then.
     */
    private GoogleMap map;
    private GoogleMap liteMap;
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Set to true once the state has been saved, and cleared again on resume or on view-state
     * restore.
     */
    private boolean instanceStateSaved;

    public StoreLocatorFragment() {
        screenName = "STORE_LOCATOR";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result for the GPS settings request re-runs the search, but only when the user
        // accepted. A cancelled request is dropped silently, and every other request code goes to
        // the superclass.
        if (requestCode == GpsLocationTracker.REQUEST_SETTINGS_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                presenter.onSearchSubmitted();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View layout = inflater.inflate(R.layout.store_locator, container, false);

        // The full map lives in a child fragment found by id, so the store_locator layout must
        // contain that fragment before this runs.
        getMapFragment().getMapAsync(this::initStoreFinderMap);

        MapView liteMapView = layout.findViewById(R.id.map_lite_view);
        // The MapView is given the saved state and created before getMapAsync, because it needs
        // its own onCreate before it can load a map.
        liteMapView.onCreate(savedInstanceState);
        liteMapView.getMapAsync(this::initLiteMap);

        searchInput = layout.findViewById(R.id.search_control_input);
        layout.findViewById(R.id.search_control_right_frame).setOnClickListener(this::onSearchControlClicked);
        searchAreaButton = layout.findViewById(R.id.search_area_button);
        filterFab = layout.findViewById(R.id.filter_fab);
        filterFab.setOnClickListener(this::onFilterFabClicked);
        searchAreaButton.setOnClickListener(this::onSearchAreaClicked);
        peekViewName = layout.findViewById(R.id.peek_view_name);
        peekViewDistance = layout.findViewById(R.id.peek_view_distance);
        peekViewAddress = layout.findViewById(R.id.peek_view_address);
        detailLayout = layout.findViewById(R.id.detail_layout);
        detailPlaceName = layout.findViewById(R.id.detail_place_name);
        RecyclerView detailPlaceInfoView = layout.findViewById(R.id.detail_place_info);
        layout.findViewById(R.id.sheet_icon_navigation).setOnClickListener(this::onNavigationIconClicked);

        peekViewLayout = layout.findViewById(R.id.peek_view_layout);
        peekViewLayout.setOnClickListener(this::onPeekViewClicked);
        // Both swipe directions are consumed (they return true) and are left for the presenter to
        // act on.
        peekViewLayout.setOnTouchListener(new SwipeTouchListener(getActivity()) {

            @Override
            public boolean onSwipeLeft() {
                presenter.onSwipeLeft();
                return true;
            }

            @Override
            public boolean onSwipeRight() {
                presenter.onSwipeRight();
                return true;
            }

        });

        RelativeLayout peekViewContent = layout.findViewById(R.id.store_content);
        peekViewContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the presenter receives the
                // content height exactly once. That first call comes after layout, when getHeight
                // is no longer 0.
                peekViewContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int height = peekViewContent.getHeight();
                presenter.onContentHeightChanged(height);
            }

        });

        placeStatus = layout.findViewById(R.id.place_status);

        NestedScrollView filterLayout = layout.findViewById(R.id.filter_bottom_layout);
        bottomSheetBehavior = BottomSheetBehavior.from(filterLayout);
        // Every slide offset and state change of the filter sheet goes to the presenter, which
        // decides how the rest of the screen reacts.
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                presenter.onSheetSlide(slideOffset);
            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                presenter.onSheetStateChanged(newState);
            }

        });

        filterShadow = layout.findViewById(R.id.filter_shadow);
        filterShadow.setOnClickListener(this::onFilterShadowClicked);
        RecyclerView filterList = layout.findViewById(R.id.filter_list);
        // With no item animator, changes to filter rows redraw without animation.
        filterList.setItemAnimator(null);
        storeDetailImage = layout.findViewById(R.id.store_detail_image);
        filterList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Both adapters start with null items. They are filled later, when the presenter calls
        // setFilterItems and showPlaceInfo.
        filterAdapter = new FilterListAdapter(null);
        filterList.setAdapter(filterAdapter);
        layout.findViewById(R.id.filter_close).setOnClickListener(this::onFilterCloseClicked);

        detailPlaceInfoView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Passes this fragment as the StoreInfoListener, so address taps in the detail list reach
        // onAddressClick.
        detailInfoAdapter = new StoreInfoAdapter(null, this);
        detailPlaceInfoView.setAdapter(detailInfoAdapter);

        // Called last, after every widget field has been assigned, because the presenter reads
        // them through the getters.
        presenter.onStart();

        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView, so the presenter is told only after the view hierarchy
        // is torn down.
        presenter.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before the presenter resumes, so the presenter sees a live, unsaved state.
        instanceStateSaved = false;
        presenter.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        instanceStateSaved = true;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        instanceStateSaved = false;
    }

    private void initStoreFinderMap(GoogleMap map) {
        // The map is stored and styled before the presenter is told it is ready, so the presenter
        // gets a configured map.
        configureMap(map);
        presenter.onMapReady(map);
    }

    private void initLiteMap(GoogleMap googleMap) {
        liteMap = googleMap;
        // Uses the same raw style resource as the full map, so both maps look alike.
        liteMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getActivity(), R.raw.google_map_style));
        presenter.onLiteMapReady(liteMap);
    }

    private ConfigurableMapFragment getMapFragment() {
        return (ConfigurableMapFragment) getChildFragmentManager().findFragmentById(R.id.store_locator_map);
    }

    private void onSearchControlClicked(View view) {
        presenter.onSearchSubmitted();
    }

    private void onFilterFabClicked(View view) {
        presenter.onFilterFabClicked();
    }

    private void onSearchAreaClicked(View view) {
        presenter.onSearchAreaClicked();
    }

    private void onNavigationIconClicked(View view) {
        presenter.onNavigationClicked();
    }

    private void onPeekViewClicked(View view) {
        presenter.onPeekViewClicked();
    }

    private void onFilterShadowClicked(View view) {
        presenter.onFilterShadowClicked();
    }

    private void onFilterCloseClicked(View view) {
        presenter.onFilterCloseClicked();
    }

    private void configureMap(GoogleMap map) {
        this.map = map;
        this.map.setIndoorEnabled(false);
        this.map.setMapStyle(MapStyleOptions.loadRawResourceStyle(getActivity(), R.raw.google_map_style));
    }

    @Override
    public GoogleMap getMap() {
        return map;
    }

    @Override
    public NestedScrollView getDetailLayout() {
        return detailLayout;
    }

    @Override
    public void onAddressClick() {
        // An address tap in the detail list runs the same navigation path as the sheet's
        // navigation icon.
        presenter.onNavigationClicked();
    }

    @Override
    public ConfigurableTextView getSearchAreaButton() {
        return searchAreaButton;
    }

    @Override
    public ConfigurableTextView getPeekViewName() {
        return peekViewName;
    }

    @Override
    public ImageView getFilterFab() {
        return filterFab;
    }

    @Override
    public boolean isBottomSheetExpanded() {
        // Only the fully expanded state counts. A sheet that is dragging, settling or collapsed
        // reports false.
        return bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED;
    }

    @Override
    public View getFilterShadow() {
        return filterShadow;
    }

    @Override
    public ConfigurableImageView getStoreDetailImage() {
        return storeDetailImage;
    }

    @Override
    public GoogleMap getLiteMap() {
        return liteMap;
    }

    @Override
    public ConfigurableAutoCompleteTextView getSearchInput() {
        return searchInput;
    }

    @Override
    public ConfigurableTextView getPlaceStatus() {
        return placeStatus;
    }

    @Override
    public ConfigurableTextView getPeekViewDistance() {
        return peekViewDistance;
    }

    @Override
    public ConfigurableTextView getDetailPlaceName() {
        return detailPlaceName;
    }

    @Override
    public void showPlaceInfo(List<StoreInfo> infoList) {
        detailInfoAdapter.setItems(infoList);
    }

    @Override
    public void setSheetState(int sheetState) {
        // Takes a BottomSheetBehavior state constant, which is applied directly to the filter
        // sheet.
        bottomSheetBehavior.setState(sheetState);
    }

    @Override
    public void setFilterItems(List<FilterItem> filterItems) {
        filterAdapter.setItems(filterItems);
    }

    @Override
    public ConfigurableTextView getPeekViewAddress() {
        return peekViewAddress;
    }

    @Override
    public Set<String> getSelectedFilters() {
        // The selected filter ids come straight from the filter list adapter.
        return filterAdapter.getSelectedIds();
    }

    @Override
    public RelativeLayout getPeekViewLayout() {
        return peekViewLayout;
    }

}
