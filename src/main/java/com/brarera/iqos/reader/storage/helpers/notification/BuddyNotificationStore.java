/*
 * Keeps buddy notifications in the default Realm behind a singleton that saves, lists, counts,
 * finds the newest and deletes them. Each operation opens its own Realm in try-with-resources,
 * makes writes in one transaction through a private static helper, and catches any Exception, so
 * failures show as false, 0, null, an empty list or no change. Every write helper calls
 * ForegroundNotifier.notifyAsync inside the transaction after changing data, so the notifier hears
 * about each change. Removal by id notifies only when a matching row was found.
 */
package com.brarera.iqos.reader.storage.helpers.notification;

import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.brarera.iqos.reader.storage.RealmRepository;
import com.brarera.iqos.reader.storage.objects.notification.BuddyNotificationObject;
import com.brarera.iqos.reader.storage.wrapper.notification.BuddyNotification;
import com.brarera.iqos.service.ForegroundNotifier;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Collections;
import java.util.List;

import io.reactivex.annotations.NonNull;

public class BuddyNotificationStore extends RealmRepository<BuddyNotificationObject> {

    private static final String TAG = "h";

    private static class InstanceHolder {
        private final static BuddyNotificationStore INSTANCE = new BuddyNotificationStore();
    }

    public static BuddyNotificationStore getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private BuddyNotificationStore() {
    }

    /**
     * Only the wrapper's id is used: the stored row with that ID is deleted, and a missing row
     * means nothing is deleted and no notification is sent.
     */
    public synchronized void removeNotification(BuddyNotification notification) {
        try (final Realm realm = getDefaultRealm()) {
            realm.executeTransaction(r -> removeNotificationById(notification, r));
        } catch (Exception ignored) {
        }
    }

    public synchronized void clearAll() {
        try (final Realm realm = getDefaultRealm()) {
            // realm.delete with a class removes every BuddyNotificationObject row in a single
            // call.
            realm.executeTransaction(r -> removeAll(r));
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns true when the transaction completes and false on any Exception; deleteFromRealm
     * throws for an object that is not managed by Realm, which ends in false.
     */
    @Override
    public boolean delete(BuddyNotificationObject buddyNotification) {
        try (final Realm realm = getDefaultRealm()) {
            realm.executeTransaction(r -> deleteObject(buddyNotification, r));
            return true;
        } catch (Exception ignored) {
        }
        return false;
    }

    @NonNull
    public synchronized List<BuddyNotification> findAll() {
        try (final Realm realm = getDefaultRealm()) {
            final RealmResults<BuddyNotificationObject> realmResults = realm.where(BuddyNotificationObject.class)
                    .findAll();

            if (realmResults != null && !realmResults.isEmpty()) {
                // Wrapping happens while the Realm is still open, because the managed results
                // cannot be read after try-with-resources closes it.
                return Stream.of(realmResults).map(BuddyNotification::new).toList();
            }
        } catch (Exception ignored) {
        }

        return Collections.emptyList();
    }

    /**
     * Returns 0 both when the store is empty and when opening or querying fails, so a caller
     * cannot tell those cases apart.
     */
    public synchronized long count() {
        try (final Realm realm = getDefaultRealm()) {
            return realm.where(BuddyNotificationObject.class).count();
        } catch (Exception ignored) {
        }
        return 0;
    }

    @Nullable
    public synchronized BuddyNotification findLatest() {
        try (final Realm realm = getDefaultRealm()) {
            // Sorting by TIMESTAMP descending and taking the first row yields the notification
            // with the largest timestamp; null means the store is empty or the query failed.
            final BuddyNotificationObject item = realm.where(BuddyNotificationObject.class)
                    .sort(BuddyNotificationObject.TIMESTAMP, Sort.DESCENDING)
                    .findFirst();

            if (item != null) {
                return new BuddyNotification(item);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    @Override
    public synchronized boolean save(BuddyNotificationObject buddyNotification) {
        try (final Realm realm = getDefaultRealm()) {
            realm.executeTransaction(r -> saveObject(buddyNotification, r));
            return true;
        } catch (Exception ignored) {
        }
        return false;
    }

    private static void removeNotificationById(BuddyNotification notification, Realm realm) {
        final BuddyNotificationObject item = realm
                .where(BuddyNotificationObject.class)
                .equalTo(BuddyNotificationObject.ID, notification.getId())
                .findFirst();

        if (item != null) {
            item.deleteFromRealm();
            ForegroundNotifier.getInstance().notifyAsync();
        }
    }

    /**
     * Inserts a new row or overwrites the existing one that has the wrapper's id, copying every
     * field from the wrapper.
     */
    public synchronized void saveNotification(BuddyNotification notification) {
        try (final Realm realm = getDefaultRealm()) {
            realm.executeTransaction(r -> upsertNotificationRecord(notification, r));
        } catch (Exception ignored) {
        }
    }

    private static void upsertNotificationRecord(BuddyNotification notification, Realm realm) {
        BuddyNotificationObject item = realm.where(BuddyNotificationObject.class)
                .equalTo(BuddyNotificationObject.ID, notification.getId())
                .findFirst();

        if (item == null) {
            // This form of createObject takes the primary key value and makes a managed row with
            // that id, so a given id never gets a second row.
            item = realm.createObject(BuddyNotificationObject.class, notification.getId());
        }

        // Every field is overwritten, so an update replaces all of the stored values with the
        // wrapper's, including any that are null.
        item.setTimestamp(notification.getTimestamp());
        item.setHeadline(notification.getHeadline());
        item.setBody(notification.getBody());
        item.setDeviceSerialNumber(notification.getDeviceSerialNumber());
        item.setCorrelationId(notification.getCorrelationId());
        item.setSurveyId(notification.getSurveyId());

        realm.insertOrUpdate(item);
        ForegroundNotifier.getInstance().notifyAsync();
    }

    private static void removeAll(Realm realm) {
        realm.delete(BuddyNotificationObject.class);
        ForegroundNotifier.getInstance().notifyAsync();
    }

    private static void deleteObject(BuddyNotificationObject buddyNotification, Realm realm) {
        buddyNotification.deleteFromRealm();
        ForegroundNotifier.getInstance().notifyAsync();
    }

    private static void saveObject(BuddyNotificationObject buddyNotification, Realm realm) {
        realm.insertOrUpdate(buddyNotification);
        ForegroundNotifier.getInstance().notifyAsync();
    }

    @Override
    public boolean saveOrUpdate(BuddyNotificationObject object) {
        // Like save, this returns true only when the transaction completes and false when any
        // Exception is caught.
        try (final Realm realm = getDefaultRealm()) {
            realm.executeTransaction(r -> saveOrUpdateObject(object, r));
            return true;
        } catch (Exception ignored) {
        }
        return false;
    }

    private static void saveOrUpdateObject(BuddyNotificationObject object, Realm realm) {
        realm.insertOrUpdate(object);
        ForegroundNotifier.getInstance().notifyAsync();
    }
}
