/*
 * Checks that two section names map to the same store-locator fragment. It also checks that stores
 * parsed from a sample location-service reply, given distances from a search point and sorted by
 * them, put the nearest store first.
 */
package com.brarera.iqos.main.fragments.store_locator_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brarera.iqos.data.StoreLocation;
import com.brarera.iqos.helpers.GsonHelper;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import navigation.FragmentFactory;

/**
 * The store locator: both of its section names open it, and the stores the location service
 * returns are listed nearest first from the point searched around.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreLocatorScreensTest {

    @Test
    public void bothSectionNamesOpenTheStoreLocator() {
        assertTrue(FragmentFactory.createFragmentByName("STORE_LOCATOR") instanceof StoreLocatorFragment);
        assertTrue(FragmentFactory.createFragmentByName("STORES") instanceof StoreLocatorFragment);
    }

    @Test
    public void storesAreListedNearestFirstFromThePoint() {
        String reply = "[{\"LocationGuid\":\"g\",\"SystemName\":\"Geneva\",\"Latitude\":46.203,\"Longitude\":6.148,\"LocationAttributes\":[]},"
                + "{\"LocationGuid\":\"l\",\"SystemName\":\"Lausanne\",\"Latitude\":46.521,\"Longitude\":6.6335,\"LocationAttributes\":[]}]";
        // The anonymous TypeToken subclass keeps the generic list type, which Gson needs in order
        // to build StoreLocation items instead of maps.
        List<StoreLocation> stores = GsonHelper.createGson().fromJson(reply, new TypeToken<ArrayList<StoreLocation>>() {
        }.getType());

        LatLng point = new LatLng(46.5197, 6.6323);
        for (StoreLocation store : stores) {
            // The sort below reads getDistance, so every store must be updated from the point
            // first.
            store.updateDistance(point);
        }
        stores.sort(Comparator.comparingDouble(StoreLocation::getDistance));

        assertEquals("Lausanne", stores.get(0).getName());
        assertTrue(stores.get(0).getDistance() < 1_000);
        // The point lies about 0.0013 degrees of latitude and 0.0012 of longitude from the
        // Lausanne store, roughly 170 m. It lies about 0.32 and 0.48 degrees from the Geneva
        // store, roughly 51 km. These two distances fall on either side of the asserted bounds.
        assertTrue(stores.get(1).getDistance() > 40_000);
    }
}
