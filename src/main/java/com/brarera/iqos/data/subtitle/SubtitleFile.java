package com.brarera.iqos.data.subtitle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

/**
 * Класс, определяющий модель хранения файла локализации
 */
@Instrumented
public class SubtitleFile {
    private static final String TAG = "b";

    @SerializedName("subtitles") List<SubtitleEntry> subtitles;

    /**
     * Выполняет парсинг файла локализации из строки JSON
     *
     * @param jsonString Строка JSON с данными файла локализации
     * @return Экземпляр файла локалицации или null при ошибке разбора
     */
    @Nullable
    public static SubtitleFile parse(String jsonString) {
        try {
            // Any exception, not only a parse error, becomes null, so callers cannot tell
            // malformed JSON from other failures.
            return GsonInstrumentation.fromJson(new Gson(),
                    jsonString,
                    SubtitleFile.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Находит значение локализации в файле локализации. Если значение отсутствует в файле
     * локализации, возвращается null
     *
     * @param key Ключ локализации
     * @return Значение локализации по ключу
     */
    @Nullable
    public String findText(@NonNull String key) {
        if (subtitles != null) {
            // Linear scan: with duplicate keys the first entry wins, and entries with a null key
            // never match.
            for (SubtitleEntry entry : subtitles) {
                if (key.equals(entry.getKey())) {
                    return entry.getValue();
                }
            }
        }
        return null;
    }
}
