/*
 * Stores one user record in Realm and serves its fields from a static CachedUser snapshot, so
 * repeated reads skip the database. Each getter answers from the cache if present. Otherwise it
 * connects, reads the first UserObject, fills the cache and closes the Realm in finally. The
 * setters and saveObject write to Realm and update the cache; clearUser deletes all users and
 * drops the cache. Every instance method except removeObject is synchronized on the single
 * instance.
 */
package com.brarera.iqos.reader.storage.helpers;

import com.brarera.iqos.reader.storage.RealmRepository;
import com.brarera.iqos.reader.storage.objects.user.UserObject;

import androidx.annotation.Nullable;

import io.realm.Realm;

public class UserStore extends RealmRepository<UserObject> {

    private static final String TAG ="f2";
    /**
     * A null value means the user has not been loaded yet or clearUser has run, and the next
     * getter reloads it from Realm. Only methods of this class change the cache.
     */
    private static volatile CachedUser cache;

    private UserStore() {
    }

    public static UserStore getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Returns null when no user is stored or the read throws. A successful read fills the whole
     * cache, so the other getters are then answered from memory.
     */
    public synchronized String getConsumerId() {
        if (null != cache) {
            return cache.getConsumerId();
        }
        connect();
        try {
            UserObject user = realmHelper.realm.where(UserObject.class).findFirst();
            if (null != user) {
                cache = new CachedUser(user);
                return user.getConsumerId();
            }

            return null;
        } catch (Exception e) {
            return null;
        } finally {
            closeRealm();
        }
    }

    public synchronized String getExternalConsumerId() {
        if (null != cache) {
            return cache.getExternalConsumerId();
        }

        connect();
        try {
            UserObject user = realmHelper.realm.where(UserObject.class).findFirst();
            if (null != user) {
                cache = new CachedUser(user);
                return user.getExternalConsumerId();
            }

            return null;
        } catch (Exception e) {
            return null;
        } finally {
            closeRealm();
        }
    }

    public synchronized String getIntToken() {
        if (null != cache) {
            return cache.getIntToken();
        }
        connect();

        try {
            UserObject user = realmHelper.realm.where(UserObject.class).findFirst();
            if (null != user) {
                cache = new CachedUser(user);
                return user.getIntToken();
            }

            return null;
        } catch (Exception e) {
            return null;
        } finally {
            closeRealm();
        }
    }

    /**
     * Can return null even with a user stored, if the record's own value is null. The cached null
     * is returned as is, without retrying the database.
     */
    @Nullable
    public synchronized String getLu() {
        if (null != cache) {
            return cache.getLu();
        }
        connect();

        try {
            UserObject user = realmHelper.realm.where(UserObject.class).findFirst();
            if (null != user) {
                cache = new CachedUser(user);
                return user.getLu();
            }

            return null;
        } catch (Exception e) {
            return null;
        } finally {
            closeRealm();
        }
    }

    @Nullable
    public synchronized String getPu() {
        if (null != cache) {
            return cache.getPu();
        }
        connect();

        try {
            UserObject user = realmHelper.realm.where(UserObject.class).findFirst();
            if (null != user) {
                cache = new CachedUser(user);
                return user.getPu();
            }

            return null;
        } catch (Exception e) {
            return null;
        } finally {
            closeRealm();
        }
    }

    /**
     * Rejects only null, so an empty string is accepted. If the cache already holds the same id,
     * it returns true without writing. Otherwise a stored user is required. With no cache, the new
     * id shows up on the next getter that loads from Realm.
     */
    public synchronized boolean setExternalConsumerId(final String externalConsumerId) {
        if (null == externalConsumerId) {
            return false;
        }
        connect();
        try {
            if (null != cache) {
                if (externalConsumerId.equals(cache.getExternalConsumerId())) {
                    return true;
                }
            }
            UserObject user = realmHelper.realm.where(UserObject.class).findFirst();
            if (null == user) {
                return false;
            }
            if (null != cache) {
                cache.setExternalConsumerId(externalConsumerId);
            }
            realmHelper.realm.executeTransaction(r -> applyExternalConsumerId(user, externalConsumerId, r));
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            closeRealm();
        }
    }

    /**
     * Rejects both null and empty. Example: if the cache holds "abc", setIntToken("abc") returns
     * true and writes nothing. If there is no cache and no stored user, setIntToken("xyz") returns
     * false.
     */
    public synchronized boolean setIntToken(final String intToken) {
        if (null == intToken || intToken.isEmpty()) {
            return false;
        }
        connect();
        try {
            if (null != cache) {
                if (intToken.equals(cache.getIntToken())) {
                    return true;
                }
            }
            UserObject user = realmHelper.realm.where(UserObject.class).findFirst();
            if (null == user) {
                return false;
            }
            if (null != cache) {
                cache.setIntToken(intToken);
            }
            realmHelper.realm.executeTransaction(r -> applyIntToken(user, intToken, r));
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            closeRealm();
        }
    }

    /**
     * Replaces the cache with a snapshot of object, then upserts it in a manually opened
     * transaction. On any exception the transaction is cancelled and false is returned; the Realm
     * is closed either way.
     */
    @Override
    public synchronized boolean saveObject(final UserObject object) {
        connect();
        try {
            cache = new CachedUser(object);
            beginTransaction();
            upsertModel(object);
            commitTransaction();
            return true;
        } catch (Exception e) {
            cancelTransaction();
        } finally {
            closeRealm();
        }
        return false;
    }

    /**
     * Always returns false and touches neither Realm nor the cache; clearUser is the method that
     * deletes the user.
     */
    @Override
    public boolean removeObject(final UserObject userObject) {
        return false;
    }

    public synchronized boolean clearUser() {
        connect();
        try {
            realmHelper.realm.executeTransaction(UserStore::deleteAllUsers);
            // Reached only after the delete succeeds; on failure the cache is left as it was.
            cache = null;
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            closeRealm();
        }
    }

    private static void applyExternalConsumerId(final UserObject user,
                                                final String externalConsumerId,
                                                final Realm realm) {
        user.setExternalConsumerId(externalConsumerId);
    }

    private static void applyIntToken(final UserObject user, final String intToken, final Realm realm) {
        user.setIntToken(intToken);
    }

    private static void deleteAllUsers(final Realm realm) {
        realm.delete(UserObject.class);
    }

    /**
     * A copy taken while the Realm is open, so its values stay readable after it closes. lu, pu
     * and consumerId are fixed. externalConsumerId and intToken change through package-private
     * setters used by the store.
     */
    public static class CachedUser {

        private final String consumerId;
        private final String lu;
        private final String pu;
        private String externalConsumerId;
        private String intToken;

        public CachedUser(UserObject object) {
            this.consumerId = object.getConsumerId();
            this.lu = object.getLu();
            this.pu = object.getPu();
            this.externalConsumerId = object.getExternalConsumerId();
            this.intToken = object.getIntToken();
        }

        public String getConsumerId() {
            return consumerId;
        }

        String getExternalConsumerId() {
            return externalConsumerId;
        }

        String getIntToken() {
            return intToken;
        }

        public String getLu() {
            return lu;
        }

        public String getPu() {
            return pu;
        }

        void setExternalConsumerId(String externalConsumerId) {
            this.externalConsumerId = externalConsumerId;
        }

        void setIntToken(String intToken) {
            this.intToken = intToken;
        }
    }

    private static class InstanceHolder {

        static final UserStore INSTANCE = new UserStore();
    }
}
