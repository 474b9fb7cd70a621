/*
 * Opens the Realm database before each test, empties it and clears the stored user. The tests then
 * drive the singleton stores directly: token slots, anonymized consumer ids, the user record,
 * holder devices and notifications. Helpers build tokens and connected-care notifications with
 * fixed fields, and a polling wait covers the one write that lands asynchronously.
 */
package com.brarera.iqos.reader.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brarera.iqos.data.response.AuthToken;
import com.brarera.iqos.reader.storage.helpers.AuthenticationTokenStore;
import com.brarera.iqos.reader.storage.helpers.ConsumerUuidStore;
import com.brarera.iqos.reader.storage.helpers.HolderDeviceStore;
import com.brarera.iqos.reader.storage.helpers.UserStore;
import com.brarera.iqos.reader.storage.helpers.notification.NotificationStore;
import com.brarera.iqos.reader.storage.objects.device.HolderDeviceRealm;
import com.brarera.iqos.reader.storage.objects.notification.NotificationObject;
import com.brarera.iqos.reader.storage.objects.notification.NotificationObject.NotificationSource;
import com.brarera.iqos.reader.storage.objects.user.UserObject;
import com.brarera.iqos.reader.storage.wrapper.notification.Notification2;

import io.realm.Realm;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The stores on the in-memory Realm, opened as IQOSApplication does it through RealmHelper.init.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmStoresTest {

    @Before
    public void openStorage() {
        // init sets up the Realm the stores use, so it must run before clearDB and any store call;
        // clearDB then removes rows left by earlier tests.
        RealmHelper.init(RuntimeEnvironment.getApplication());
        RealmHelper.clearDB();
        // The user is cleared as well, so the first setIntToken in the user test runs with no user
        // present.
        UserStore.getInstance().clearUser();
    }

    private static AuthToken token(String accessToken) {
        AuthToken token = new AuthToken();
        token.setAccessToken(accessToken);
        // Only the access token varies between tokens. The expiry of 3600 and issue time of 1000
        // are fixed, so the round trip of expiresIn can be checked.
        token.setExpiresIn(3600L);
        token.setIssuedAt(1000L);
        return token;
    }

    private static NotificationObject notification(String chargerSerial, String deviceSerial, long timestamp) {
        NotificationObject object = new NotificationObject();
        // The source is always connected care; only the charger serial, the serial of the device
        // with the error and the timestamp vary.
        object.setSource(NotificationSource.CONNECTED_CARE);
        object.setChargerDeviceSerialNumber(chargerSerial);
        object.setDeviceWithErrorSerialNumber(deviceSerial);
        object.setTimestamp(timestamp);
        return object;
    }

    /** setViewed writes in an async transaction. */
    private static void waitUntilViewed(NotificationStore store) throws InterruptedException {
        // Polls at most 200 times with 10 ms sleeps, about 2 s in all, and returns without failing
        // if the flag never turns true, leaving the caller's assertions to catch it. It reads the
        // first stored notification, so it fits a store holding one.
        for (int i = 0; i < 200 && !store.getAllNotifications().get(0).isViewed(); i++) {
            Thread.sleep(10);
        }
    }

    @Test
    public void tokenStoreKeepsTwoSlots() {
        AuthenticationTokenStore store = AuthenticationTokenStore.getInstance();

        assertTrue(store.saveFirstToken(token("a")));
        assertTrue(store.saveSecondToken(token("b")));
        // Saving to the first slot again replaces a with c and leaves slot two holding b.
        assertTrue(store.saveFirstToken(token("c")));

        assertEquals("c", store.getFirstToken().getAccessToken());
        assertEquals(3600L, (long) store.getFirstToken().getExpiresIn());
        assertEquals("b", store.getSecondToken().getAccessToken());
    }

    @Test
    public void savingNullTokenEmptiesOnlyItsSlot() {
        AuthenticationTokenStore store = AuthenticationTokenStore.getInstance();
        store.saveFirstToken(token("a"));
        store.saveSecondToken(token("b"));

        // A null token still counts as a successful save and empties slot one only.
        assertTrue(store.saveFirstToken(null));

        assertNull(store.getFirstToken());
        assertEquals("b", store.getSecondToken().getAccessToken());
    }

    @Test
    public void anonymizedIdIsCreatedOncePerConsumer() {
        ConsumerUuidStore store = ConsumerUuidStore.getInstance();

        String first = store.getOrCreateAnonymizedConsumerId("consumer-1");

        // The same consumer id gets back the id created on the first call, while another consumer
        // gets a different one.
        assertEquals(first, store.getOrCreateAnonymizedConsumerId("consumer-1"));
        assertNotEquals(first, store.getOrCreateAnonymizedConsumerId("consumer-2"));
    }

    @Test
    public void userIsUpsertedByConsumerIdAndSettersWriteThrough() {
        UserStore store = UserStore.getInstance();
        // Setting the token before any user is saved returns false.
        assertFalse(store.setIntToken("t0"));

        UserObject user = new UserObject();
        user.setConsumerId("c1");
        user.setLu("lu");
        assertTrue(store.saveObject(user));
        UserObject again = new UserObject();
        again.setConsumerId("c1");
        again.setLu("lu2");
        // A second object with the same consumerId replaces the first instead of adding a row, as
        // the count of one below checks.
        assertTrue(store.saveObject(again));
        assertTrue(store.setIntToken("t1"));

        // try-with-resources closes the Realm instance opened for the check.
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(1, realm.where(UserObject.class).count());
            UserObject stored = realm.where(UserObject.class).equalTo("consumerId", "c1").findFirst();
            assertEquals("lu2", stored.getLu());
            assertEquals("t1", stored.getIntToken());
        }
    }

    @Test
    public void removedHolderIsNoLongerStored() {
        HolderDeviceStore store = HolderDeviceStore.getInstance();
        HolderDeviceRealm holder = new HolderDeviceRealm();
        holder.setDeviceNumber(7L);
        holder.setDeviceSerialNumber("H7");
        holder.setStatus("REGISTERED");
        assertTrue(store.saveModel(holder));
        // The holder is found by the serial it was saved with, which confirms the save before the
        // removal.
        assertEquals("H7", store.getDeviceBySerial("H7").getSerialNumber());

        assertTrue(store.removeModel(holder));

        assertNull(store.getDeviceBySerial("H7"));
    }

    @Test
    public void jalneNorNotificationsAreFoundAndDeletedBySerial() {
        NotificationStore store = NotificationStore.getInstance();
        store.insert(notification("C1", "H1", 10));
        store.insert(notification("C1", "H2", 20));
        store.insert(notification("C2", "H3", 30));

        assertEquals(2, store.getJalneNorNotifications("C1").size());

        // Deleting by the serial of the device with the error removes only the H1 record; the C2
        // notification stays, leaving two in all.
        store.deleteJalneNorForDevice("H1");

        List<Notification2> left = store.getJalneNorNotifications("C1");
        assertEquals(1, left.size());
        assertEquals(20, left.get(0).getTimestamp());
        assertEquals(2, store.getAllNotifications().size());
    }

    @Test
    public void dismissedNotificationsLeaveTheUndismissedListNewestFirst() {
        NotificationStore store = NotificationStore.getInstance();
        store.insert(notification("C1", "H1", 10));
        store.insert(notification("C1", "H2", 30));
        store.insert(notification("C1", "H3", 20));

        List<Notification2> undismissed = store.getUndismissedNotifications();
        assertEquals(30, undismissed.get(0).getTimestamp());
        assertEquals(20, undismissed.get(1).getTimestamp());

        Notification2 newest = undismissed.get(0);
        newest.setDismissed(true);
        // The wrapper's flag is changed first and then written back through the store.
        assertTrue(store.setDismissed(newest));

        undismissed = store.getUndismissedNotifications();
        assertEquals(2, undismissed.size());
        // The dismissed newest item at 30 is gone, so 20 now leads the remaining two.
        assertEquals(20, undismissed.get(0).getTimestamp());
    }

    @Test
    public void reshowingTroubleshootingResetsViewedButDismissingKeepsIt() throws Exception {
        NotificationStore store = NotificationStore.getInstance();
        // The boolean is the dismissed state asked for, as the checks below show; a first call
        // with false returns a record not yet viewed.
        Notification2 shown = store.getOrCreateAutomaticTroubleshooting(false);
        shown.setViewed(true);
        store.setViewed(shown);
        waitUntilViewed(store);

        // Asking for it dismissed returns the same record, with viewed still set.
        Notification2 dismissed = store.getOrCreateAutomaticTroubleshooting(true);
        assertEquals(shown.getId(), dismissed.getId());
        assertTrue(dismissed.isDismissed());
        assertTrue(dismissed.isViewed());

        // Asking for it shown again reuses the same id but clears both flags, and no second record
        // is created.
        Notification2 reshown = store.getOrCreateAutomaticTroubleshooting(false);
        assertEquals(shown.getId(), reshown.getId());
        assertFalse(reshown.isDismissed());
        assertFalse(reshown.isViewed());
        assertEquals(1, store.getAllNotifications().size());
    }
}
