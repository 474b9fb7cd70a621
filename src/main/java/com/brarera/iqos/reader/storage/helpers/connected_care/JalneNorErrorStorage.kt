/*
 * Stores per-device error records in Realm, one row per device serial and error message, each
 * grouped under a charger serial. Each method opens the default Realm inside `use`, so it is
 * closed on return. Writes run in a transaction, and managed objects are turned into
 * JalneNorErrorRecord values before the Realm closes. Callers usually obtain a record through
 * findOrCreateError and later change it by id with updateError, updateTimestamp or updateScenario.
 * Exceptions are swallowed: lookups return null or an empty list, save and remove return false,
 * and the other writes do nothing.
 */
package com.brarera.iqos.reader.storage.helpers.connected_care

import com.brarera.iqos.helpers.configuration.ConfigurationManager
import com.brarera.iqos.helpers.connected_care.JalneNorErrors
import com.brarera.iqos.helpers.connected_care.errors.JalneNorError
import com.brarera.iqos.helpers.connected_care.errors.JalneNorError.Scenario
import com.brarera.iqos.reader.storage.RealmHelper
import com.brarera.iqos.reader.storage.RealmRepository
import com.brarera.iqos.reader.storage.objects.connected_care.JalneNorErrorObject
import app.realm.withTransaction as executeWithResult
import app.realm.mapObject as map
import app.ixvizo.JalneNorErrorRecord

object JalneNorErrorStorage : RealmRepository<JalneNorErrorObject>() {
    private val TAG: String = JalneNorErrorStorage::class.java.simpleName

    /**
     * Matches on device serial plus error message. When nothing matches, it builds a new row with
     * an id from RealmHelper.getIdNumber, count and timestamp 0, flow not completed, and the
     * error's scenario and source names. The charger serial is used only for a new row, so an
     * existing match keeps its stored charger serial.
     */
    @Synchronized
    fun findOrCreateError(
        chargerDeviceSerial: String,
        deviceSerial: String,
        deviceError: JalneNorError
    ): JalneNorErrorRecord? = try {
        getDefaultRealm().use { realm ->
            realm.executeWithResult {
                val dbError = where(JalneNorErrorObject::class.java)
                    .equalTo("deviceWithErrorSerialNumber", deviceSerial)
                    .equalTo("deviceErrorName", deviceError.message)
                    .findFirst()
                    ?: JalneNorErrorObject(
                        RealmHelper.getIdNumber(JalneNorErrorObject::class.java, this),
                        chargerDeviceSerial,
                        deviceSerial,
                        0,
                        deviceError.message,
                        0,
                        false,
                        deviceError.scenario.name,
                        deviceError.source.name
                    )

                if (dbError.deviceErrorName == deviceError.message) {
                    // Inserts the new row or writes the found one back, then maps it while still
                    // inside the transaction, where the managed object is readable.
                    copyToRealmOrUpdate(dbError)
                    dbError.map(::JalneNorErrorRecord)
                } else null
            }
        }
    } catch (ex: Exception) {
        // Any failure while opening the Realm, querying or writing gives null, which callers
        // cannot tell apart from the else branch.
        null
    }

    // Removes the charger's errors that are no longer in a default scenario or are past the retention period
    @Synchronized
    fun removeByChargerSerial(chargerDeviceSerial: String) = try {
        // Deletes this charger's rows whose scenario is not a default one, or whose timestamp is
        // older than the retention window. For example, with retentionMillis 86400000 and a
        // current time of 100000000, the cutoff is 13600000. A row with timestamp 0, as set by
        // findOrCreateError and updateScenario, falls below the cutoff whenever the current time
        // exceeds retentionMillis.
        getDefaultRealm().use { realm ->
            realm.executeTransaction { r ->
                r.where(JalneNorErrorObject::class.java)
                    .equalTo("chargerDeviceSerialNumber", chargerDeviceSerial)
                    .beginGroup()
                    .not().`in`("currentScenario", JalneNorError.getDefaultScenarioNames()).or()
                    .lessThan("timestamp", System.currentTimeMillis() - ConfigurationManager.getInstance().retentionMillis)
                    .endGroup()
                    .findAll()
                    .deleteAllFromRealm()
            }
        }
    } catch (ex: Exception) {
    }

    /**
     * Copies only the completion flag, timestamp and occurrence count from the record onto the row
     * with the same id. Scenario, names and serials are left unchanged, and an unknown id changes
     * nothing.
     */
    @Synchronized
    fun updateError(jalneNorError: JalneNorErrorRecord) = try {
        getDefaultRealm().use { realm ->
            realm.executeTransaction { r ->
                r.where(JalneNorErrorObject::class.java)
                    .equalTo("id", jalneNorError.id)
                    .findFirst()?.let { dbError ->
                        dbError.isFlowCompleted = jalneNorError.isFlowCompleted
                        dbError.timestamp = jalneNorError.timestamp
                        dbError.occurrenceCount = jalneNorError.occurrenceCount
                        r.copyToRealmOrUpdate(dbError)
                    }
            }
        }
    } catch (ex: Exception) {
    }

