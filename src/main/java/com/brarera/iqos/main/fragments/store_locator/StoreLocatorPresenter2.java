/*
 * Runs a store-finder screen. It sets up a main map and a small static detail map, tracks the
 * user's position, asks a store-search web service for stores around a point, and draws the
 * results as pins. A search can start from a location fix, the search-area button, an autocomplete
 * place or a filter change; each goes through searchAt or searchAround to a background request.
 * The response is parsed in parseStoresResponse, stored in stores, and drawn on the main thread by
 * refreshMarkers. Tapping a pin highlights it, fills the peek and detail views, and slides the
 * peek panel in; two animators, made on first use and then reused, slide the detail and peek
 * layouts. State shared across these paths includes userLocation, activeFilters, stores, the
 * marker lists and the pending permission callbacks.
 */
package com.brarera.iqos.main.fragments.store_locator;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.function.Function;
import com.annimon.stream.Stream;
import com.obdefen.support.configurable.views.ConfigurableAutoCompleteTextView;
import com.obdefen.support.configurable.views.ConfigurableTextView;
import com.google.android.gms.common.data.DataBufferUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.compat.AutocompletePrediction;
import com.google.android.libraries.places.compat.Place;
import com.google.android.libraries.places.compat.PlaceBufferResponse;
import com.google.android.libraries.places.compat.Places;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.brarera.iqos.data.FilterData;
import com.brarera.iqos.data.LocationAttribute;
import com.brarera.iqos.data.StoreLocation;
import com.brarera.iqos.helpers.configuration.ConfigurationManager;
import com.brarera.iqos.helpers.configuration.GsonHelper;
import com.brarera.iqos.helpers.location.GpsLocationTracker;
import com.brarera.iqos.helpers.location.MapCameraHelper;
import com.brarera.iqos.helpers.locationmanager.LocationSettingsHelper;
import com.brarera.iqos.helpers.medialoader.image.ImageRequest;
import com.brarera.iqos.helpers.permission.PermissionCallbackHost;
import com.brarera.iqos.helpers.permission.PermissionRequester;
import com.brarera.iqos.helpers.popupmanager.popup.AnimatedPopupFragment;
import com.brarera.iqos.helpers.popupmanager.popup.FullScreenPopup;
import com.brarera.iqos.helpers.popupmanager.popup.PopupDialogs;
import com.brarera.iqos.helpers.webservices.callbacks.PopupErrorHandler;
import com.brarera.iqos.helpers.webservices.location.SearchLocationRequest;
import com.brarera.iqos.main.analytics.firebase.events.PermissionsAccessEvent;
import com.brarera.iqos.main.analytics.firebase.events.ScreenViewEvent;
import com.brarera.iqos.reader.helpers.AppPreferences;
import com.brarera.iqos.viewpresenter.BasePresenter;
import com.brarera.store.PMIAPPM06543.R;
import app.analytics.firebase.FirebaseAnalyticsManager;
import app.ui.input.ActionPage;

import java.lang.reflect.Type;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@Instrumented
public class StoreLocatorPresenter2 extends BasePresenter<StoreLocatorView> implements StoreLocatorPresenter, GpsLocationTracker.LocationListener2 {

    private static final String TAG = "x0";

    /**
     * Main map saved by onMapReady. onSheetStateChanged, moveToPlace and the fallbacks in
     * selectStoreMarker and resetSelectedMarker reach the map through this field, so they need
     * onMapReady to have stored it.
     */
    private GoogleMap map;
    /**
     * Makes setupMap register with GpsLocationTracker only once; onPause removes the listener and
     * clears the flag, so the next setupMap registers again.
     */
    private boolean locationRegistered;
    /**
     * The single user-position marker; placeUserMarker removes the old one before adding a new
     * one.
     */
    private Marker myLocationMarker;
    /**
     * Pin dropped at an autocomplete place. drawStoreMarkers adds it to the camera bounds of the
     * main map while it is set.
     */
    private Marker searchMarker;
    /**
     * The highlighted store pin. onMarkerTapped ignores taps on it, and resetSelectedMarker gives
     * it back its normal icon.
     */
    private Marker selectedMarker;

    /**
     * Starts true. onLocationChanged sets it to true again when no real position is known yet, and
     * moveToLocation clears it after its search.
     */
    private boolean firstLocationFix = true;
    /**
     * Last known position. initMapAtLocation sets it to defaultLocation when no fix arrives in
     * time, and placeUserMarker overwrites it. parseStoresResponse only removes duplicates and
     * measures distances while it is non-null.
     */
    private LatLng userLocation;
    /**
     * Built from configuration in onStart; stays null unless both coordinates are configured.
     */
    private LatLng defaultLocation;

    /**
     * Pins on the main map for the filtered stores, in the order they were drawn: nearest first.
     */
    private final List<Marker> storeMarkers = new ArrayList<>();
    /**
     * Holds the one pin shown on the detail map; drawStoreMarkers clears and refills it.
     */
    private final List<Marker> selectedMarkers = new ArrayList<>(1);
    /**
     * All stores from the last search, before filtering. refreshMarkers filters this list, and
     * resetSelectedMarker looks up a pin's store here by position.
     */
    private final List<StoreLocation> stores = new ArrayList<>();
    private StoreLocation selectedStore;

    /**
     * Filter ids sent with every search. refreshMarkers also requires every store to carry all of
     * them; an empty set means no filtering.
     */
    private final Set<String> activeFilters = new HashSet<>(4);

    /**
     * Popups handed to each PopupErrorHandler; the handler callbacks write values back into them.
     */
    private FullScreenPopup errorPopup;
    private FullScreenPopup connectErrorPopup;

    /**
     * Null unless the configuration marks the store locator as country-related; sent with every
     * search.
     */
    private String countryCode;

    /**
     * Slides the detail layout. It is created on first use; later calls change only its end value.
     */
    private ObjectAnimator sheetAnimator;
    /**
     * Slides the peek layout, in the same way as sheetAnimator.
     */
    private ObjectAnimator filterAnimator;

    private ImageRequest imageRequest;

    /**
     * Last height reported by onContentHeightChanged. Twice this value is the detail layout's
     * off-screen translation.
     */
    private float sheetOffset;
    /**
     * Peek panel height in pixels. Twice this value is the peek layout's off-screen translation;
     * it stays 0 if the resources are missing.
     */
    private float peekHeight;

    /**
     * Makes onMapReady act only once, because onResume offers the map again every time the screen
     * resumes.
     */
    private boolean mapInitialized = false;
    private boolean openingHoursEnabled;
    /**
     * Makes onMapReady ask for location permission at most once.
     */
    private boolean permissionRequested;

    /**
     * Callbacks waiting for the permission result; set by requestLocationPermission, run by
     * onLocationPermissionResult, cleared by onDestroy.
     */
    private Runnable onPermissionGranted;
    private Runnable onPermissionDenied;

    /**
     * Forwards a click to onSheetButtonClick, which slides the detail layout away.
     */
    private final View.OnClickListener clickListener = v -> onSheetButtonClick(v);

    StoreLocatorPresenter2(StoreLocatorView viewTarget) {
        super(viewTarget);
    }

