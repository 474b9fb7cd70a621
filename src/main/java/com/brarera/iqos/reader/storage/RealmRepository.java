/*
 * Base for Realm-backed stores of one model type. Each public operation opens a fresh RealmHelper
 * through connect, works on its realm, and closes it in finally, so no instance stays open between
 * calls; findAll returns detached copies for that reason. The transaction, insert and upsert
 * helpers act on whatever helper is open at that moment, so callers must connect first and close
 * afterwards. The named save, remove and validation hooks return false unless a subclass overrides
 * them.
 */
package com.brarera.iqos.reader.storage;

import android.os.HandlerThread;

import androidx.annotation.NonNull;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("checkstyle:FinalClass")
public abstract class RealmRepository<T extends RealmModel> {

    public static final String CONSUMER_ID_FIELD = "consumerId";
    protected RealmHelper realmHelper;
    private static final String THREAD_NAME = "c";
    protected final HandlerThread handlerThread = new HandlerThread(THREAD_NAME);

    public static final int MAX_RECORDS = 200;

    /**
     * Each store overrides its save and remove step under one of these names; the others do
     * nothing and return false.
     */
    public boolean isValidModel(@NonNull T setting) { return false; }
    public boolean save(@NonNull T model) { return false; }
    public boolean saveObject(@NonNull T model) { return false; }
    public boolean saveOrUpdate(@NonNull T model) { return false; }
    public boolean insert(@NonNull T model) { return false; }
    public boolean add(@NonNull T model) { return false; }
    public boolean canSave(@NonNull T model) { return false; }
    public boolean isValid(@NonNull T model) { return false; }

    public boolean removeModel(@NonNull T model) { return false; }
    public boolean remove(@NonNull T model) { return false; }
    public boolean removeObject(@NonNull T model) { return false; }
    public boolean delete(@NonNull T model) { return false; }

    /**
     * Closes the previous helper's instance first, ignoring errors, so one repository holds at
     * most one open instance.
     */
    protected RealmHelper openRealm() {
        if (realmHelper != null) {
            try {
                realmHelper.realm.close();
            } catch (Exception e) {
            }
        }
        realmHelper = new RealmHelper();
        return realmHelper;
    }

    protected Realm getDefaultRealm() {
        // Opens an instance from the default configuration registered by RealmHelper.init; the
        // caller must close it.
        return Realm.getDefaultInstance();
    }

    public void connect() {
        openRealm();
    }

    /**
     * Close realm connection
     */
    public void closeRealm() {
        // The null check makes repeated or unmatched calls harmless.
        if(null != realmHelper) {
            realmHelper.realm.close();
            realmHelper = null;
        }
    }

    /**
     * Synchronized because every operation shares the realmHelper field. copyFromRealm detaches
     * each object so the list stays usable after the instance is closed in finally.
     */
    public synchronized List<T> findAll(Class<T> typeClass) {
        List<T> results = new ArrayList<>();
        try {
            connect();
            RealmResults<T> models = realmHelper.realm.where(typeClass).findAll();
            for (int i = 0; i < models.size(); i++) {
                T model = models.get(i);
                if (model != null) {
                    results.add(realmHelper.realm.copyFromRealm(model));
                }
            }
        } finally {
            closeRealm();
        }
        return results;
    }

    private void deleteSyncedRecordsBefore(Class typeClass, long timeStampToCompare, Realm realm) {
        // Deletes only rows that are both synchronized and older than the threshold; the model
        // class must have "creationTimeStamp" and "isSynchronized" fields.
        RealmResults<T> syncedRecords = realmHelper.realm.where(typeClass).lessThan("creationTimeStamp", timeStampToCompare)
                .equalTo("isSynchronized", Boolean.TRUE).findAll();
        syncedRecords.deleteAllFromRealm();
    }

    public synchronized void deleteOlderThan(Class<T> tClass, Date thresholdDate) {
        // Converts milliseconds to whole seconds using integer division, so 5_500 ms compares as
        // 5.
        long timeStampToCompare = thresholdDate.getTime() / 1_000;
        connect();
        try {
            // executeTransaction rolls back when the lambda throws, and the exception is then
            // swallowed, so the caller cannot tell whether anything was deleted.
            realmHelper.realm.executeTransaction(realm -> deleteSyncedRecordsBefore(tClass, timeStampToCompare, realm));
        } catch (Exception e) {
        } finally {
            closeRealm();
        }
    }

    private static void copyModelToRealm(RealmModel model, Realm realm) {
        realm.copyToRealmOrUpdate(model);
    }

    /**
     * Returns true only when the transaction commits. copyToRealmOrUpdate throws for a class
     * without a primary key, and in that case the method returns false.
     */
    public synchronized boolean saveModel(T model) {
        boolean result = false;
        connect();
        try {
            realmHelper.realm.executeTransaction(realm -> copyModelToRealm(model, realm));
            result = true;
        } catch (Exception e) {
        } finally {
            closeRealm();
        }
        return result;
    }

    private String getClassName() {
        return getClass().getSimpleName();
    }

    /**
     * Starts the transaction.
     */
    public void beginTransaction() {
        // Requires connect first; without an open helper, realmHelper is null and this throws
        // NullPointerException.
        realmHelper.realm.beginTransaction();
    }

    /**
     * Cancels the current transaction.
     */
    protected void cancelTransaction() {
        realmHelper.realm.cancelTransaction();
    }

    /**
     * Commits the transaction.
     */
    protected void commitTransaction() {
        realmHelper.realm.commitTransaction();
    }

    /**
     * Commits the transaction, but does not throw
     * an exception
     */
    protected void commitTransactionQuietly() {
        try {
            // Any commit failure is swallowed and the caller is not told about it.
            this.realmHelper.realm.commitTransaction();
        } catch (Exception e) {
        }
    }

    protected T insertModel(T model) {
        // Must run inside a transaction; copying a model whose primary key already exists throws.
        // The returned object is managed and is valid only until closeRealm.
        return realmHelper.realm.copyToRealm(model);
    }

    protected T upsertModel(T model) {
        // Inserts the model or overwrites the row with the same primary key; the returned managed
        // object is valid only while the helper stays open.
        return realmHelper.realm.copyToRealmOrUpdate(model);
    }

    public List<T> upsertModels(List<T> models) {
        return realmHelper.realm.copyToRealmOrUpdate(models);
    }
}
