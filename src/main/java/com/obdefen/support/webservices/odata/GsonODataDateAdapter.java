package com.obdefen.support.webservices.odata;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.DateTime;

import app.odata.ODataDates;

/**
 * Reads and writes Joda DateTime values as OData timestamps: a value is read with its own offset
 * ("2026-03-02T10:15:00Z", "2026-03-02T10:15:00.000+0100"; missing milliseconds are padded) and
 * written in UTC without a zone suffix ("2026-03-02T10:15:00.000"). An unreadable value reads as null.
 */
public class GsonODataDateAdapter implements JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

    @Override
    public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return json == null || json.isJsonNull() ? null : ODataDates.parseDateTime(json.getAsString());
    }

    @Override
    public JsonElement serialize(DateTime src, Type typeOfSrc, JsonSerializationContext context) {
        return src == null ? JsonNull.INSTANCE : new JsonPrimitive(ODataDates.formatUtc(src));
    }
}