    @Override
    public void onStart() {
        // Everything except peekHeight depends on this section. Without it, the search field,
        // filters, default location and country code are never set up.
        Map<String, Object> config = ConfigurationManager.getInstance().getSectionConfig("STORE_LOCATOR");
        final Context context = getHostActivity();

        if (context != null) {
            final Resources resources = context.getResources();
            if (resources != null) {
                // Read as a pixel dimension, for use as the peek panel's off-screen distance in
                // animateFilterSheet.
                peekHeight = resources.getDimension(R.dimen.store_locator_sheet_peek_height);
            }

            if (config != null) {
                ConfigurationManager cm = ConfigurationManager.getInstance();
                Object lat = cm.getConfigValue("DEFAULT_LATITUDE");
                Object lng = cm.getConfigValue("DEFAULT_LONGITUDE");
                // Both coordinates must be present. Otherwise defaultLocation stays null, and the
                // no-permission path and the two-second fallback pass null to moveToLocation.
                if (lat != null && lng != null) {
                    defaultLocation = new LatLng(ConfigurationManager.toDouble(lat, 0.0), ConfigurationManager.toDouble(lng, 0.0));
                }

                setupSearchField();
                loadFilters();

                // Fixed to false here, so the status view is hidden and showStoreDetail never runs
                // its opening-status switch.
                openingHoursEnabled = false;
                getViewTarget().getPlaceStatus().setVisibility(openingHoursEnabled ? View.VISIBLE : View.GONE);

                boolean isCountryRelated = cm.isEnabled("STORE_LOCATOR_SETTINGS", "IS_COUNTRY_RELATED");
                // When set, countryCode is sent with each store search.
                if (isCountryRelated) {
                    countryCode = AppPreferences.getInstance().getSelectedCountryIso();
                }
            }
        }
    }

