package com.brarera.iqos.helpers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdefen.support.webservices.odata.GsonODataDateAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import org.joda.time.DateTime;

/**
 * Выполняет сборку объекта Gson с определенным набором настроек десериализации и сериализации
 */

@Instrumented
public final class GsonHelper {

    private static final String TAG = "f";

    /**
     * Выполняет создание объекта Gson со следующими установками:
     * 1. Конвертация формата даты/времени OData в объект DateTime из библиотеки JodaTime
     */
    @NonNull
    public static Gson createGson() {

        // A new Gson is built on every call. DateTime values go through the OData date adapter,
        // and all other types keep Gson defaults.
        return new GsonBuilder()
                .registerTypeAdapter(DateTime.class, new GsonODataDateAdapter())
                .create();
    }

    // Вспомогательный класс: приватный конструктор
    private GsonHelper() {}

    /**
     * Преобразование JSON в объект с заданным типом.
     * При ошибке разбора возвращает null.
     */
    @Nullable
    public static <T> T fromJson(String json, Class<T> classOfT) {
        // Only JsonParseException becomes null; other runtime exceptions still reach the caller.
        try {
            Gson gson = createGson();
            return gson instanceof Gson ? GsonInstrumentation.fromJson(gson, json, classOfT) : gson.fromJson(json, classOfT);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String toJson(Object src) {
        // Uses the same settings as fromJson, including the DateTime adapter.
        Gson gson = createGson();
        return gson instanceof Gson ? GsonInstrumentation.toJson(gson, src) : gson.toJson(src);
    }
}
