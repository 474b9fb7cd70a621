/*
 * Parses a JSON object whose list sits under key "a" into a List of T. A Gson instance built for
 * this call turns OData date strings into Joda DateTime values.
 */
package com.brarera.iqos.data.response;

import com.obdefen.support.webservices.odata.GsonODataDateAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.lang.reflect.Type;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Класс эмуляции контейнера ответа для списков в режиме совместимости со стандартом OData
 */

@Instrumented
public class ODataListResponse<T> {
    @SerializedName("a") List<T> items;

    public List<T> getItems() {
        return items;
    }

    /**
     * type must describe the whole ODataListResponse<T> wrapper, such as a parameterized TypeToken
     * type, not the element type, because the parsed result is assigned to ODataListResponse<T>.
     */
    public static <T> List<T> parseList(String json, Type type) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(DateTime.class, new GsonODataDateAdapter())
                .create();

        ODataListResponse<T> response = GsonInstrumentation.fromJson(gson, json, type);
        // Gson leaves fields whose key is absent at null, so this is null when the JSON has no "a"
        // key.
        return response.items;
    }
}