    /**
     * Takes the view only to match the click-listener shape; it always slides the detail layout
     * away with animation.
     */
    private void onSheetButtonClick(View v) {
        toggleSheet(true);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Runs once. onResume calls this on every resume, and repeating it would stack listeners
        // and location requests.
        if (mapInitialized) return;
        map = googleMap;
        map.getUiSettings().setMapToolbarEnabled(false);

        final Activity host = getHostActivity();
        if (host != null) {
            // Both fine and coarse permission are needed. Missing either one sends the flow to the
            // permission request.
            if (androidx.core.content.ContextCompat.checkSelfPermission(host, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    || androidx.core.content.ContextCompat.checkSelfPermission(host, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                // On grant the map gets full setup. On denial it is only centred on the default
                // location and given its listeners, with no location tracking.
                if (!permissionRequested) {
                    requestLocationPermission(
                            () -> setupMapOnPermission(googleMap),
                            () -> restoreMapAfterPermission(googleMap));
                    // Marked before the result arrives, so later onResume calls do not start a
                    // second request while the dialog is open.
                    mapInitialized = true;
                    permissionRequested = true;
                }
                // Returns without setupMap; one of the permission callbacks finishes the work
                // later.
                return;
            } else if (!PreferenceManager.getDefaultSharedPreferences(host)
                    .getBoolean("IS_LOCATIONS_POPUP_SHOWN", false)) {
                LocationManager locMgr = (LocationManager) host.getSystemService(Context.LOCATION_SERVICE);
                if (locMgr != null && !locMgr.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    PreferenceManager.getDefaultSharedPreferences(host)
                            .edit().putBoolean("IS_LOCATIONS_POPUP_SHOWN", true).apply();
                    showLocationsSupportPopup(host);
                }
                setupMap(googleMap);
            } else {
                setupMap(googleMap);
            }
        }

        // Also reached when the host activity is null, in which case the map is marked initialized
        // although nothing was set up.
        mapInitialized = true;
    }

    /**
     * The detail map is static, with all gestures off. Any tap on it, on a pin or on empty space,
     * slides the detail layout away.
     */
    @Override
    public void onLiteMapReady(GoogleMap liteMap) {
        liteMap.getUiSettings().setAllGesturesEnabled(false);
        liteMap.getUiSettings().setMapToolbarEnabled(false);
        // onMarkerClickFromMap returns true, which consumes the click, so the map neither centres
        // on the pin nor opens an info window.
        liteMap.setOnMarkerClickListener(this::onMarkerClickFromMap);
        liteMap.setOnMapClickListener(this::onMapTapFromMap);
    }

    @Override
    public void onResume() {
        View searchAreaButton = getViewTarget().getSearchAreaButton();
        if (searchAreaButton != null) searchAreaButton.setVisibility(View.GONE);

        GoogleMap m = getViewTarget().getMap();
        if (m != null) {
            // After the first call onMapReady returns at once, so this only matters when the map
            // became ready before the presenter could handle it.
            onMapReady(m);
        }

        // handleBack becomes the back handler here; onPause and handleBack's last branch replace
        // it with null.
        runOnScreenReady(this::handleBack);
    }

    /**
     * Works as a "locate me" action. With permission it asks for the location settings if they are
     * off, listens for fixes and recentres on the last known position. Without permission it
     * requests it: granting sets up the saved map, and denying searches the visible area.
     */
    @Override
    public void onSearchSubmitted() {
        hideKeyboard();
        final Activity host = getHostActivity();
        if (host == null) return;
        collapseOverlays(true);

        LocationManager locMgr = (LocationManager) host.getSystemService(Context.LOCATION_SERVICE);
        boolean locationEnabled = LocationSettingsHelper.isLocationEnabled(locMgr);
        GoogleMap m = getViewTarget().getMap();
        boolean permissionGranted = androidx.core.content.ContextCompat.checkSelfPermission(host, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && androidx.core.content.ContextCompat.checkSelfPermission(host, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;

        if (permissionGranted) {
            if (!locationEnabled) {
                GpsLocationTracker.checkLocationSettings(getHostActivity());
            }
            GpsLocationTracker.addListener(this);
            // With no fix yet, nothing moves now. The first onLocationChanged moves the camera
            // instead, because userLocation is still null.
            if (userLocation != null && m != null) {
                moveToLocation(m, userLocation);
            }
        } else {
            requestLocationPermission(
                    () -> initMapWhenGranted(),
                    this::onSearchAreaClicked);
        }
    }

    /**
     * Searches around the centre of the visible region for up to 20 stores. The radius is half the
     * screen diagonal, so the search roughly covers what the user sees.
     */
    @Override
    public void onSearchAreaClicked() {
        GoogleMap m = getViewTarget().getMap();
        if (m != null) {
            clearSearch();
            LatLng center = m.getProjection().getVisibleRegion().latLngBounds.getCenter();
            int radius = visibleRadius(m);
            // Cleared after clearSearch removed the pin from the map, so drawStoreMarkers no
            // longer adds the old pin to the camera bounds.
            searchMarker = null;
            // The "area" source is only logged here; searchAround gets its radius directly and
            // does not use searchAt's radius table.
            searchAround(center, radius, 20, null, true, "area");
        }
        collapseOverlays(true);
    }

    @Override
    public void onNavigationClicked() {
        final Activity host = getHostActivity();
        StoreLocation dest = selectedStore;
        if (dest == null || host == null) return;

        // Builds a turn-by-turn navigation URI. For example, latitude 48.85 and longitude 2.35
        // give "google.navigation:q=48.85,2.35".
        Uri gmmIntentUri = Uri.parse(String.format("google.navigation:q=%s,%s",
                dest.getLatitude(), selectedStore.getLongitude()));
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Limits the intent to the Maps app. resolveActivity returns null when that app is not
        // installed, and the user then sees a localized toast instead.
        mapIntent.setPackage("com.google.android.apps.maps");
        if (mapIntent.resolveActivity(host.getPackageManager()) != null) {
            // The directions event is logged only when the Maps app can actually be opened.
            trackDirections(selectedStore);
            host.startActivity(mapIntent);
        } else {
            Toast.makeText(host, ConfigurationManager.getInstance().localize("GOOGLE_MAPS_IS_NOT_INSTALLED"), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        // Drops pending permission callbacks, so a result arriving after destruction runs nothing;
        // onLocationPermissionResult checks both for null.
        onPermissionGranted = null;
        onPermissionDenied = null;
    }

    @Override
    public void onPause() {
        GpsLocationTracker.removeListener(this);
        // Cleared so the next setupMap registers the listener again.
        locationRegistered = false;

        runOnScreenReady(null);
        // Passing false hides the peek panel and resets the highlighted pin at once, without
        // animation, and toggleSheet(false) hides the detail layout the same way.
        collapseOverlays(false);
        toggleSheet(false);
        // Stops a store image that is still loading from arriving while the screen is paused.
        cancelImageLoad();
    }

    @Override
    public void onContentHeightChanged(float offset) {
        // Stored only; animateSheet reads it to work out the detail layout's off-screen distance.
        sheetOffset = offset;
    }

    /**
     * The camera follows a fix only while no real position is known, meaning userLocation is null
     * or still equals the default. For example, the first fix moves the map and runs a 1,000 m
     * search, while later fixes only update userLocation.
     */
    @Override
    public void onLocationChanged(Location location) {
        LatLng newLoc = new LatLng(location.getLatitude(), location.getLongitude());
        boolean shouldMove;
        if (userLocation == null || userLocation.equals(defaultLocation)) {
            shouldMove = true;
            firstLocationFix = true;
        } else {
            shouldMove = false;
        }
        // Stored before moving, so placeUserMarker and later searches use the new fix as their
        // origin.
        userLocation = newLoc;
        GoogleMap m = getViewTarget().getMap();
        if (m != null && (firstLocationFix || shouldMove)) {
            moveToLocation(m, newLoc);
        }
    }

    @Override
    public void onSheetStateChanged(int newState) {
        // 5: filter sheet hidden
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            Set<String> selectedFilters = getViewTarget().getSelectedFilters();
            // Checking the size and containment together tests whether the sets are equal. For
            // example, active {A, B} and selected {A} differ in size, so the filters are replaced
            // and a new search runs.
            if (selectedFilters.size() != activeFilters.size() || !activeFilters.containsAll(selectedFilters)) {
                activeFilters.clear();
                activeFilters.addAll(selectedFilters);
                collapseOverlays(true);
                // Searches around the current camera target with the "filter" source, which means
                // a 7,000,000 m radius and 10 results.
                searchAt(map.getCameraPosition().target, null, true, "filter");
            }
        }
    }

    @Override
    public void onSearchAreaUpdated() {
        // Hides the peek panel at once and gives the highlighted pin back its normal icon.
        // animateFilterSheet also calls this when a hide animation ends.
        getViewTarget().getPeekViewLayout().setVisibility(View.GONE);
        resetSelectedMarker();
    }

    private void onStoresLoaded(List<StoreLocation> storeList, @Nullable LatLng position, boolean isUserLocation) {
        // Replaces the stores before posting, so refreshMarkers draws from the newest list. The
        // drawing is posted to the main looper, where map calls must run.
        stores.clear();
        stores.addAll(storeList);
        new Handler(Looper.getMainLooper()).post(() -> onStoresLoadedUi(position, isUserLocation));
    }

    private boolean onMarkerTapped(GoogleMap liteMap, Marker marker) {
        // A tap on the pin that is already highlighted is consumed with no change.
        if (marker.equals(selectedMarker)) return true;

        StoreLocation targetStore = null;
        LatLng markerLatLng = marker.getPosition();
        // Looks for the store whose coordinates equal the pin's position exactly. The check that
        // follows returns at the first match.
        for (int i = 0; i < stores.size(); i++) {
            StoreLocation candidate = stores.get(i);
            LatLng candidateLatLng = new LatLng(candidate.getLatitude(), candidate.getLongitude());
            if (markerLatLng.equals(candidateLatLng)) {
                targetStore = candidate;
            }
            if (targetStore != null) {
                // selectedStore must be set before the detail map is drawn, because that drawing
                // uses it.
                selectedStore = targetStore;
                selectStoreMarker(targetStore, marker);
                showStoreDetail(targetStore);
                showStoreInfo(targetStore);
                scrollSheetToTop();

                GoogleMap detailMap = getViewTarget().getLiteMap();
                // Draws only the chosen store on the detail map, replacing its previous pin, then
                // matches the detail map's zoom to the main map's current zoom.
                drawStoreMarkers(detailMap, Collections.singletonList(selectedStore), selectedMarkers, marker.getPosition(), true);
                MapCameraHelper.moveToZoom(detailMap, candidateLatLng, liteMap.getCameraPosition().zoom);
                animateFilterSheet(true);
                return true;
            }
        }
        // Reached for pins that are not stores, such as the user or search pin. The peek panel
        // slides out, and returning false lets the map run its default click handling.
        animateFilterSheet(false);
        return false;
    }

    /**
     * A tap on empty map space closes the peek panel and the keyboard; the tapped point itself is
     * not used.
     */
    private void onMapTapped(LatLng clickedPoint) {
        collapseOverlays(true);
        hideKeyboard();
    }

    private void onCameraMoved() {
        ConfigurableTextView searchAreaButton = getViewTarget().getSearchAreaButton();
        ConfigurationManager cm = ConfigurationManager.getInstance();
        // Whether the button may appear is decided by the configuration for this view.
        // drawStoreMarkers, placeUserMarker, searchAround and hideSearchAreaButton hide it again.
        if (cm.isVisible(searchAreaButton.getMap())) {
            searchAreaButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the map saved by onMapReady rather than taking one as a parameter.
     */
    private void initMapWhenGranted() {
        setupMap(map);
    }

    private void setupMapOnPermission(GoogleMap mapObj) {
        setupMap(mapObj);
    }

    /**
     * Path for a denied permission: moveToLocation still runs a 1,000 m search around the default
     * location, but no location listener is registered.
     */
    private void restoreMapAfterPermission(GoogleMap mapObj) {
        centerOnDefaultLocation(mapObj);
        setupMapListeners(mapObj);
    }

    /**
     * Detail-map pin handler. Returning true consumes the click.
     */
    private boolean onMarkerClickFromMap(Marker m) {
        toggleSheet(true);
        return true;
    }

    private void onMapTapFromMap(LatLng p) {
        toggleSheet(true);
    }

    /**
     * Closes the top layer first: an expanded filter sheet, then a visible detail layout, then a
     * visible peek panel. Only when none is open does it remove itself as back handler and call
     * onLoadFailed.
     */
    private void handleBack() {
        if (getViewTarget().isBottomSheetExpanded()) {
            getViewTarget().setSheetState(BottomSheetBehavior.STATE_HIDDEN);
        } else if (sheetAnimator != null && getViewTarget().getDetailLayout().getVisibility() == View.VISIBLE) {
            toggleSheet(true);
        } else if (filterAnimator != null && getViewTarget().getPeekViewLayout().getVisibility() == View.VISIBLE) {
            animateFilterSheet(false);
        } else {
            runOnScreenReady(null);
            onLoadFailed();
        }
    }

    private void onLocationPermissionResult(List<String> denied) {
        // The event records permission as granted only when the denied list is empty.
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new PermissionsAccessEvent("location", denied.isEmpty()));
        if (denied.isEmpty()) {
            // When everything was granted but no grant callback is waiting, control falls through
            // to the denied callback.
            if (onPermissionGranted != null) {
                onPermissionGranted.run();
                return;
            }
        }
        if (onPermissionDenied != null) {
            onPermissionDenied.run();
        }
    }

    @Override
    public void onFilterCloseClicked() {
        getViewTarget().setSheetState(BottomSheetBehavior.STATE_HIDDEN);
    }

    private void centerOnDefaultLocation(GoogleMap mapObj) {
        moveToLocation(mapObj, defaultLocation);
    }

    /**
     * Removes any autocomplete pin, places the user marker (which also sets userLocation to this
     * point), then searches 1,000 m around it. Both branches run the same search; only the first
     * clears firstLocationFix.
     */
    private void moveToLocation(GoogleMap mapObj, LatLng location) {
        if (searchMarker != null) {
            searchMarker.remove();
            searchMarker = null;
        }
        placeUserMarker(mapObj, location);
        if (!firstLocationFix) {
            searchAt(location, userLocation, true, "localeMe");
        } else {
            searchAt(location, userLocation, true, "localeMe");
            firstLocationFix = false;
        }
    }

    /**
     * Empties the text field and takes the search pin off the map. The searchMarker field keeps
     * its value, so callers that need it gone from the bounds set it to null themselves.
     */
    private void clearSearch() {
        getViewTarget().getSearchInput().setText("");
        removeSearchMarker();
    }

    @Override
    public void onSwipeLeft() {
        animateFilterSheet(false);
    }

    @Override
    public void onPeekViewClicked() {
        openDetailsSheet();
    }

    /**
     * Scrolls to the top first, so a newly chosen store's details start at their beginning.
     */
    private void openDetailsSheet() {
        scrollSheetToTop();
        animateSheet(true);
    }

    private void scrollSheetToTop() {
        getViewTarget().getDetailLayout().scrollTo(0, 0);
    }

    /**
     * Both values close the detail layout: true slides it off with animation, false hides it at
     * once.
     */
    private void toggleSheet(boolean animated) {
        if (animated) {
            animateSheet(false);
        } else {
            onDetailsDismissed();
        }
    }

    private void onSuggestionClicked(PlaceAutocompleteAdapter adapter, ConfigurableAutoCompleteTextView searchView, AdapterView<?> parent, View view, int position, long id) {
        AutocompletePrediction item = adapter.getItem(position);
        if (item != null) {
            // The field shows the suggestion's primary text, and the typeface is switched back to
            // normal style.
            searchView.setText(item.getPrimaryText(null));
            searchView.setTypeface(searchView.getTypeface(), Typeface.NORMAL);
            collapseOverlays(true);
            hideKeyboard();
            loadPlaceAsync(item);
        }
    }

    private void loadPlaceAsync(AutocompletePrediction item) {
        // Runs on its own thread because fetchPlaceDetails blocks in Tasks.await, which must not
        // be called on the main thread.
        new Thread(() -> fetchPlaceDetails(item)).start();
    }

    private void fetchPlaceDetails(AutocompletePrediction item) {
        Task<PlaceBufferResponse> task = Places.getGeoDataClient(getHostActivity()).getPlaceById(item.getPlaceId());
        try {
            // Blocks for up to 30 seconds. A timeout or any other exception lands in the catch,
            // and the lookup ends with no map change.
            Tasks.await(task, 30, TimeUnit.SECONDS);
            PlaceBufferResponse buffer = task.getResult();
            if (buffer != null) {
                // freezeAndClose copies the places out of the buffer and releases the buffer, so
                // the list stays usable after the thread hands it to the main looper.
                ArrayList<Place> places = DataBufferUtils.freezeAndClose(buffer);
                new Handler(Looper.getMainLooper()).post(() -> moveToPlace(places));
            }
        } catch (Exception e) {
        }
    }

    private void moveToPlace(ArrayList<Place> places) {
        if (searchMarker != null) searchMarker.remove();
        // Only the first place in the response is used.
        final LatLng target = new LatLng(places.get(0).getLatLng().latitude, places.get(0).getLatLng().longitude);

        // The pin and the search wait for the camera animation to finish. If the animation is
        // cancelled, neither happens.
        MapCameraHelper.animateToWithCallback(map, target, new GoogleMap.CancelableCallback() {
            @Override
            public void onFinish() {
                MarkerOptions markerOpts = new MarkerOptions().position(target);
                searchMarker = map.addMarker(markerOpts);
                // An "autocomplete" search uses a 7,000,000 m radius and 10 results, with no
                // origin.
                searchAt(target, null, true, "autocomplete");
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void hideSearchAreaButton() {
        getViewTarget().getSearchAreaButton().setVisibility(View.GONE);
    }

    @Override
    public void onDetailsDismissed() {
        getViewTarget().getDetailLayout().setVisibility(View.GONE);
    }

    @Override
    public void onFilterFabClicked() {
        getViewTarget().setSheetState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onSwipeRight() {
        openDetailsSheet();
    }

    @Override
    public void onFilterShadowClicked() {
        getViewTarget().setSheetState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Twice sheetOffset is the off-screen position. For example, with sheetOffset 300, opening
     * animates translationY from 600 to 0 and closing animates it from 0 to 600.
     */
    private void animateSheet(boolean expand) {
        float fromY, toY;
        fromY = expand ? sheetOffset * 2 : 0;
        toY = expand ? 0 : sheetOffset * 2;

        boolean needsCreate = sheetAnimator == null;
        if (needsCreate) {
            sheetAnimator = ObjectAnimator.ofFloat(getViewTarget().getDetailLayout(), "translationY", fromY, toY);
            sheetAnimator.setDuration(500);
        }

        if (!needsCreate) {
            // With a single value, the animator starts from the layout's current translation. A
            // reversal mid-slide therefore continues from where the layout is instead of jumping.
            sheetAnimator.setFloatValues(toY);
        }
        // Old listeners are removed, so only the latest direction's end action runs.
        sheetAnimator.removeAllListeners();
        sheetAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!expand) {
                    onDetailsDismissed();
                } else {
                    hideSearchAreaButton();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The layout is made visible at the start of both directions; a closing slide
                // hides it again when it ends.
                getViewTarget().getDetailLayout().setVisibility(View.VISIBLE);
            }
        });
        sheetAnimator.start();
    }

    @Override
    public void onSheetSlide(float slideOffset) {
        // The shadow shows while the filter sheet is above its hidden position, and its alpha
        // follows the offset; for example, 0.5 gives half opacity. The screen-view event is logged
        // on every slide callback with a positive offset.
        if (slideOffset > 0.0F) {
            getViewTarget().getFilterShadow().setVisibility(View.VISIBLE);
            FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new ScreenViewEvent("filter by service", "store locator"));
        } else {
            getViewTarget().getFilterShadow().setVisibility(View.GONE);
        }
        getViewTarget().getFilterShadow().setAlpha(slideOffset);
    }

    /**
     * Works like animateSheet for the peek layout, but over 400 ms with an accelerate-decelerate
     * curve.
     */
    private void animateFilterSheet(boolean show) {
        // These checks skip the call when the layout is already in the requested state. During a
        // hide the layout stays VISIBLE until the animation ends.
        if (getViewTarget().getPeekViewLayout().getVisibility() == View.VISIBLE && show) return;
        if (getViewTarget().getPeekViewLayout().getVisibility() == View.GONE && !show) return;

        float fromY, toY;
        fromY = show ? peekHeight * 2 : 0;
        toY = show ? 0 : peekHeight * 2;

        boolean needsCreate = filterAnimator == null;
        if (needsCreate) {
            // Before the first show there is nothing to hide, so a hide request cannot create the
            // animator.
            if (!show) return;
            filterAnimator = ObjectAnimator.ofFloat(getViewTarget().getPeekViewLayout(), "translationY", fromY, toY);
            filterAnimator.setDuration(400);
            filterAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        }

        if (!needsCreate) {
            filterAnimator.setFloatValues(toY);
        }
        filterAnimator.removeAllListeners();
        filterAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // When a hide finishes, onSearchAreaUpdated hides the layout and gives the
                // highlighted pin back its normal icon.
                if (!show) {
                    onSearchAreaUpdated();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                getViewTarget().getPeekViewLayout().setVisibility(View.VISIBLE);
            }
        });
        filterAnimator.start();
    }

    private void setupSearchField() {
        ConfigurableAutoCompleteTextView searchView = getViewTarget().getSearchInput();
        searchView.setDropDownBackgroundResource(R.color.store_locator_peek_view_background);
        // Suggestions appear only after three typed characters.
        searchView.setThreshold(3);
        searchView.setDropDownHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        searchView.setDropDownVerticalOffset(0);

        final PlaceAutocompleteAdapter sugAdapter = new PlaceAutocompleteAdapter(getHostActivity(), R.layout.location_autocomplete_item);

        searchView.setAdapter(sugAdapter);
        // The adapter is captured here, so onSuggestionClicked can read the chosen prediction by
        // its position.
        searchView.setOnItemClickListener((parent, view, position, id) -> onSuggestionClicked(sugAdapter, searchView, parent, view, position, id));
    }

    /**
     * Needs location permission. It registers for fixes once, asks for the location settings if
     * location is off, installs the map listeners, and starts a wait for the first fix.
     */
    private void setupMap(GoogleMap mapObj) {
        if (!locationRegistered) {
            locationRegistered = true;
            GpsLocationTracker.addListener(this);
        }

        LocationManager locMgr = (LocationManager) getHostActivity().getSystemService(Context.LOCATION_SERVICE);
        if (!LocationSettingsHelper.isLocationEnabled(locMgr)) {
            // Posted with a 500 ms delay on the main looper rather than called directly.
            new Handler(Looper.getMainLooper()).postDelayed(() -> requestLocationSettings(), 500);
        }

        setupMapListeners(mapObj);
        // The built-in location layer and button are turned off because placeUserMarker draws its
        // own user marker.
        mapObj.setMyLocationEnabled(false);

        UiSettings ui = mapObj.getUiSettings();
        ui.setTiltGesturesEnabled(false);
        ui.setRotateGesturesEnabled(false);
        ui.setMyLocationButtonEnabled(false);

        // Runs on its own thread because awaitLocationThenInit polls in a loop.
        new Thread(() -> awaitLocationThenInit(mapObj)).start();
    }

    private void awaitLocationThenInit(GoogleMap mapObj) {
        // Waits up to two seconds for a first location fix
        long start = System.currentTimeMillis();
        // Leaves the loop as soon as onLocationChanged sets userLocation.
        while (userLocation == null) {
            if (System.currentTimeMillis() - start >= 2000) break;
        }
        runOnBackground(() -> initMapAtLocation(mapObj));
    }

    /**
     * Acts only when no fix arrived: it falls back to the default location and runs the same 1,000
     * m search as a real fix would.
     */
    private void initMapAtLocation(GoogleMap mapObj) {
        if (userLocation == null) {
            userLocation = defaultLocation;
            moveToLocation(mapObj, userLocation);
        }
    }

    private void requestLocationSettings() {
        GpsLocationTracker.checkLocationSettings(getHostActivity());
    }

    private void loadFilters() {
        Object savedFilters = ConfigurationManager.getInstance().getNestedValue("STORE_LOCATOR_SETTINGS", "FILTERS");
        boolean noHeats = ConfigurationManager.getInstance().isEnabled("STORE_LOCATOR_SETTINGS", "NO_HEATS_MODE_ENABLED");
        // Converts the configured FILTERS value into filter data.
        ArrayList<FilterData> filterList = GsonHelper.convert(savedFilters, new TypeToken<ArrayList<FilterData>>() {
        }.getType());
        List<FilterItem> storeFilters = new ArrayList<>();
        if (filterList != null && !filterList.isEmpty()) {
            for (FilterData f : filterList) {
                // In no-heats mode the filter with this id is left out.
                if (!(noHeats && f.getId().equals("IsHeatsticks"))) {
                    storeFilters.add(new FilterItem(f));
                }
            }
            getViewTarget().setFilterItems(storeFilters);
        } else {
            // With no configured filters the filter button is hidden. If filters exist but every
            // one is left out, an empty list is still passed to the view and the button stays
            // visible.
            getViewTarget().getFilterFab().setVisibility(View.GONE);
        }
    }

    private void showLocationsSupportPopup(Activity host) {
        // Not cancelable. "perform" opens the system location settings, and "confirm" does
        // nothing.
        if (!ConfigurationManager.getInstance().isPopupDisabled("NO_LOCATIONS_SUPPORT_POPUP")) {
            new PopupDialogs.PopupBuilder()
                    .setLayoutKey("NO_LOCATIONS_SUPPORT_POPUP")
                    .setFirstFlag(true)
                    .setListener(new ActionPage() {
                        @Override
                        public void perform() {
                            host.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }

                        @Override
                        public void confirm() {
                        }
                    })
                    .setCancelable(false)
                    .show(host);
        }
    }

    private void removeSearchMarker() {
        if (searchMarker != null) searchMarker.remove();
    }

    /**
     * Removes only the first pin at exactly this position, from both the map and the list.
     * Removing through the iterator avoids a ConcurrentModificationException.
     */
    private void removeStoreMarkerAt(LatLng position) {
        ListIterator<Marker> iterator = storeMarkers.listIterator();
        while (iterator.hasNext()) {
            Marker marker = iterator.next();
            if (marker.getPosition().equals(position)) {
                marker.remove();
                iterator.remove();
                break;
            }
        }
    }

    /**
     * Replaces every pin in markerList with one per store, which is how both the main and detail
     * maps are redrawn. Stores with no icon get no pin, so markerList can be shorter than
     * storeList.
     */
    private void drawStoreMarkers(GoogleMap m, List<StoreLocation> storeList, List<Marker> markerList, @Nullable LatLng center, boolean moveMap) {
        for (Marker mk : markerList) mk.remove();

        Context ctx = getHostActivity();
        Resources res = ctx != null ? ctx.getResources() : null;
        markerList.clear();

        for (StoreLocation loc : storeList) {
            MarkerOptions mo = new MarkerOptions().position(new LatLng(loc.getLatitude(), loc.getLongitude()));
            BitmapDescriptor icon = MapCameraHelper.createDefaultPinDescriptor(loc, res);
            if (icon != null) {
                mo.icon(icon);
                Marker mk = m.addMarker(mo);
                // Anchor (0.5, 1) puts the pin's bottom tip on the store's coordinates.
                mk.setAnchor(0.5f, 1f);

                markerList.add(mk);
            }
        }
        // While a search marker exists on the main map it is added once to the bounds list, so
        // the camera bounds include it.
        List<Marker> boundsMarkers = new ArrayList<>(markerList);
        if (searchMarker != null && markerList == storeMarkers) boundsMarkers.add(searchMarker);

        if (moveMap) {
            // With pins, the camera animates to fit them and hides the search-area button when
            // done. With no pins but a centre, it zooms to level 12 there. With neither, the
            // camera stays put.
            if (markerList.size() != 0) {
                MapCameraHelper.animateToMarkerBounds(m, center, boundsMarkers, new GoogleMap.CancelableCallback() {
                    @Override
                    public void onFinish() {
                        getViewTarget().getSearchAreaButton().setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            } else if (center != null) {
                MapCameraHelper.animateToZoomLevel(m, center, 12f);
            }
        }
    }

    /**
     * Resets the previous highlight first, so at most one pin is highlighted.
     */
    private void selectStoreMarker(StoreLocation loc, Marker mk) {
        resetSelectedMarker();
        Context ctx = getHostActivity();
        Resources res = ctx != null ? ctx.getResources() : null;
        BitmapDescriptor selected = MapCameraHelper.createPinDescriptor(loc, true, res);
        if (selected != null) {
            try {
                mk.setIcon(selected);
            } catch (IllegalArgumentException ex) {
                MarkerOptions mo = new MarkerOptions();
                mo.position(mk.getPosition());
                mo.anchor(0.5f, 1f);
                mo.icon(selected);
                Marker newMk = map.addMarker(mo);
                storeMarkers.set(storeMarkers.indexOf(mk), newMk);
                mk = newMk;
            }
        }
        // The info window comes from StoreInfoWindowAdapter's layout.
        mk.showInfoWindow();
        selectedMarker = mk;
    }

    private void resetSelectedMarker() {
        Context ctx = getHostActivity();
        Resources res = ctx != null ? ctx.getResources() : null;
        // Only pins in storeMarkers are restored; the detail map's pin is never reset here.
        if (selectedMarker != null && storeMarkers.contains(selectedMarker)) {
            BitmapDescriptor restored = null;
            for (StoreLocation loc : stores) {
                // Finds the pin's store by position; when several stores match, the last one
                // decides the icon.
                if (selectedMarker.getPosition().equals(new LatLng(loc.getLatitude(), loc.getLongitude()))) {
                    restored = MapCameraHelper.createDefaultPinDescriptor(loc, res);
                }
            }
            if (restored != null) {
                try {
                    selectedMarker.setIcon(restored);
                } catch (IllegalArgumentException ex) {
                    MarkerOptions mo = new MarkerOptions();
                    mo.position(selectedMarker.getPosition());
                    mo.anchor(0.5f, 1f);
                    mo.icon(restored);
                    int idx = storeMarkers.indexOf(selectedMarker);
                    storeMarkers.set(idx, map.addMarker(mo));
                }
            }
            // Cleared only inside this branch, so a highlighted pin that is not in storeMarkers
            // stays recorded.
            selectedMarker = null;
        }
    }

    /**
     * Also sets userLocation, so any caller that moves the marker also changes the origin used for
     * distances.
     */
    private void placeUserMarker(GoogleMap m, LatLng location) {
        if (myLocationMarker != null) myLocationMarker.remove();
        userLocation = location;
        MarkerOptions mo = new MarkerOptions().position(location);
        mo.icon(MapCameraHelper.currentLocationIcon());
        myLocationMarker = m.addMarker(mo);
        // A centre anchor places the middle of the position icon on the point, unlike the
        // bottom-tip anchor of store pins.
        myLocationMarker.setAnchor(0.5f, 0.5f);
        getViewTarget().getSearchAreaButton().setVisibility(View.GONE);
    }

    private void setupMapListeners(GoogleMap m) {
        m.setInfoWindowAdapter(new StoreInfoWindowAdapter(getHostActivity()));
        // The map is passed along so onMarkerTapped can copy its zoom to the detail map.
        m.setOnMarkerClickListener(mk -> onMarkerTapped(m, mk));
        m.setOnMapClickListener(cp -> onMapTapped(cp));
        m.setOnCameraMoveListener(() -> onCameraMoved());
    }

    /**
     * Set.add returns false when the key is already present, so the predicate passes only the
     * first element for each key.
     */
    private static boolean addIfNew(Set seen, Function keyExt, Object element) {
        return seen.add(keyExt.apply(element));
    }

    /**
     * Each call makes its own seen-set, so a predicate is meant for one stream. For example,
     * stores at positions A, A, B keep the first A and B.
     */
    private <T> com.annimon.stream.function.Predicate<T> distinctByKey(Function<? super T, ?> keyExt) {
        Set seen = Collections.newSetFromMap(new HashMap<>());
        return el -> addIfNew(seen, keyExt, el);
    }

    /**
     * Returns half the distance in metres between the northeast and southwest corners of the
     * visible region.
     */
    private int visibleRadius(GoogleMap m) {
        final LatLng farRight = m.getProjection().getVisibleRegion().latLngBounds.northeast;
        final LatLng farLeft = m.getProjection().getVisibleRegion().latLngBounds.southwest;

        final float[] result = new float[1];
        Location.distanceBetween(farRight.latitude, farRight.longitude, farLeft.latitude, farLeft.longitude, result);
        // The cast happens before the division. For example, a 10,001.8 m diagonal becomes 10001
        // and then 5000.
        return (int) result[0] / 2;
    }

    private void hideKeyboard() {
        // Clearing focus first stops the field from bringing the keyboard back.
        getViewTarget().getSearchInput().clearFocus();
        final Activity host = getHostActivity();
        if (host != null) {
            InputMethodManager imm = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getViewTarget().getSearchInput().getWindowToken(), 0);
            }
        }
    }

    /**
     * Saves the callbacks, replacing any pair already waiting, then asks for fine and coarse
     * location. The host activity is cast to PermissionCallbackHost, so it must implement that
     * interface.
     */
    private void requestLocationPermission(Runnable onGranted, Runnable onDenied) {
        onPermissionGranted = onGranted;
        onPermissionDenied = onDenied;
        List<String> perms = new ArrayList<>();
        perms.add(Manifest.permission.ACCESS_FINE_LOCATION);
        perms.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        new PermissionRequester((PermissionCallbackHost) getHostActivity())
                .setFallbackPermissions(perms)
                .setCallback(this::onLocationPermissionResult)
                .requestPermissions();
    }

    /**
     * Picks the radius from the source: "localeMe" searches 1,000 m, and every other value,
     * including unknown ones, searches 7,000,000 m. All searches ask for 10 stores.
     */
    private void searchAt(LatLng where, @Nullable LatLng origin, boolean showDialog, String sourcePage) {
        int radius = 7000000;
        switch (sourcePage) {
            case "localeMe":
                radius = 1000;
                break;
            case "autocomplete":
                radius = 7000000;
                break;
            case "area":
                radius = 7000000;
                break;
            case "filter":
                radius = 7000000;
                break;
        }
        searchAround(where, radius, 10, origin, showDialog, sourcePage);
    }

    /**
     * The boolean reaches drawStoreMarkers unchanged as its moveMap argument, and every caller in
     * this class passes true.
     */
    private void searchAround(final LatLng center, final int radius, final int maxCount, @Nullable LatLng origin, boolean isUserLocation, String sourcePage) {
        withActivity(host -> searchStores(sourcePage, center, maxCount, radius, origin, isUserLocation, host));
        View searchAreaButton = getViewTarget().getSearchAreaButton();
        // Hidden right away so the button cannot start a second search for the same view.
        if (searchAreaButton != null) searchAreaButton.setVisibility(View.GONE);
    }

    /**
     * Shows a progress popup, logs the search with its source name and sends the request with the
     * active filters and country code.
     */
    private void searchStores(String sourcePage, LatLng center, int maxCount, int radius, LatLng origin, boolean isUserLocation, FragmentActivity fm) {
        AnimatedPopupFragment progressDialog = AnimatedPopupFragment.newInstance();
        progressDialog.showProgress(fm);
        trackSearch(sourcePage);
        new SearchLocationRequest(center.latitude, center.longitude, maxCount, radius, activeFilters, countryCode,
                new PopupErrorHandler(progressDialog, null, fm, errorPopup, connectErrorPopup) {
                    @Override
                    public void onResponse(String response, int statusCode) {
                        super.onResponse(response, statusCode);
                        StoreLocatorPresenter2.this.errorPopup = errorPopup;
                    }

                    @Override
                    public void onWarning(String warning, int statusCode) {
                        super.onWarning(warning, statusCode);
                        // Stores are parsed from the text delivered to onWarning, after the
                        // progress popup is dismissed.
                        progressDialog.dismiss();
                        runOnBackground(() -> parseResponse(warning, origin, isUserLocation));
                    }

                    @Override
                    public void onException(Exception exception) {
                        super.onException(exception);
                        // A ConnectException keeps the handler's connectionErrorPopup in
                        // connectErrorPopup for later requests.
                        if (exception instanceof ConnectException) {
                            StoreLocatorPresenter2.this.connectErrorPopup = connectionErrorPopup;
                        } else {
                            StoreLocatorPresenter2.this.errorPopup = errorPopup;
                        }
                    }

                    private void parseResponse(String response, LatLng pt, boolean isUserLoc) {
                        parseStoresResponse(response, pt, isUserLoc);
                    }
                }).execute();
    }

    private void parseStoresResponse(String response, @Nullable LatLng p, boolean isUserLocation) {
        boolean noHeats = ConfigurationManager.getInstance().isEnabled("STORE_LOCATOR_SETTINGS", "NO_HEATS_MODE_ENABLED");
        Type t = new TypeToken<ArrayList<StoreLocation>>() {
        }.getType();
        // The JSON is read as a list of stores.
        List<StoreLocation> storeList = GsonInstrumentation.fromJson(new Gson(), response, t);
        // Only with a known user position are duplicate positions removed, no-heats exclusions
        // applied and distances set. Without one, the raw list goes through unchanged.
        if (storeList != null && userLocation != null) {
            storeList = Stream.of(storeList)
                    .filter(distinctByKey(StoreLocation::getLatLng))
                    .filterNot(s -> isExcludedInNoHeatsMode(noHeats, s))
                    .collect(com.annimon.stream.Collectors.toList());
            // Distances are set after filtering, so they are measured only for stores that will be
            // kept.
            Stream.of(storeList)
                    .forEach(item -> updateDistance(item));
        }

        onStoresLoaded(storeList, p, isUserLocation);
    }

    // Heatsticks-only stores are matched while the no-heats mode is enabled
    private static boolean isExcludedInNoHeatsMode(boolean noHeats, StoreLocation storeLoc) {
        return noHeats && storeLoc.isHeatsticksOnly();
    }

    /**
     * Stores the distance in metres from userLocation; refreshMarkers sorts by this value.
     */
    private void updateDistance(StoreLocation storeLoc) {
        float dist = distanceTo(userLocation, storeLoc);
        storeLoc.setDistance(dist);
    }

    private float distanceTo(LatLng currentLocation, StoreLocation storeLoc) {
        float[] d = new float[1];
        // Location.distanceBetween writes the distance in metres into the first element of the
        // array.
        Location.distanceBetween(currentLocation.latitude, currentLocation.longitude,
                storeLoc.getLatitude(), storeLoc.getLongitude(), d);
        return d[0];
    }

    /**
     * true slides the peek panel away, and its end runs onSearchAreaUpdated. false runs
     * onSearchAreaUpdated at once.
     */
    private void collapseOverlays(boolean sliceAreaBtn) {
        if (sliceAreaBtn) {
            animateFilterSheet(false);
        } else {
            onSearchAreaUpdated();
        }
    }

    private void onStoresLoadedUi(LatLng center, boolean isUserLoc) {
        refreshMarkers(center, isUserLoc);
    }

    /**
     * Keeps a store only when its types include every active filter. For example, with filters {A,
     * B}, a store with {A, B, C} is kept and one with {A} is dropped. It then sorts nearest first
     * and draws on the main map.
     */
    private void refreshMarkers(LatLng center, boolean isUserLoc) {
        List<StoreLocation> filtered = new ArrayList<>();
        for (StoreLocation loc : stores) {
            if (activeFilters.isEmpty() || loc.getTypeKeys().containsAll(activeFilters)) {
                filtered.add(loc);
            }
        }
        Collections.sort(filtered, (a, b) -> compareStores(a, b));
        GoogleMap m = getViewTarget().getMap();
        // If the main map is not available, stores is still updated but no pins change.
        if (m != null) drawStoreMarkers(m, filtered, storeMarkers, center, isUserLoc);
    }

    private static int compareStores(StoreLocation a, StoreLocation b) {
        // Sorts in ascending order of distance.
        return Double.compare(a.getDistance(), b.getDistance());
    }

    private void showStoreDetail(@NonNull StoreLocation storeLoc) {
        // A screen-view event is logged with the store's name each time a store is shown.
        FirebaseAnalyticsManager.Companion.getInstance().trackFirebaseEvent(new ScreenViewEvent("store detail - " + storeLoc.getName(), "store locator"));
        getViewTarget().getPeekViewDistance().setTextSaveStyle(MapCameraHelper.formatDistance(storeLoc));
        getViewTarget().getPeekViewAddress().setTextSaveStyle(storeLoc.getAddress());
        String localizedName = null;
        // Uses the name from the attributes if there is one, the last match winning, and falls
        // back to getName.
        for (LocationAttribute attrib : storeLoc.getAttributes()) {
            if (StoreLocation.KEY_NAME.equals(attrib.getAttributeCode())) {
                localizedName = attrib.getValue();
            }
        }
        if (localizedName == null) localizedName = storeLoc.getName();
        getViewTarget().getDetailPlaceName().setTextSaveStyle(localizedName);
        getViewTarget().getPeekViewName().setTextSaveStyle(localizedName);

        // Sets the status key from the store's distance bucket; the default case covers any other
        // bucket value.
        if (openingHoursEnabled) {
            switch (storeLoc.getDistanceBucket()) {
                case StoreLocation.BUCKET_100_500:
                    getViewTarget().getPlaceStatus().setControl("OPENS_SOON");
                    break;
                case StoreLocation.BUCKET_0_100:
                    getViewTarget().getPlaceStatus().setControl("OPEN");
                    break;
                case StoreLocation.BUCKET_500_1000:
                    getViewTarget().getPlaceStatus().setControl("CLOSES_SOON");
                    break;
                case StoreLocation.BUCKET_1000_1500:
                    getViewTarget().getPlaceStatus().setControl("CLOSED");
                    break;
                default:
                    getViewTarget().getPlaceStatus().setControl("UNKNOWN");
                    break;
            }
        }
    }

    /**
     * Builds the info rows in a fixed order: hours, address, phone, website, amenities. Null or
     * blank values get no row.
     */
    private void showStoreInfo(@NonNull StoreLocation storeLoc) {
        List<StoreInfo> infoItems = new ArrayList<>();

        String timing = storeLoc.getWorkingHours();
        if (timing != null && !timing.trim().isEmpty()) {
            // Spaces become the &nbsp; HTML entity, so the hours break only at their own line
            // breaks when shown as HTML.
            timing = timing.replace(" ", "&nbsp;");
            infoItems.add(new StoreInfo(StoreInfo.TYPE_HOURS, timing));
        }
        String address = storeLoc.getAddress();
        if (address != null && !address.trim().isEmpty()) infoItems.add(new StoreInfo(StoreInfo.TYPE_ADDRESS, address));
        String contacts = storeLoc.getPhone();
        if (contacts != null && !contacts.trim().isEmpty()) infoItems.add(new StoreInfo(StoreInfo.TYPE_PHONE, contacts));
        String website = storeLoc.getWebSite();
        if (website != null && !website.trim().isEmpty()) infoItems.add(new StoreInfo(StoreInfo.TYPE_WEB, website));

        ConfigurationManager cm = ConfigurationManager.getInstance();
        String devices = cm.localize("STORE_LOCATOR_TAG_DEVICES_TEXT");
        String sticks = cm.localize("STORE_LOCATOR_TAG_STICKS_TEXT");
        String accessories = cm.localize("STORE_LOCATOR_TAG_ACCESSORIES_TEXT");
        String friendlyPointText = cm.localize("STORE_LOCATOR_TAG_IQOS_FRIENDLY_TEXT");
        String appointments = cm.localize("STORE_LOCATOR_TAG_APPOINTMENT_TEXT");
        String pickupText = cm.localize("STORE_LOCATOR_TAG_PICKUPPOINT_TEXT");
        String designMyIqosText = cm.localize("STORE_LOCATOR_TAG_DESIGN_MY_IQOS_TEXT");
        String separatorText = cm.localize("STORE_LOCATOR_SEPARATOR_TEXT");

        boolean iqosFriendlyPointService = false;
        boolean deviceService = false;
        boolean sticksService = false;
        boolean accessoryService = false;
        boolean appointmentService = false;
        boolean pickupService = false;
        boolean designMyIQOS = false;

        String amenitiesText = null;
        String mapPicture = null;

        // A service flag is read only when its localized label exists, so a missing label hides
        // that service. parseBoolean treats only "true", in any case, as true.
        for (LocationAttribute attrib : storeLoc.getAttributes()) {
            if (StoreLocation.KEY_AMENITIES.equalsIgnoreCase(attrib.getAttributeCode())) {
                String infoText = attrib.getValue();
                if (infoText != null && !infoText.trim().isEmpty()) amenitiesText = infoText;
            } else if (StoreLocation.KEY_MAP_PICTURE.equalsIgnoreCase(attrib.getAttributeCode())) {
                mapPicture = attrib.getValue();
            } else if (StoreLocation.KEY_IS_FRIENDLY_PLACE.equalsIgnoreCase(attrib.getAttributeCode())) {
                if (friendlyPointText != null) iqosFriendlyPointService = Boolean.parseBoolean(attrib.getValue());
            } else if (StoreLocation.KEY_IS_DEVICES.equalsIgnoreCase(attrib.getAttributeCode())) {
                if (devices != null) deviceService = Boolean.parseBoolean(attrib.getValue());
            } else if (StoreLocation.KEY_IS_HEATSTICKS.equalsIgnoreCase(attrib.getAttributeCode())) {
                if (sticks != null) sticksService = Boolean.parseBoolean(attrib.getValue());
            } else if (StoreLocation.KEY_IS_ACCESSORIES.equalsIgnoreCase(attrib.getAttributeCode())) {
                if (accessories != null) accessoryService = Boolean.parseBoolean(attrib.getValue());
            } else if (StoreLocation.KEY_IS_APPOINTMENT.equalsIgnoreCase(attrib.getAttributeCode())) {
                if (appointments != null) appointmentService = Boolean.parseBoolean(attrib.getValue());
            } else if (StoreLocation.KEY_IS_PICKUP_POINT.equalsIgnoreCase(attrib.getAttributeCode())) {
                if (pickupText != null) pickupService = Boolean.parseBoolean(attrib.getValue());
            } else if (StoreLocation.KEY_IS_DESIGN_MY_IQOS.equalsIgnoreCase(attrib.getAttributeCode())) {
                if (designMyIqosText != null) designMyIQOS = Boolean.parseBoolean(attrib.getValue());
            }
        }

        // The earlier store's image load is cancelled first, so a late image cannot appear for
        // this store.
        cancelImageLoad();
        if (mapPicture != null && !mapPicture.trim().isEmpty()) {
            // INVISIBLE keeps the image's space in the layout. showStoreImageView makes it visible
            // once the load finishes.
            getViewTarget().getStoreDetailImage().setVisibility(View.INVISIBLE);
            imageRequest = ImageRequest.with(getViewTarget().getStoreDetailImage()).noPlaceholder()
                    .onLoaded(() -> showStoreImageView());
            imageRequest.load(mapPicture);
        } else {
            getViewTarget().getStoreDetailImage().setVisibility(View.INVISIBLE);
        }

        // Joins the offered services in a fixed order, with the separator only between items. For
        // example, devices and accessories give the devices label, then the separator, then the
        // accessories label.
        StringBuilder servicesBuilder = new StringBuilder();

        if (deviceService) {
            servicesBuilder.append(devices);
        }
        if (sticksService) {
            if (servicesBuilder.length() > 0) {
                servicesBuilder.append(separatorText);
            }
            servicesBuilder.append(sticks);
        }
        if (accessoryService) {
            if (servicesBuilder.length() > 0) {
                servicesBuilder.append(separatorText);
            }
            servicesBuilder.append(accessories);
        }
        if (iqosFriendlyPointService) {
            if (servicesBuilder.length() > 0) {
                servicesBuilder.append(separatorText);
            }
            servicesBuilder.append(friendlyPointText);
        }
        if (appointmentService) {
            if (servicesBuilder.length() > 0) {
                servicesBuilder.append(separatorText);
            }
            servicesBuilder.append(appointments);
        }
        if (pickupService) {
            if (servicesBuilder.length() > 0) {
                servicesBuilder.append(separatorText);
            }
            servicesBuilder.append(pickupText);
        }
        if (designMyIQOS) {
            if (servicesBuilder.length() > 0) {
                servicesBuilder.append(separatorText);
            }
            servicesBuilder.append(designMyIqosText);
        }

        if (!servicesBuilder.toString().isEmpty()) {
            // The services line goes under any amenities text, on a new line.
            if (amenitiesText != null && !amenitiesText.isEmpty()) {
                amenitiesText += ("\n" + servicesBuilder.toString());
            } else {
                amenitiesText = servicesBuilder.toString();
            }
        }

        if (amenitiesText != null && !amenitiesText.isEmpty()) {
            infoItems.add(new StoreInfo(StoreInfo.TYPE_AMENITIES, amenitiesText));
        }

        getViewTarget().showPlaceInfo(infoItems);
    }

    private void showStoreImageView() {
        // Called when the image has loaded.
        if (getViewTarget().getStoreDetailImage() != null) {
            getViewTarget().getStoreDetailImage().setVisibility(View.VISIBLE);
        }
    }

    private void cancelImageLoad() {
        if (imageRequest != null) imageRequest.cancel();
    }

    private void trackDirections(StoreLocation store) {
        Bundle bundle = new Bundle();
        bundle.putString("storeName", store.getName());
        // The directions event carries the store's name and location id.
        bundle.putString("storeId", store.getLocationGuid());
        FirebaseAnalyticsManager.Companion.getInstance().logEvent("storeFinderGetDirection", bundle);
    }

    private void trackSearch(String placeName) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "storeFinder");
        // searchValue is the search source, such as "area" or "filter", not text the user typed.
        bundle.putString("searchValue", placeName);
        FirebaseAnalyticsManager.Companion.getInstance().logEvent("search", bundle);
    }

    /**
     * Replaces the map's default info window with an inflated no_info_window layout. The context
     * must be an Activity because of the cast in getInfoWindow.
     */
    private class StoreInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
        private final Context context;

        StoreInfoWindowAdapter(Context context) {
            this.context = context;
        }

        @Override
        public View getInfoWindow(Marker marker) {
            // Returning a full window means the map never asks for getInfoContents.
            return ((Activity) context).getLayoutInflater().inflate(R.layout.no_info_window, null);
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }
    }

}
