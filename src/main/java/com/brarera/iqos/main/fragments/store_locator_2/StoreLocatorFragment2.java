/*
 * Runs a store locator screen made of a Google map, a sliding search bar and a bottom sheet. The
 * sheet shows one of three panels: a filter list, a pager of found stores, or one store's details.
 * When the map is ready, the presenter gets a centre point from the GPS tracker, a permission
 * request or the configured default place. It puts a centre marker there, zooms in and searches
 * for stores around it. Results are de-duplicated, filtered, sorted by distance and capped, then
 * drawn as map pins mirrored by the pager. The sheetState field records the current panel and
 * decides which sheet state is used when the sheet is shown again.
 */
package com.brarera.iqos.main.fragments.store_locator_2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brarera.iqos.data.StoreLocation;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.location.GpsLocationTracker;
import com.brarera.iqos.helpers.location.LocationSettingsChecker;
import com.brarera.iqos.helpers.location.MapCameraHelper;
import com.brarera.iqos.helpers.permission.PermissionCallbackHost;
import com.brarera.iqos.helpers.permission.PermissionRequester;
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.helpers.popupmanager.popup.ProgressPopupDialogFragment;
import com.brarera.iqos.helpers.webservices.callbacks.PopupJsonCallback;
import com.brarera.iqos.helpers.webservices.location.SearchLocationRequest;
import com.brarera.iqos.main.fragments.store_locator_2.bottom_sheet.BottomSheetStates;
import com.brarera.iqos.main.fragments.store_locator_2.bottom_sheet.MapPaddingCallback;
import com.brarera.iqos.main.fragments.store_locator_2.filter.FilterArguments;
import com.brarera.iqos.main.fragments.store_locator_2.store_info.StoreInfoAdapter;
import com.brarera.iqos.main.fragments.store_locator_2.store_main_filters.StoreFiltersAdapter;
import com.brarera.iqos.main.fragments.store_locator_2.stores_pager_adapter.StoresPagerAdapter;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.store.PMIAPPM06543.R;
import app.map.MarkerInfoWindowAdapter;
import app.map2.MarkerItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Presenter for StoreLocatorView; it also receives location fixes and serves as the filter
 * screen's argument source, so the filter screen reads and writes selectedFilters through this
 * object.
 */
