/*
 * Deletes and looks up stored advanced-diagnostic result records by serial number. Each operation
 * opens the default Realm with use, so the Realm is closed when the block ends. Deletions run
 * inside executeTransaction through private Realm extension helpers. Failures are caught and
 * turned into false, null or silence instead of being thrown.
 */
package com.brarera.iqos.reader.storage.helpers

import com.brarera.iqos.reader.storage.RealmRepository
import com.brarera.iqos.reader.storage.objects.AdvancedDiagnosticResultObject
import diagnostics.AdvancedDiagnosticResultModel
import io.realm.Realm
import app.realm.mapObject as map

object AdvancedDiagnosticResultStorage : RealmRepository<AdvancedDiagnosticResultObject>() {
    
    private val TAG = AdvancedDiagnosticResultStorage::class.java.simpleName

    /**
     * Returns false for any argument without looking at the result object.
     */
    override fun canSave(result: AdvancedDiagnosticResultObject): Boolean = false

    /**
     * Removes only the first record whose serialNumber equals the given object's, so any other
     * records with that serial remain. It must run inside a write transaction, which its caller
     * opens.
     */
    private fun Realm.deleteResult(result: AdvancedDiagnosticResultObject) {
        val resultToDelete = where(AdvancedDiagnosticResultObject::class.java)
            .equalTo("serialNumber", result.serialNumber)
            .findFirst()
        resultToDelete?.deleteFromRealm()
    }

    /**
     * Removes every stored result record, whatever its serial; it also needs an open write
     * transaction.
     */
    private fun Realm.deleteAllResults() {
        delete(AdvancedDiagnosticResultObject::class.java)
    }

    /**
     * Unlike deleteResult, this removes all records matching the serial, so duplicate entries are
     * cleared too.
     */
    private fun Realm.deleteResultsBySerial(serialNumber: String) {
        val resultsToDelete = where(AdvancedDiagnosticResultObject::class.java)
            .equalTo("serialNumber", serialNumber)
            .findAll()
        resultsToDelete?.deleteAllFromRealm()
    }

    override fun delete(result: AdvancedDiagnosticResultObject): Boolean {
        return try {
            defaultRealm.use { realm ->
                realm.executeTransaction { realm.deleteResult(result) }
            }
            // This is reached even when no record matched, because a missing row raises no
            // exception; false only means the Realm or the transaction threw.
            true
        } catch (exception: Exception) {
            false
        }
    }

    @Synchronized
    fun findBySerialNumber(serialNumber: String): AdvancedDiagnosticResultModel? {
        return try {
            // The first match is converted to a model inside the use block, before the Realm
            // closes. Null is returned when nothing matches or when any exception occurs.
            defaultRealm.use { realm ->
                realm.where(AdvancedDiagnosticResultObject::class.java)
                    .equalTo("serialNumber", serialNumber)
                    .findFirst()
                    ?.let { it.map { resultObject -> AdvancedDiagnosticResultModel(resultObject) } }
            }
        } catch (exception: Exception) {
            null
        }
    }

    @Synchronized
    fun clearAll() {
        try {
            // Exceptions are swallowed here, so a caller cannot tell whether the clear succeeded.
            defaultRealm.use { realm -> realm.executeTransaction { realm.deleteAllResults() } }
        } catch (exception: Exception) {
        }
    }

    @Synchronized
    fun deleteBySerialNumber(serialNumber: String): Boolean {
        return try {
            defaultRealm.use { realm ->
                realm.executeTransaction { realm.deleteResultsBySerial(serialNumber) }
            }
            // This is also returned when zero records carried the serial.
            true
        } catch (exception: Exception) {
            false
        }
    }
}
