/*
 * Holds an optional source name and version and converts them to and from a JSONObject. An empty
 * string does not survive a round trip: toJson skips it and fromJson then yields null, so ""
 * becomes null.
 */
package app.ingestion

import app.logging.Logger
import org.json.JSONException
import org.json.JSONObject

open class IngestionMetadata @JvmOverloads constructor(val sourceName: String? = null, val sourceVersion: String? = null) {

    /**
     * Keys are written only for non-null, non-empty values, so both fields empty give {}. On a
     * JSONException the partly filled object is still returned.
     */
    fun toJson(): JSONObject {
        val json = JSONObject()
        try {
            if (!sourceName.isNullOrEmpty()) {
                json.put(SOURCE_NAME_KEY, sourceName)
            }
            if (!sourceVersion.isNullOrEmpty()) {
                json.put(SOURCE_VERSION_KEY, sourceVersion)
            }
        } catch (e: JSONException) {
            Logger.logger.error("JSON Serialization of ingestion metadata object failed")
        }
        return json
    }

    /**
     * Returns a new instance built from the same two values.
     */
    fun copy(): IngestionMetadata {
        return IngestionMetadata(sourceName, sourceVersion)
    }

    companion object {
        const val SOURCE_NAME_KEY = "source_name"
        const val SOURCE_VERSION_KEY = "source_version"

        fun fromJson(jsonObject: JSONObject): IngestionMetadata {
            // A missing key falls back to null rather than an empty string.
            val sourceName = jsonObject.optString(SOURCE_NAME_KEY, null)
            val sourceVersion = jsonObject.optString(SOURCE_VERSION_KEY, null)
            return IngestionMetadata(sourceName, sourceVersion)
        }
    }
}
