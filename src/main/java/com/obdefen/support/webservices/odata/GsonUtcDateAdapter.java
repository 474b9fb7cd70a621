/*
 * Pairs a Gson reader and writer for DateTime. Reading passes the JSON string to
 * ODataDates.parseUtcDateTime and rethrows its checked parse failure as Gson's JsonParseException.
 * Writing moves the instant to UTC and prints it to the millisecond with a literal Z suffix.
 */
package com.obdefen.support.webservices.odata;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.obdefen.support.webservices.odata.exceptions.ODataErrorParsingException;

import java.lang.reflect.Type;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import app.odata.ODataDates;

/**
 * Reads and writes Joda DateTime values as OData UTC timestamps ("2026-03-02T10:15:00.000Z").
 */
public class GsonUtcDateAdapter implements JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

    @Override
    public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            return ODataDates.parseUtcDateTime(json.getAsString());
        } catch (ODataErrorParsingException e) {
            // deserialize may only throw the unchecked JsonParseException, so the checked parse
            // failure is wrapped as its cause rather than lost.
            throw new JsonParseException(e);
        }
    }

    @Override
    public JsonElement serialize(DateTime src, Type typeOfSrc, JsonSerializationContext context) {
        // withZone keeps the instant and changes only the zone it is shown in, so 11:15:00.000 at
        // +01:00 is written as 2026-03-02T10:15:00.000Z.
        return new JsonPrimitive(src.withZone(DateTimeZone.UTC).toString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
    }
}