    /**
     * Moves the row to the new scenario and restarts its count and timestamp at 0. It returns the
     * updated record, or null when the id is unknown or the write fails.
     */
    @Synchronized
    fun updateScenario(jalneNorError: JalneNorErrorRecord, scenario: Scenario): JalneNorErrorRecord? = try {
        getDefaultRealm().use { realm ->
            realm.executeWithResult {
                where(JalneNorErrorObject::class.java)
                    .equalTo("id", jalneNorError.id)
                    .findFirst()?.let { dbError ->
                        dbError.currentScenario = scenario.name
                        dbError.occurrenceCount = 0
                        dbError.timestamp = 0
                        copyToRealmOrUpdate(dbError)
                        dbError.map(::JalneNorErrorRecord)
                    }
            }
        }
    } catch (ex: Exception) {
        null
    }

    /**
     * Writes only the timestamp and leaves the other fields as stored.
     */
    @Synchronized
    fun updateTimestamp(jalneNorError: JalneNorErrorRecord) = try {
        getDefaultRealm().use { realm ->
            realm.executeTransaction { r ->
                r.where(JalneNorErrorObject::class.java)
                    .equalTo("id", jalneNorError.id)
                    .findFirst()?.let { dbError ->
                        dbError.timestamp = jalneNorError.timestamp
                        r.copyToRealmOrUpdate(dbError)
                    }
            }
        }
    } catch (ex: Exception) {
    }

    /**
     * Deletes every row for this device, whatever its charger or scenario.
     */
    @Synchronized
    fun removeByDeviceSerial(deviceSerial: String) = try {
        getDefaultRealm().use { realm ->
            realm.executeTransaction { r ->
                r.where(JalneNorErrorObject::class.java)
                    .equalTo("deviceWithErrorSerialNumber", deviceSerial)
                    .findAll()
                    .deleteAllFromRealm()
            }
        }
    } catch (ex: Exception) {
    }

    /**
     * A plain read with no transaction. The result is mapped before `use` closes the Realm.
     */
    @Synchronized
    fun findById(id: Int): JalneNorErrorRecord? = try {
        getDefaultRealm().use { realm ->
            realm.where(JalneNorErrorObject::class.java)
                .equalTo("id", id)
                .findFirst()
                ?.map(::JalneNorErrorRecord)
        }
    } catch (ex: Exception) {
        null
    }

    // Returns the charger's fatal errors and deletes them from the database
    @Synchronized
    fun findByChargerSerial(chargerDeviceSerial: String): List<JalneNorErrorRecord> = try {
        // The fatal check is done in memory by looking up each row's error name in JalneNorErrors.
        // Non-fatal rows stay in the database.
        getDefaultRealm().use { realm ->
            realm.executeWithResult {
                where(JalneNorErrorObject::class.java)
                    .equalTo("chargerDeviceSerialNumber", chargerDeviceSerial)
                    .findAll()
                    .filter { JalneNorErrors.getInstance().getError(it.deviceErrorName).isFatal }
                    .map { dbError ->
                        val mapped = dbError.map(::JalneNorErrorRecord)
                        // The row is mapped before it is deleted, because a deleted managed object
                        // can no longer be read.
                        dbError.deleteFromRealm()
                        mapped
                    }
            } ?: emptyList()
        }
    } catch (ex: Exception) {
        emptyList()
    }

    /**
     * Returns true only when opening the Realm and the delete transaction both complete without
     * throwing.
     */
    override fun remove(jalneNorErrorObject: JalneNorErrorObject) = try {
        getDefaultRealm().use { realm ->
            realm.executeTransaction { jalneNorErrorObject.deleteFromRealm() }
        }
        true
    } catch (ex: Exception) {
        false
    }

    /**
     * Inserts the object or overwrites the stored row that has the same primary key.
     */
    override fun save(jalneNorErrorObject: JalneNorErrorObject) = try {
        getDefaultRealm().use { realm ->
            realm.executeTransaction { r -> r.copyToRealmOrUpdate(jalneNorErrorObject) }
        }
        true
    } catch (ex: Exception) {
        false
    }

    // Removes errors that are no longer in a default scenario or are past the retention period
    fun purgeOutdated() = try {
        // Applies the same deletion rule as removeByChargerSerial, but to every charger. This
        // method runs without the @Synchronized lock.
        getDefaultRealm().use { realm ->
            realm.executeTransaction { r ->
                r.where(JalneNorErrorObject::class.java)
                    .beginGroup()
                    .not().`in`("currentScenario", JalneNorError.getDefaultScenarioNames()).or()
                    .lessThan("timestamp", System.currentTimeMillis() - ConfigurationManager.getInstance().retentionMillis)
                    .endGroup()
                    .findAll()
                    .deleteAllFromRealm()
            }
        }
    } catch (ex: Exception) {
    }

    private fun parseScenario(name: String?) = try {
        name?.let { Scenario.valueOf(it) }
    } catch (ex: Exception) {
        null
    }
}