public class StoreLocatorFragment2 extends BasePresenter<StoreLocatorView> implements StoreLocatorPresenter, GpsLocationTracker.LocationListener2, FilterArguments {
    private static final String TAG = "x";
    /**
     * Pager of store cards; it holds the same MarkerItem list as markers once results arrive.
     */
    private final StoresPagerAdapter storesPagerAdapter = new StoresPagerAdapter();
    private final StoreInfoAdapter storeInfoAdapter;
    private final StoreFiltersAdapter filtersAdapter;
    /**
     * Type keys the user picked; getInitialSelection hands out this very set, and applySelection
     * replaces its contents before searching again.
     */
    private final Set<String> selectedFilters;
    /**
     * Pins for the current result set; each search replaces the whole list.
     */
    private final List<MarkerItem> markers;
    private GoogleMap map;
    private LocationSettingsChecker locationHelper;
    /**
     * Marker for the search centre (GPS fix or default place), not a store pin; its position is
     * reused by onLocateClicked and applySelection.
     */
    private Marker selectedMarker;
    private boolean destroyed;
    /**
     * 0 means filter list, 1 means store pager, 2 means store info; applySheetState and onSlide
     * read it.
     */
    private int sheetState;
    /**
     * Stays true after the first permission request, so later calls to requestLocation fall back
     * to the default place instead of asking again.
     */
    private boolean permissionRequested;
    /**
     * Added in onResume and removed in onPause, so slide events arrive only while the screen is
     * resumed.
     */
    private final BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
        }

        @Override
        public void onSlide(@NonNull View view, float slideOffset) {
            // Only the store info panel reacts: a half-open sheet gives a half-faded picture, for
            // example slideOffset 0.5 gives alpha 0.5.
            if (sheetState == 2) {
                storeInfoAdapter.applySlideOffset(slideOffset);
                if (getViewTarget().getStoreInfoPicture().getVisibility() == View.VISIBLE) {
                    getViewTarget().getStoreInfoPicture().setAlpha(slideOffset);
                }
            }
        }
    };

    public StoreLocatorFragment2(StoreLocatorView view) {
        super(view);
        // Pager card clicks force selection, so tapping the card of an already selected store
        // still opens its details.
        storesPagerAdapter.setMarkerClickListener(this::onMarkerSelected);
        storeInfoAdapter = new StoreInfoAdapter();
        filtersAdapter = new StoreFiltersAdapter();
        selectedFilters = new HashSet<>();
        markers = new ArrayList<>();
    }

    /**
     * When the flag is false the sheet is always hidden. When it is true, sheetState 0 gives half
     * expanded, 1 gives expanded and 2 gives collapsed; any other value leaves the sheet as it is.
     */
    private void applySheetState(boolean animate) {
        if (!animate) {
            BottomSheetStates.setState(getViewTarget().getBottomSheetBehavior(), BottomSheetBehavior.STATE_HIDDEN);
        } else {
            switch (sheetState) {
                case 0:
                    BottomSheetStates.setState(getViewTarget().getBottomSheetBehavior(), BottomSheetBehavior.STATE_HALF_EXPANDED);
                    break;
                case 1:
                    BottomSheetStates.setState(getViewTarget().getBottomSheetBehavior(), BottomSheetBehavior.STATE_EXPANDED);
                    break;
                case 2:
                    BottomSheetStates.setState(getViewTarget().getBottomSheetBehavior(), BottomSheetBehavior.STATE_COLLAPSED);
                    break;
            }
        }
    }

    /**
     * Keeps the search bar and the sheet in step: both are shown or both are hidden.
     */
    private void updateSearchAndSheet(boolean visible) {
        animateSearchBar(visible);
        applySheetState(visible);
    }

    /**
     * Fades the search this location button in or out over 600 ms.
     */
    private void fadeMapOverlay(final boolean visible) {
        final View searchThisLocationButton = getViewTarget().getSearchThisLocationButton();
        final float startOpacity = searchThisLocationButton.getAlpha();
        // Runs only when alpha sits at the opposite end, so calls made mid-fade, such as repeated
        // camera-move events, do not restart the animation.
        if (visible ? startOpacity == 0.0f : startOpacity == 1.0f) {
            searchThisLocationButton
                    .animate()
                    .alpha(visible ? 1.0f : 0.0f)
                    .setDuration(600)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            // The view becomes VISIBLE when a fade-in starts so the fade can be
                            // seen, and GONE only after a fade-out ends so it does not vanish
                            // early.
                            if (visible) {
                                searchThisLocationButton.post(() -> showView(searchThisLocationButton));
                            }
                        }

                        private void showView(View view) {
                            view.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (!visible) {
                                searchThisLocationButton.post(() -> hideView(searchThisLocationButton));
                            }
                        }

                        private void hideView(View view) {
                            view.setVisibility(View.GONE);
                        }
                    })
                    .start();
        }
    }

    /**
     * Slides the top container in or out by its own height; nothing happens when its visibility
     * already matches the request.
     */
    private void animateSearchBar(boolean visible) {
        if ((getViewTarget().getTopContainer().getVisibility() == View.VISIBLE) != visible) {
            Animation anim = getViewTarget().getTopContainer().getAnimation();
            if (anim != null) {
                // Cancels a running slide so two translations do not fight over the container.
                anim.cancel();
            }
            int startY;
            int endY;
            if (visible) {
                // For example, with a height of 120 px, showing slides from -120 to 0 and hiding
                // slides from 0 to -120.
                startY = -getViewTarget().getTopContainer().getHeight();
                endY = 0;
            } else {
                startY = 0;
                endY = -getViewTarget().getTopContainer().getHeight();
            }

            anim = new TranslateAnimation(0, 0, startY, endY);
            anim.setDuration(300);
            final int finalEndY = endY;
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // A non-zero end offset means the bar was sliding out, so it ends up GONE; an
                    // end offset of 0 leaves it VISIBLE.
                    runOnBackground(() -> updateVisibility(finalEndY));
                }

                private void updateVisibility(int finalEndY) {
                    if (finalEndY != 0) {
                        getViewTarget().getTopContainer().setVisibility(View.GONE);
                    } else {
                        getViewTarget().getTopContainer().setVisibility(View.VISIBLE);
                    }
                    // Clearing the animation drops the fill-after transform once the visibility
                    // has been set.
                    getViewTarget().getTopContainer().setAnimation(null);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // Holds the end position until the listener sets the final visibility.
            anim.setFillAfter(true);
            getViewTarget().getTopContainer().startAnimation(anim);
        }
    }

    /**
     * Does nothing when no activity is attached; otherwise it shows a progress popup and sends the
     * search with the current filter set.
     */
    private void searchStores(LatLng latLng, int minThreshold, int maxDistance) {
        FragmentActivity activity = getHostActivity();
        if (activity != null) {
            ProgressPopupDialogFragment progress = new AnimatedPopupFragment();
            progress.showProgress(activity);
            new SearchLocationRequest(latLng.latitude, latLng.longitude, minThreshold, maxDistance, selectedFilters, "", new PopupJsonCallback<ArrayList<StoreLocation>>(progress, activity) {
                @Override
                public void onSuccess(@NonNull ArrayList<StoreLocation> result, int totalHits) {
                    // For example, 30 results where 5 share a coordinate become 25 after
                    // distinctBy; those passing the filters get distances from the search point,
                    // are sorted nearest first and cut to the 20 nearest.
                    List<StoreLocation> locations = Stream.of(result)
                            .distinctBy(StoreLocation::getLatLng)
                            .filterNot(storeLocation -> matchesHeatsticksOnly(false, storeLocation))
                            .filter(this::matchesSelectedFilters)
                            .peek(storeLocation -> updateStoreDistance(latLng, storeLocation))
                            .sorted((first, second) -> compareByDistance(first, second))
                            .limit(20)
                            .collect(Collectors.toList());

                    showSearchResults(locations, latLng);
                }

                private void showException(Exception e) {
                    Toast.makeText(getHostActivity(), "exception " + e.getMessage(), Toast.LENGTH_LONG).show();
                }

                private static boolean matchesHeatsticksOnly(boolean heatsticksOnly, StoreLocation storeLocation) {
                    return heatsticksOnly && storeLocation.isHeatsticksOnly();
                }

                private boolean matchesSelectedFilters(StoreLocation location) {
                    // An empty set lets every store through; otherwise a store must carry every
                    // selected key, not just one of them.
                    return selectedFilters.isEmpty() || location.getTypeKeys().containsAll(selectedFilters);
                }

                private static void updateStoreDistance(LatLng latLng, StoreLocation storeLocation) {
                    storeLocation.updateDistance(latLng);
                }

                private static int compareByDistance(StoreLocation o1, StoreLocation o2) {
                    return Double.compare(o1.getDistance(), o2.getDistance());
                }

                @Override
                public void onFailure(Exception e) {
                    // A failed search is reported in a long toast with the exception message.
                    runOnBackground(() -> showException(e));
                }
            }).execute();
        }
    }

    /**
     * Turns a pin back to its unselected icon; if no icon can be built, the pin keeps its selected
     * flag.
     */
    private void resetMarkerIcon(MarkerItem markerItem) {
        final Resources resources = getHostActivity().getResources();
        BitmapDescriptor icon = MapCameraHelper.createPinDescriptor(markerItem.getData(), false, resources);
        if (icon != null) {
            markerItem.getMarker().setIcon(icon);
            markerItem.getMarker().setAnchor(0.5f, 1.0f);
            markerItem.setSelected(false);
        }
    }

    /**
     * Fills the info panel for one store, then shows the sheet and search bar; with sheetState 2
     * the sheet opens collapsed.
     */
    private void showStoreDetails(MarkerItem item) {
        StoreLocation storeLocation = item.getData();
        String toneString = storeLocation.getMapPicture();
        final ViewGroup.LayoutParams params = getViewTarget().getResultsRecyclerView().getLayoutParams();

        // With a picture, the list fills the sheet and fitToContents is off, so the half-expanded
        // ratio set in updateHalfExpandedRatio applies; without one, the sheet wraps its content.
        if (toneString != null) {
            getViewTarget().getStoreInfoPicture().setVisibility(View.VISIBLE);
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            Glide.with(getViewTarget().getStoreInfoPicture()).load(toneString).into(getViewTarget().getStoreInfoPicture());
            getViewTarget().getBottomSheetBehavior().setFitToContents(false);

        } else {
            getViewTarget().getStoreInfoPicture().setVisibility(View.GONE);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getViewTarget().getBottomSheetBehavior().setFitToContents(true);
        }
        getViewTarget().getResultsRecyclerView().setLayoutParams(params);

        storeInfoAdapter.setData(StoreLocatorUtils.buildListItems(storeLocation), storeLocation);
        storeInfoAdapter.notifyDataSetChanged();

        showStoreInfoPanel();
        updateSearchAndSheet(true);
    }

    /**
     * Configures the map and wires its listeners. map is assigned before the padding callback is
     * added and before requestLocation, because both later paths read it.
     */
    private void setupMap(GoogleMap map) {
        map.setIndoorEnabled(false);
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(getHostActivity(), R.raw.google_map_style));
        map.getUiSettings().setMapToolbarEnabled(false);
        map.setInfoWindowAdapter(new MarkerInfoWindowAdapter(getHostActivity()));
        map.setOnMarkerClickListener(this::onMarkerClicked);
        map.setOnMapClickListener(this::onMapClick);
        map.setOnCameraMoveListener(this::onMapCameraMove);
        this.map = map;
        getViewTarget().getBottomSheetBehavior().addBottomSheetCallback(new MapPaddingCallback(this.map));
        requestLocation();
    }

    private void onLocationPermissionResult(List<String> remained) {
        // Results that arrive after onDestroy are ignored.
        if (!destroyed) {
            // A non-empty list of remaining permissions centres the map on the configured place.
            // When location is turned off, settings are checked with a callback that does nothing,
            // so no listener is added on this path.
            if (!remained.isEmpty()) {
                placeCenterMarker(defaultPosition());
            } else if (locationHelper != null) {
                if (locationHelper.isLocationEnabled()) {
                    GpsLocationTracker.addListener(this);
                } else {
                    locationHelper.checkSettings(StoreLocatorFragment2::onLocationStatus);
                }
            }
        }
    }

    /**
     * Runs with the resources captured in showSearchResults; it removes the old pins from the map
     * before adding the new ones.
     */
    private void showStoreMarkers(List<StoreLocation> storeLocations, Resources resources, LatLng centerPosition) {
        for (MarkerItem markerItem : markers) {
            markerItem.removeMarker();
        }
        markers.clear();

        markers.addAll(Stream.of(storeLocations)
                .map(storeLocation -> createStoreMarker(resources, storeLocation))
                .withoutNulls()
                .toList());

        if (markers.size() != 0) {
            List<Marker> mapMarkers = Stream.of(markers).map(MarkerItem::getMarker).toList();
            // After the camera fits the centre and all pins, the search this location button fades
            // out.
            MapCameraHelper.animateToMarkerBounds(map, centerPosition, mapMarkers, new GoogleMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    runOnBackground(() -> fadeOut());
                }

                @Override
                public void onCancel() {

                }

                private void fadeOut() {
                    fadeMapOverlay(false);
                }
            });

            storesPagerAdapter.setStores(markers);
            storesPagerAdapter.notifyDataSetChanged();
            // The pager restarts at the first, nearest store, and the bar and sheet are shown.
            getViewTarget().getStoresPager().setCurrentItem(0);
            updateSearchAndSheet(true);
        } else if (centerPosition != null) {
            MapCameraHelper.animateToZoomLevel(map, centerPosition, 12);
        }
    }

    /**
     * Returns null when no icon can be built, and no marker is added to the map in that case.
     */
    private MarkerItem createStoreMarker(Resources resources, StoreLocation storeLocation) {
        MarkerOptions options = new MarkerOptions()
                .position(new LatLng(storeLocation.getLatitude(), storeLocation.getLongitude()));

        BitmapDescriptor markerIcon = MapCameraHelper.createDefaultPinDescriptor(storeLocation, resources);

        if (markerIcon != null) {
            options.icon(markerIcon);
            Marker marker = map.addMarker(options);
            marker.setAnchor(0.5f, 1.0f);
            return new MarkerItem(marker, storeLocation);
        }
        return null;
    }

    /**
     * Sets the half-expanded height so the sheet stops just below the picture; for example, root
     * 2000 px and picture 800 px give 1 - 0.4 = 0.6.
     */
    private void updateHalfExpandedRatio() {
        int h = getViewTarget().getRootView().getHeight();
        float halfExpandedRatio = 1.0f - (float) getViewTarget().getStoreInfoPicture().getHeight() / h;
        // Accepts only a ratio in [0, 1); a root height of 0 gives an infinite or NaN ratio, which
        // fails these checks.
        if (getViewTarget().getStoreInfoPicture().getVisibility() != View.GONE && halfExpandedRatio >= 0 && halfExpandedRatio < 1) {
            getViewTarget().getStoreInfoPicture().setVisibility(View.VISIBLE);
            getViewTarget().getBottomSheetBehavior().setHalfExpandedRatio(halfExpandedRatio);
        }
    }

    private void toggleBottomSheet() {
        // A map tap shows the bar and sheet if either of them is hidden; otherwise it hides both.
        boolean visible = getViewTarget().getTopContainer().getVisibility() != View.VISIBLE || getViewTarget().getBottomSheetBehavior().getState() == BottomSheetBehavior.STATE_HIDDEN;
        updateSearchAndSheet(visible);
    }

    /**
     * Highlights one store pin and, if asked, opens its details; it returns true only when a new
     * icon was applied, and the map click listener passes that value back to the map.
     */
    private boolean selectMarker(Marker marker, boolean showContent, boolean force) {
        // Looks the pin up with a probe item that carries no data, so the match goes through
        // MarkerItem.equals.
        int index = markers.indexOf(new MarkerItem(marker, null));
        if (index != -1) {
            MarkerItem markerItem = markers.get(index);
            // An already selected pin is skipped unless force is set; before the new one is
            // highlighted, all currently selected pins are reset.
            if (!markerItem.isSelected() || force) {
                Stream.of(markers).filter(MarkerItem::isSelected).forEach(this::resetMarkerIcon);

                BitmapDescriptor icon = MapCameraHelper.createPinDescriptor(markerItem.getData(), true, getHostActivity().getResources());
                if (icon != null) {
                    markerItem.getMarker().setIcon(icon);
                    markerItem.getMarker().setAnchor(0.5f, 1.0f);
                    markerItem.setSelected(true);
                    if (showContent) {
                        // The sheet is hidden first, and the details are filled in only from the
                        // callback, so the panel content changes while it is off screen.
                        BottomSheetStates.setStateWithCallback(getViewTarget().getBottomSheetBehavior()
                                , BottomSheetBehavior.STATE_HIDDEN, () -> showStoreDetails(markerItem));
                    }
                    return true;
                }
            }
        }
        return false;
    }

    private void showMapOverlay() {
        fadeMapOverlay(true);
    }

    /**
     * Starts GPS updates directly when both location permissions are granted and location is on.
     */
    private void requestLocation() {
        FragmentActivity activity = getHostActivity();
        if (activity != null) {
            if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                if (new LocationSettingsChecker(activity).isLocationEnabled()) {
                    GpsLocationTracker.addListener(this);
                    return;
                }
            }
            // Permissions are requested at most once per presenter. Later calls without access
            // fall back to the configured place.
            if (!permissionRequested) {
                List<String> permissions = new ArrayList<>();
                permissions.add(android.Manifest.permission.ACCESS_COARSE_LOCATION);
                permissions.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
                new PermissionRequester((PermissionCallbackHost) activity)
                        .setFallbackPermissions(permissions)
                        .setCallback(this::onLocationPermissionResult)
                        .requestPermissions();
                permissionRequested = true;
            } else {
                // The configured place goes through onLocationChanged, the same path as a real
                // fix.
                Location defaultLocation = new Location("DEFAULT_LOCATION");
                defaultLocation.setLatitude(defaultPosition().latitude);
                defaultLocation.setLongitude(defaultPosition().longitude);
                onLocationChanged(defaultLocation);
            }
        }
    }

    /**
     * Where the map starts without the user's location: the market's place (DEFAULT_LATITUDE,
     * DEFAULT_LONGITUDE), as the old store locator takes it; (0, 0) when none is configured.
     */
    private static LatLng defaultPosition() {
        ConfigurationManager cm = ConfigurationManager.getInstance();
        return new LatLng(ConfigurationManager.toDouble(cm.getConfigValue("DEFAULT_LATITUDE"), 0.0), ConfigurationManager.toDouble(cm.getConfigValue("DEFAULT_LONGITUDE"), 0.0));
    }

    /**
     * Does nothing until the map exists. Otherwise it hides the sheet, replaces the centre marker
     * and zooms to it; the search starts when the zoom finishes.
     */
    private void placeCenterMarker(LatLng latLng) {
        if (map == null) {
            return;
        }
        BottomSheetStates.setState(getViewTarget().getBottomSheetBehavior(), BottomSheetBehavior.STATE_HIDDEN);
        if (selectedMarker != null) {
            selectedMarker.remove();
        }
        MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng)
                .icon(MapCameraHelper.currentLocationIcon());

        selectedMarker = map.addMarker(markerOptions);
        // The icon is centred on the point rather than hanging from it like store pins.
        selectedMarker.setAnchor(0.5f, 0.5f);
        animateCameraTo(latLng, this::showMapOverlay);
    }

    /**
     * Switches to the draggable filter list and shows it half expanded.
     */
    private void showFiltersList() {
        sheetState = 0;
        getViewTarget().getMainRecyclerContainer().setVisibility(View.VISIBLE);
        getViewTarget().getStoresPager().setVisibility(View.GONE);
        getViewTarget().getBottomSheetBehavior().setFitToContents(true);
        getViewTarget().getResultsRecyclerView().setAdapter(filtersAdapter);
        getViewTarget().getBottomSheetBehavior().setDraggable(true);
        updateSearchAndSheet(true);
    }

    /**
     * Reads resources now, while a context is known; with no host activity nothing is drawn.
     */
    private void showSearchResults(List<StoreLocation> storeLocations, @Nullable LatLng centerPosition) {
        final Context context = getHostActivity();
        if (context != null) {
            final Resources resources = context.getResources();
            runOnBackground(() -> showStoreMarkers(storeLocations, resources, centerPosition));
        }
    }

    private void showStoreInfoPanel() {
        sheetState = 2;
        getViewTarget().getMainRecyclerContainer().setVisibility(View.VISIBLE);
        getViewTarget().getStoresPager().setVisibility(View.GONE);
        getViewTarget().getResultsRecyclerView().setAdapter(storeInfoAdapter);
        getViewTarget().getBottomSheetBehavior().setDraggable(true);
        // Posted so the picture and root heights are measured after layout before the ratio is
        // computed.
        getViewTarget().getRootView().post(this::updateHalfExpandedRatio);
    }

    /**
     * Shows the store pager; dragging is turned off while it is visible.
     */
    private void showStoreList() {
        sheetState = 1;
        getViewTarget().getBottomSheetBehavior().setFitToContents(true);
        getViewTarget().getMainRecyclerContainer().setVisibility(View.GONE);
        getViewTarget().getStoresPager().setVisibility(View.VISIBLE);
        getViewTarget().getBottomSheetBehavior().setDraggable(false);
    }


    /**
     * Resets the search box, closes the keyboard and puts the search icon back.
     */
    @Override
    public void onSearchClicked() {
        getViewTarget().getSearchView().clearText();
        getViewTarget().getSearchView().dismissPopup();
        getViewTarget().getSearchView().clearFocus();
        ConfigurationManager.hideKeyboard(getHostActivity(), getViewTarget().getSearchView().getWindowToken());
        onSearchFocusChanged(false);
    }

    /**
     * Recentres on the centre marker; that zoom triggers a new search once the camera settles.
     */
    @Override
    public void onLocateClicked() {
        if (selectedMarker == null) {
            return;
        }
        placeCenterMarker(selectedMarker.getPosition());
        showFiltersList();
    }

    /**
     * Searches around the centre of the visible map region instead of the centre marker.
     */
    @Override
    public void onSearchThisLocationClicked() {
        LatLng position = map.getProjection().getVisibleRegion().latLngBounds.getCenter();
        BottomSheetStates.setState(getViewTarget().getBottomSheetBehavior(), BottomSheetBehavior.STATE_HIDDEN);
        showStoreList();
        searchStores(position, 50, 7000000);
    }

    @Override
    public void onSearchFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            getViewTarget().getSearchButton().setImageResource(R.drawable.cancel_icon);
        } else {
            getViewTarget().getSearchButton().setImageResource(R.drawable.search_icon);
        }
    }

    @Override
    public void onViewReady() {
        // Map setup, the location request and the first search all wait for this async callback.
        getViewTarget().getMapFragment().getMapAsync(this::setupMap);

        getViewTarget().getStoresPager().setClipToPadding(false);
        getViewTarget().getStoresPager().setClipChildren(false);
        getViewTarget().getStoresPager().setOffscreenPageLimit(3);
        getViewTarget().getStoresPager().setPageTransformer(new MarginPageTransformer(10));
        // Replaces the margin transformer set just above it.
        getViewTarget().getStoresPager().setPageTransformer(new ViewPager2.PageTransformer() {
            final int pageMargin = getHostActivity().getResources().getDimensionPixelOffset(R.dimen.store_locator_carousel_page_margin);
            final int carouselOffset = getHostActivity().getResources().getDimensionPixelOffset(R.dimen.store_locator_carousel_offset);

            @Override
            public void transformPage(@NonNull View view, float position) {
                // Each page's parent is the pager's inner RecyclerView, whose parent is the
                // ViewPager2.
                ViewPager2 viewPager = (ViewPager2) view.getParent().getParent();
                float offset = position * -(2 * carouselOffset + pageMargin);
                if (viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
                    if (ViewCompat.getLayoutDirection(viewPager) == View.LAYOUT_DIRECTION_RTL) {
                        view.setTranslationX(-offset);
                    } else {
                        view.setTranslationX(offset);
                    }
                } else {
                    view.setTranslationY(-offset);
                }
            }
        });
        getViewTarget().getStoresPager().setAdapter(storesPagerAdapter);
        getViewTarget().getSearchView().setHintByKey("STORE_LOCATOR_SEARCH_HINT_TEXT");
    }

    /**
     * Replaces the filter set and searches again around the centre marker.
     */
    @Override
    public void applySelection(Set<String> selection) {
        selectedFilters.clear();
        selectedFilters.addAll(selection);
        searchStores(selectedMarker.getPosition(), 50, 7000000);
    }

    @Override
    public void onFilterClicked() {
        Bundle bundle = new Bundle();
        // Passes this presenter itself, so the filter screen can read getStores and
        // getInitialSelection and call applySelection.
        bundle.putSerializable("KEY_FILTER_CALLBACK", this);
        navigateWithBundle("STORE_LOCATOR_FILTERS", bundle);
    }

    /**
     * The first fix places the centre marker and opens the filter list, which leads to a search;
     * later fixes only move the marker and start no new search.
     */
    @Override
    public void onLocationChanged(@NonNull Location location) {
        LatLng center = new LatLng(location.getLatitude(), location.getLongitude());
        if (selectedMarker == null) {
            placeCenterMarker(center);
            showFiltersList();
        } else {
            selectedMarker.setPosition(center);
        }
    }



    @Override
    public void onPause() {
        // Pairs with onResume: GPS updates and the slide callback are attached only while the
        // screen is resumed.
        GpsLocationTracker.removeListener(this);
        getViewTarget().getBottomSheetBehavior().removeBottomSheetCallback(sheetCallback);
    }

    @Override
    public void onResume() {
        // Before the map exists, setupMap makes the first location request itself.
        if (map != null) {
            requestLocation();
        }
        getViewTarget().getBottomSheetBehavior().addBottomSheetCallback(sheetCallback);
    }

    private boolean onMarkerSelected(Marker marker) {
        return selectMarker(marker, true, true);
    }

    private boolean onMarkerClicked(Marker marker) {
        return selectMarker(marker, true, false);
    }

    private void onMapClick(LatLng latLng) {
        toggleBottomSheet();
    }

    private static void onLocationStatus(boolean enabled) {

    }

    /**
     * Zooms to level 14. A finished zoom runs the callback and then searches at that point; a
     * cancelled zoom only runs the callback.
     */
    private void animateCameraTo(LatLng position, Runnable callback) {
        MapCameraHelper.animateToZoom(map, position, new GoogleMap.CancelableCallback() {
            @Override
            public void onFinish() {
                if (callback != null) {
                    callback.run();
                }
                searchStores(position, 50, 7000000);
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.run();
                }
            }
        }, 14);
    }

    /**
     * Any camera move brings back the search this location button.
     */
    private void onMapCameraMove() {
        fadeMapOverlay(true);
    }

    @Override
    public void onResult(Object object) {

    }

    @Override
    public void onStorePageSelected(int position) {
        // Swiping the pager highlights the matching pin without reopening the details panel.
        selectMarker(storesPagerAdapter.getStore(position).getMarker(), false, false);
    }

    @Override
    public List<StoreLocation> getStores() {
        // Builds a new list of the stores behind the current pins.
        return Stream.of(markers).map(MarkerItem::getData).toList();
    }

    /**
     * Returns the live set, not a copy.
     */
    @Override
    public Set<String> getInitialSelection() {
        return selectedFilters;
    }

    @Override
    public void onDestroy() {
        destroyed = true;
    }

    @Override
    public void onActivityReady() {
        // Needs the host activity, so it is created here rather than in the constructor; the
        // permission callback reads it.
        locationHelper = new LocationSettingsChecker(getHostActivity());
    }
}
