package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.brarera.iqos.main.fragments.store_locator.StoreLocatorFragment;
import com.brarera.store.PMIAPPM06543.R;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import playstub.SimulatedMap;

/** Store locator jobs from the launcher: stores near the user's place, a searched place, a filter, a store's details. */
@RunWith(RobolectricTestRunner.class)
public class StoreLocatorJobsTest {

    private static final LatLng BOUTIQUE_LAUSANNE = new LatLng(46.521, 6.6335);
    private static final LatLng KIOSK_LAUSANNE = new LatLng(46.5167, 6.6291);
    private static final LatLng STORE_GENEVA = new LatLng(46.203, 6.148);

    /**
     * More, "Find a store": the map's ready callback searches around the configured place; a place
     * typed and picked from the suggestions; the "Devices" filter, then "Repair service"; a store's marker, its details,
     * directions in the maps app; then Contact us: "Call us" and "Show stores". The search field, the map, the
     * filter rows and the store's lines stand apart.
     */
    @Test
    public void findAStoreSearchAPlaceFilterDetailsDirectionsAndCall() throws Exception {
        new SimulatedPhone().phoneWithBluetooth();
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(maps);
        IntentFilter navigation = new IntentFilter(Intent.ACTION_VIEW);
        navigation.addCategory(Intent.CATEGORY_DEFAULT);
        navigation.addDataScheme("google.navigation");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(maps, navigation);
        StartDriver.startBackend();
        StartDriver app = new StartDriver();
        app.walkToGlobal();

        assertTrue(app.step("tap:More"));
        assertTrue(app.step("tap:Find a store"));
        Fragment locator = SimulatedPhone.shown(app, StoreLocatorFragment.class);
        assertNotNull(app.describe(), locator);
        SimulatedMap map = SimulatedMap.in(locator.getView().findViewById(R.id.store_locator_map));
        // the locator waits up to two seconds (real time) for a location fix before it takes the configured place
        for (int i = 0; i < 40 && storesOn(map).size() < 2; i++) {
            app.settle(500);
        }
        List<LatLng> near = storesOn(map);
        assertTrue(near.toString(), near.containsAll(List.of(BOUTIQUE_LAUSANNE, KIOSK_LAUSANNE)) && !near.contains(STORE_GENEVA));
        // the search field, the map under it and the filter rows (their sheet closed) stand apart, the map in the window
        View mapView = locator.getView().findViewById(R.id.store_locator_map);
        Rect search = StartDriver.onScreen(locator.getView().findViewById(R.id.search_control_input));
        Rect mapRect = StartDriver.onScreen(mapView);
        Rect filters = StartDriver.onScreen(locator.getView().findViewById(R.id.filter_list));
        assertTrue(search + " " + mapRect + " " + filters, mapRect.height() > 0 && StartDriver.onScreen(locator.getView()).contains(mapRect)
                && !Rect.intersects(search, mapRect) && !Rect.intersects(search, filters) && !Rect.intersects(mapRect, filters));
        // the search and filter icons show
        assertEquals(List.of(), StartDriver.iconsWithoutImage(locator.getView(), R.id.search_control_right_frame, R.id.filter_fab));

        // a place typed in the search field and picked from the suggestions: stores around it
        // the user touches the field and types (the phone's window manager shows the app's window and focuses it;
        // frames come with the clock, as on a device)
        ShadowChoreographer.setPaused(true);
        Object window = app.current().getWindow().getDecorView().getViewRootImpl();
        ReflectionHelpers.callInstanceMethod(window, "handleAppVisibility", ReflectionHelpers.ClassParameter.from(boolean.class, true));
        ReflectionHelpers.callInstanceMethod(window, "windowFocusChanged", ReflectionHelpers.ClassParameter.from(boolean.class, true));
        app.settle(500);
        locator.getView().findViewById(R.id.search_control_input).requestFocus();
        assertTrue(app.step("type:search_control_input=Genev"));
        assertTrue(app.describe(), tapSuggestion(app, "Geneva"));
        assertTrue(storesOn(map).toString(), storesOn(map).contains(STORE_GENEVA));

        // the filter sheet: its rows' texts, the "Devices" filter, closed: only stores that sell devices
        assertTrue(app.step("tap:filter_fab"));
        assertTrue(app.describe(), app.visibleTexts().contains("Stores that sell devices"));
        assertEquals(List.of(), StartDriver.iconsWithoutImage(locator.getView(), R.id.filter_close));
        assertTrue(app.step("tap:Stores that sell devices"));
        assertTrue(app.step("tap:filter_close"));
        List<LatLng> devices = storesOn(map);
        assertTrue(devices.toString(), devices.contains(BOUTIQUE_LAUSANNE) && !devices.contains(KIOSK_LAUSANNE));
        // "Repair service" in its place: the boutique that sells devices and repairs them, not the Geneva store that only sells
        assertTrue(app.step("tap:filter_fab"));
        assertTrue(app.step("tap:Stores that sell devices"));
        assertTrue(app.step("tap:Stores that repair devices"));
        assertTrue(app.step("tap:filter_close"));
        List<LatLng> repair = storesOn(map);
        assertTrue(repair.toString(), repair.contains(BOUTIQUE_LAUSANNE) && !repair.contains(STORE_GENEVA) && !repair.contains(KIOSK_LAUSANNE));

        // a store's marker: its name and address, then its details and directions in the maps app
        for (SimulatedMap.MarkerRecord r : map.markers()) {
            if (r.position.equals(BOUTIQUE_LAUSANNE)) {
                map.tapMarker(r);
            }
        }
        app.settle(3000);
        assertTrue(app.describe(), app.visibleTexts().contains("IQOS Boutique Lausanne"));
        // its name, address and distance apart from each other and from the rest of the map's column (the filter sheet lies over it)
        assertEquals(List.of(), StartDriver.overlaps((View) mapView.getParent()));
        assertTrue(app.step("tap:peek_view_layout"));
        assertTrue(app.describe(), app.visibleTexts().containsAll(List.of("+41215550101", "https://example.com/stores/lausanne")));
        assertEquals(List.of(), StartDriver.iconsWithoutImage(locator.getView(), R.id.sheet_icon_navigation));
        // the details share the column with the map, which keeps a height; their last line scrolls into the screen
        assertTrue(StartDriver.onScreen(mapView).height() > 0);
        View details = locator.getView().findViewById(R.id.detail_layout);
        details.scrollTo(0, ((ViewGroup) details).getChildAt(0).getHeight());
        Rect site = StartDriver.onScreen(StartDriver.find(details, "https://example.com/stores/lausanne"));
        assertTrue(site.toString(), StartDriver.onScreen(locator.getView()).contains(site));
        assertTrue(app.tap("sheet_icon_navigation"));
        Intent directions = shadowOf(app.current()).peekNextStartedActivity();
        assertEquals("google.navigation:q=46.521,6.6335", directions.getDataString());
        assertEquals("com.google.android.apps.maps", directions.getPackage());
        app.settle(2000);

        // Contact us: "Call us" dials the configured number, "Show stores" opens the store locator
        assertTrue(app.step("tap:More"));
        assertTrue(app.step("tap:Contact us"));
        assertTrue(app.tap("Call us"));
        Intent call = shadowOf(app.current()).peekNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+34900000000", call.getDataString());
        app.settle(2000);
        assertTrue(app.step("tap:Show stores"));
        assertNotNull(app.describe(), SimulatedPhone.shown(app, StoreLocatorFragment.class));
    }

    /** Where the markers on the map stand. */
    private static List<LatLng> storesOn(SimulatedMap map) {
        List<LatLng> stores = new ArrayList<>();
        for (SimulatedMap.MarkerRecord r : map.markers()) {
            stores.add(r.position);
        }
        return stores;
    }

    /** Taps a row of the drop-down that shows under a field (a popup window over the activity). */
    private static boolean tapSuggestion(StartDriver app, String text) {
        List<View> windows = ReflectionHelpers.callInstanceMethod(WindowManagerGlobal.getInstance(), "getWindowViews");
        for (View window : windows) {
            View row = window == app.current().getWindow().getDecorView() ? null : StartDriver.find(window, text);
            while (row != null && !(row.getParent() instanceof AdapterView)) {
                row = row.getParent() instanceof View ? (View) row.getParent() : null;
            }
            if (row != null) {
                AdapterView<?> list = (AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                app.settle(8000);
                return true;
            }
        }
        return false;
    }
}
