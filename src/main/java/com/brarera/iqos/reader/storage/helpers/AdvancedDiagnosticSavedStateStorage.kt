/*
 * Keeps, finds and removes the saved advanced-diagnostic screen state per device serial number in
 * Realm. Every public operation opens the default Realm with use, and writes go through private
 * Realm extension helpers inside executeTransaction. Lookups convert the stored object into an
 * AdvancedDiagnosticSavedStateModel before the Realm is closed. Errors never propagate: they
 * become false, null or nothing.
 */
package com.brarera.iqos.reader.storage.helpers

import com.brarera.iqos.main.fragments.advanced_diagnostics.AdvancedDiagnosticSavedStateModel
import com.brarera.iqos.reader.storage.RealmRepository
import com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticSavedStateObject
import io.realm.Realm
import app.realm.mapObject as map

object AdvancedDiagnosticSavedStateStorage : RealmRepository<AdvancedDiagnosticSavedStateObject>() {
    
    private val TAG = AdvancedDiagnosticSavedStateStorage::class.java.simpleName

    /**
     * Returns false for every saved state passed in, without reading it.
     */
    override fun canSave(savedState: AdvancedDiagnosticSavedStateObject): Boolean = false

    /**
     * Deletes just the first state matching the given object's serialNumber, so duplicates
     * survive. It needs the write transaction opened by delete.
     */
    private fun Realm.deleteSavedState(savedState: AdvancedDiagnosticSavedStateObject) {
        val stateToDelete = where(AdvancedDiagnosticSavedStateObject::class.java)
            .equalTo("serialNumber", savedState.serialNumber)
            .findFirst()
        stateToDelete?.deleteFromRealm()
    }

    /**
     * Wipes all saved-state records in one call; the caller must already be inside a write
     * transaction.
     */
    private fun Realm.deleteAllSavedStates() {
        delete(AdvancedDiagnosticSavedStateObject::class.java)
    }

    /**
     * Deletes every record with this serial, unlike deleteSavedState, which stops at the first.
     */
    private fun Realm.deleteSavedStatesBySerial(serialNumber: String) {
        val statesToDelete = where(AdvancedDiagnosticSavedStateObject::class.java)
            .equalTo("serialNumber", serialNumber)
            .findAll()
        statesToDelete?.deleteAllFromRealm()
    }

    override fun delete(savedState: AdvancedDiagnosticSavedStateObject): Boolean {
        return try {
            defaultRealm.use { realm ->
                realm.executeTransaction { realm.deleteSavedState(savedState) }
            }
            // This is also reached when nothing matched, since an absent record throws nothing;
            // only a Realm or transaction failure yields false.
            true
        } catch (exception: Exception) {
            false
        }
    }

    @Synchronized
    fun findBySerialNumber(serialNumber: String): AdvancedDiagnosticSavedStateModel? {
        return try {
            // Mapping happens while the Realm is still open inside use. A missing serial or any
            // thrown exception gives null, so callers cannot tell the two apart.
            defaultRealm.use { realm ->
                realm.where(AdvancedDiagnosticSavedStateObject::class.java)
                    .equalTo("serialNumber", serialNumber)
                    .findFirst()
                    ?.let { it.map { stateObject -> AdvancedDiagnosticSavedStateModel(stateObject) } }
            }
        } catch (exception: Exception) {
            null
        }
    }

    @Synchronized
    fun clearAll() {
        try {
            // Any exception is caught and dropped, and nothing reports failure to the caller.
            defaultRealm.use { realm -> realm.executeTransaction { realm.deleteAllSavedStates() } }
        } catch (exception: Exception) {
        }
    }

    @Synchronized
    fun deleteBySerialNumber(serialNumber: String): Boolean {
        return try {
            defaultRealm.use { realm ->
                realm.executeTransaction { realm.deleteSavedStatesBySerial(serialNumber) }
            }
            // This is true as well when no state had that serial, because deleting an empty result
            // set succeeds.
            true
        } catch (exception: Exception) {
            false
        }
    }
}
