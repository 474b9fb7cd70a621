package json

import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONObject

/**
 * Converts recursively, so nested objects and arrays come back as plain maps and lists at every
 * depth.
 */
private fun fromJsonValue(o: Any?): Any? = when (o) {
    is JSONObject -> o.toMap()
    is JSONArray -> o.toList()
    // BigDecimal values are converted to double.
    is BigDecimal -> o.toDouble()
    // The JSON null marker becomes Kotlin null, so callers never see the marker object.
    JSONObject.NULL -> null
    else -> o
}

private fun toJsonValue(o: Any?): Any? = when (o) {
    is Map<*, *> -> o.toJsonObject()
    is List<*> -> o.toJsonArray()
    else -> o
}

@Suppress("Unused")
fun List<*>?.toJsonArray(): JSONArray? {
    // A null receiver gives null, not an empty array.
    if (this == null) return null
    val value = JSONArray()
    for (o in this) {
        value.put(toJsonValue(o))
    }
    return value
}

fun JSONArray.toList(): List<Any?> {
    val value = mutableListOf<Any?>()
    for (i in 0 until length()) {
        value.add(fromJsonValue(get(i)))
    }
    return value
}

fun JSONObject.toMap(): Map<String, Any?> {
    val value = mutableMapOf<String, Any?>()
    for (key in keys()) {
        value[key] = fromJsonValue(get(key))
    }
    return value
}

/**
 * Converts a JSONObject to a flat map of nested maps. For cases where the JSON has multiple sub-objects.
 *
 * @return A Map from each key to its value converted to a Map; arrays, nulls and primitive values become empty maps.
 */
@Suppress("Unused")
fun JSONObject.toNestedMap(): Map<String, Map<String, Any?>> {
    val result = mutableMapOf<String, Map<String, Any?>>()

    for (key in this.keys()) {
        // Get the value and assign correct type based on that
        val value = when (val element = this.get(key)) {
            // Only JSONObjects are converted; they are not nested deeper than one level here
            is JSONObject -> element.toMap()
            is JSONArray -> emptyMap()
            JSONObject.NULL -> emptyMap()
            else -> emptyMap() // Ignore primitive values
        }
        // Every key is kept, so a key holding an array, null or primitive is indistinguishable
        // from an empty object.
        result[key] = value
    }

    return result
}

@Suppress("Unused")
fun Map<*, *>?.toJsonObject(): JSONObject? {
    if (this == null) return null
    val result = JSONObject()
    for ((key, value) in this) {
        (key as? String)?.let {
            // Entries whose key is not a String are dropped without error.
            result.put(it, toJsonValue(value))
        }
    }
    return result
}
