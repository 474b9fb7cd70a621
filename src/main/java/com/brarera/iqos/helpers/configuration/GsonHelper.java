/*
 * Wraps Gson parsing and serialising and routes every call through the New Relic
 * GsonInstrumentation wrappers. The parsing methods turn any JsonParseException into a null
 * result, and in Gson that exception also covers syntax and I/O failures, so callers must treat
 * null as failed input. Most methods share one lazily created Gson with default settings.
 */
package com.brarera.iqos.helpers.configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.InputStreamReader;
import java.lang.reflect.Type;

@Instrumented
public final class GsonHelper {

    private static final String LOG_TAG = "o";
    private static Gson gson;

    private GsonHelper() {
    }

    @Nullable
    public static <T> T fromJsonWithAdapter(InputStreamReader json, Type type, Type typeAdapter, Object gsonAdapter) {
        try {
            final GsonBuilder gsonBuilder = new GsonBuilder();
            // A new Gson is built on each call here, so the extra adapter never reaches the shared
            // instance.
            gsonBuilder.registerTypeAdapter(typeAdapter, gsonAdapter);
            final Gson gson = gsonBuilder.create();
            return GsonInstrumentation.fromJson(gson, json, type);
        } catch (JsonParseException ex) {
            return null;
        }
    }

    @Nullable
    public static <T> T fromJsonClass(String json, Class<T> classOfT) {
        try {
            final Gson gson = getGson();
            return GsonInstrumentation.fromJson(gson, json, classOfT);
        } catch (JsonParseException ex) {
            return null;
        }
    }

    @Nullable
    public static <T> T fromJsonType(String json, Type typeOfT) {
        try {
            final Gson gson = getGson();
            return GsonInstrumentation.fromJson(gson, json, typeOfT);
        } catch (JsonParseException ex) {
            return null;
        }
    }

    @Nullable
    public static <T> T convert(Object json, Type typeOfT) {
        try {
            final Gson gson = getGson();
            // Converts by serialising to a JSON string and parsing that string back as the target
            // type, e.g. a Map into a model class; JSON fields the target lacks are ignored.
            final String jsonString = GsonInstrumentation.toJson(gson, json);
            return GsonInstrumentation.fromJson(gson, jsonString, typeOfT);
        } catch (JsonParseException ex) {
            return null;
        }
    }

    /**
     * Unlike the parsing methods, this one does not catch exceptions.
     */
    public static String toJson(Object json) {
        final Gson gson = getGson();
        return GsonInstrumentation.toJson(gson, json);
    }

    @NonNull
    public static Gson getGson() {
        if (gson == null) {
            gson = new GsonBuilder().create();
        }
        return gson;
    }
}
