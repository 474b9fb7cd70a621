package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brarera.iqos.main.fragments.store_locator_2.StoreLocatorFragment;
import com.brarera.iqos.main.fragments.store_locator_2.filter.FilterFragment;
import com.brarera.store.PMIAPPM06543.R;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import playstub.SimulatedMap;

/**
 * The new store locator (STORE_LOCATOR), where the code opens it: a section link followed before
 * sign-up (GlobalActivity sends STORE_LOCATOR to the market's STORES link, the old locator). The
 * second country's Important information, which a non-smoker gets, links it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewStoreLocatorJobTest {

    private static final LatLng BOUTIQUE_LAUSANNE = new LatLng(46.521, 6.6335);
    private static final LatLng KIOSK_LAUSANNE = new LatLng(46.5167, 6.6291);
    private static final LatLng STORE_ZURICH = new LatLng(47.3725, 8.539);

    /**
     * Second country, "No, I don't smoke", Important information's "Find a store": the user declines
     * the location; the stores near a place the map is moved to ("search this location"); the
     * "Devices" filter (STORE_LOCATOR_FILTERS); the nearest store's card: its details; "Tobacco
     * sticks" in its place. The cards' lines stand apart, their and the details' directions controls read "Get
     * directions", and a store without opening hours (Zurich) shows no empty hours lines.
     */
    @Test
    public void findAStoreBeforeSignUpNearAPlaceFilterAndDetails() throws Exception {
        StartDriver.startBackend();
        StartDriver app = new StartDriver();
        app.launch();
        app.settle(20000);
        List<String> steps = new ArrayList<>(List.of(StartDriver.SECOND_COUNTRY));
        steps.addAll(List.of("tap:Confirm", "pick:age_gate_picker_years=1990", "tap:Confirm", "tap:No, I don't smoke", "tap:Find a store"));
        for (String step : steps) {
            assertTrue(step + " in " + app.describe(), app.step(step));
        }
        Fragment locator = SimulatedPhone.shown(app, StoreLocatorFragment.class);
        assertNotNull(app.describe(), locator);

        // the system asks for the location; the user declines
        ShadowActivity.PermissionsRequest asked = shadowOf(app.current()).getLastRequestedPermission();
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        app.current().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        app.settle(8000);
        SimulatedMap map = SimulatedMap.in(locator.getView());
        assertTrue(storesOn(map).toString(), storesOn(map).containsAll(List.of(BOUTIQUE_LAUSANNE, KIOSK_LAUSANNE, STORE_ZURICH)));
        // without her location the map starts at the market's place: no marker stands at (0, 0)
        assertFalse(storesOn(map).toString(), storesOn(map).contains(new LatLng(0, 0)));
        // the back, search and filter icons show
        assertEquals(List.of(), StartDriver.iconsWithoutImage(locator.getView(), R.id.store_locator_back_button, R.id.store_locator_search_button, R.id.store_locator_filter_button));

        // the user moves the map to Zurich and searches there: the nearest store comes first
        map.zoomTo(12);
        map.panTo(STORE_ZURICH);
        app.settle(2000);
        assertTrue(app.visibleTexts().toString(), app.step("tap:Search this location"));
        ViewPager2 pager = locator.getView().findViewById(R.id.store_locator_stores_pager);
        View first = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
        assertNotNull(app.visibleTexts().toString(), StartDriver.find(first, "IQOS Store Zurich"));
        // the cards' names, addresses, distances, statuses and icons stand apart, and the search bar's icons and field;
        // each card's directions control in words
        assertEquals(List.of(), StartDriver.overlaps(locator.getView().findViewById(R.id.store_locator_bottom_sheet)));
        assertEquals(List.of(), StartDriver.overlaps(locator.getView().findViewById(R.id.store_locator_top_container)));
        // on the default window the cards' sheet starts below the search field and its button
        Rect search = StartDriver.onScreen(locator.getView().findViewById(R.id.store_locator_search_button));
        Rect sheet = StartDriver.onScreen(locator.getView().findViewById(R.id.store_locator_bottom_sheet));
        assertTrue(search + " " + sheet, search.bottom <= sheet.top);
        assertNotNull(StartDriver.find(first.findViewById(R.id.item_store_get_direction_small_button_container), "Get directions"));

        // Zurich's details (a store with no opening hours), tapped again when the first tap does not open them
        RecyclerView details = locator.getView().findViewById(R.id.store_locator_recycler_view);
        assertTrue(app.step("tap:IQOS Store Zurich"));
        for (int i = 0; i < 3 && StartDriver.find(details, "IQOS Store Zurich") == null; i++) {
            Thread.sleep(1600);
            assertTrue(app.step("tap:IQOS Store Zurich"));
        }
        assertNotNull(app.visibleTexts().toString(), StartDriver.find(details, "IQOS Store Zurich"));
        // below the search field, no empty opening-hours lines, the big directions control in words
        assertFalse(Rect.intersects(StartDriver.onScreen(details), StartDriver.onScreen(locator.getView().findViewById(R.id.store_locator_search_view))));
        for (int id : new int[] {R.id.item_store_working_hours_title, R.id.item_store_working_hours_description, R.id.item_store_working_hours_arrow, R.id.item_store_working_hours_icon}) {
            assertFalse(details.getResources().getResourceEntryName(id), details.findViewById(id).isShown());
        }
        assertNotNull(StartDriver.find(details.findViewById(R.id.item_store_general_get_direction_big_button_container), "Get directions"));

        // the filter screen: "Devices" confirmed; the kiosk that sells only sticks goes
        assertTrue(app.step("tap:store_locator_filter_button"));
        assertNotNull(app.describe(), SimulatedPhone.shown(app, FilterFragment.class));
        // its Confirm and Cancel hidden until the selection changes
        assertFalse(app.current().findViewById(R.id.store_locator_2_filters_confirm_button).isShown());
        assertFalse(app.current().findViewById(R.id.store_locator_2_filters_cancel_button).isShown());
        assertEquals(List.of(), StartDriver.iconsWithoutImage(app.current().getWindow().getDecorView(), R.id.store_locator_2_filters_close_button));
        assertTrue(app.visibleTexts().toString(), app.step("tap:Devices"));
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().containsAll(List.of("Confirm", "Cancel")));
        // the rows' marks have a size and tell the picked filter from another
        View screen = app.current().getWindow().getDecorView();
        View on = ((View) StartDriver.find(screen, "Devices").getParent()).findViewById(R.id.filters_item_flag_icon);
        View off = ((View) StartDriver.find(screen, "Tobacco sticks").getParent()).findViewById(R.id.filters_item_flag_icon);
        assertTrue(on.getHeight() > 0 && on.getBackground() != null
                && on.getBackground().getCurrent().getConstantState() != off.getBackground().getCurrent().getConstantState());
        assertTrue(app.step("tap:Confirm"));
        assertTrue(storesOn(map).toString(), storesOn(map).contains(BOUTIQUE_LAUSANNE) && !storesOn(map).contains(KIOSK_LAUSANNE));

        // the nearest store's card (its pin already highlighted): its details (name, address, opening hours)
        assertTrue(app.step("tap:IQOS Boutique Lausanne"));
        details = locator.getView().findViewById(R.id.store_locator_recycler_view);
        for (String text : List.of("IQOS Boutique Lausanne", "Rue de Bourg 10, 1003 Lausanne, VD, CH", "Mo-Sa 09:00-19:00")) {
            assertNotNull(text + " in " + app.visibleTexts(), StartDriver.find(details, text));
        }
        // the small directions button in words; no contact line for a store with no mobile number
        assertNotNull(app.visibleTexts().toString(), StartDriver.find(details, "Get directions"));
        assertFalse(details.findViewById(R.id.item_store_contact_title).isShown());
        // the opening hours' arrow and the directions arrow show
        assertEquals(List.of(), StartDriver.iconsWithoutImage(details, R.id.item_store_working_hours_arrow, R.id.item_store_get_direction_small_button_arrow));
        // further down, its services by their texts
        details.scrollToPosition(details.getAdapter().getItemCount() - 1);
        app.settle(1000);
        assertNotNull(app.visibleTexts().toString(), StartDriver.find(details, "Repair service"));
        assertNotNull(app.visibleTexts().toString(), StartDriver.find(details, "Devices"));

        // "Tobacco sticks" in place of "Devices": only the kiosk that sells them
        assertTrue(app.step("tap:store_locator_filter_button"));
        assertTrue(app.visibleTexts().toString(), app.step("tap:Devices"));
        assertTrue(app.visibleTexts().toString(), app.step("tap:Tobacco sticks"));
        assertTrue(app.step("tap:store_locator_2_filters_confirm_button"));
        assertTrue(storesOn(map).toString(), storesOn(map).contains(KIOSK_LAUSANNE) && !storesOn(map).contains(BOUTIQUE_LAUSANNE));
    }

    /** Where the markers on the map stand. */
    private static List<LatLng> storesOn(SimulatedMap map) {
        List<LatLng> stores = new ArrayList<>();
        for (SimulatedMap.MarkerRecord r : map.markers()) {
            stores.add(r.position);
        }
        return stores;
    }
}
