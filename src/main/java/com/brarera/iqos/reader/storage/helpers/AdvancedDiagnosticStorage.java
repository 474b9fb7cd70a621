package com.brarera.iqos.reader.storage.helpers;

import com.brarera.iqos.reader.storage.RealmRepository;
import com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResolvedCounterObject;

import io.realm.Realm;

/**
 * The store of the advanced diagnostics' resolved-error counters
 * (AdvancedDiagnosticResolvedCounterObject), a singleton beside AdvancedDiagnosticResultStorage and
 * AdvancedDiagnosticSavedStateStorage; UserManager clears it with the other per-user stores.
 */
public final class AdvancedDiagnosticStorage extends RealmRepository<AdvancedDiagnosticResolvedCounterObject> {

    public static final AdvancedDiagnosticStorage INSTANCE = new AdvancedDiagnosticStorage();

    private AdvancedDiagnosticStorage() {
    }

    /**
     * Deletes every counter row. Failures are swallowed, as in the other diagnostics stores.
     */
    public synchronized void clearAll() {
        try (Realm realm = getDefaultRealm()) {
            realm.executeTransaction(r -> r.delete(AdvancedDiagnosticResolvedCounterObject.class));
        } catch (Exception exception) {
            // nothing was cleared
        }
    }
}
