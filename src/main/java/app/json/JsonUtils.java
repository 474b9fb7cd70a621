/*
 * Wraps one lazily created Gson instance for turning JSON text into objects and back, routing
 * every call through the New Relic GsonInstrumentation wrappers. fromJson, fromJsonWithType and
 * convert turn a JsonParseException into a null result, while toJson lets exceptions propagate.
 */
package app.json;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.lang.reflect.Type;

@Instrumented
public final class JsonUtils {

    private static final String TAG = "a";
    /**
     * Shared by every method; stays null until the first getGson call.
     */
    private static Gson gson;

    private JsonUtils() {

    }

    @Nullable
    public static <T> T fromJson(String json, Class<T> type) {
        T object = null;
        try {
            Gson gson = getGson();
            // getGson never returns null, so the instanceof test passes and the instrumented call
            // runs. A JsonParseException leaves object null, so malformed input gives null.
            object = gson instanceof Gson ? GsonInstrumentation.fromJson(gson, json, type) : gson.fromJson(json, type);
        } catch (JsonParseException ignored) {
        }
        return object;
    }

    @Nullable
    public static <T> T fromJsonWithType(String json, Type type) {
        T object = null;
        try {
            Gson gson = getGson();
            // Same as fromJson, but a reflective Type lets generic targets such as a parameterized
            // list be read.
            object = gson instanceof Gson ? GsonInstrumentation.fromJson(gson, json, type) : gson.fromJson(json, type);
        } catch (JsonParseException ignored) {
        }
        return object;
    }

    public static String toJson(Object src) {
        Gson gson = getGson();
        // Unlike the parsing methods, nothing is caught here.
        return gson instanceof Gson ? GsonInstrumentation.toJson(gson, src) : gson.toJson(src);
    }

    // Converts an object to another type by serializing it to JSON and parsing it back.
    @Nullable
    public static <T> T convert(Object src, Type typeOfT) {
        T object = null;
        try {
            Gson gson = getGson();
            String json = gson instanceof Gson ? GsonInstrumentation.toJson(gson, src) : gson.toJson(src);
            // A JsonParseException in this parse step yields null rather than propagating.
            object = gson instanceof Gson ? GsonInstrumentation.fromJson(gson, json, typeOfT) : gson.fromJson(json, typeOfT);
        } catch (JsonParseException ignored) {
        }
        return object;
    }

    @NonNull
    public static Gson getGson() {
        // Built with default GsonBuilder settings on first use; later calls return the same
        // instance.
        if (gson == null) {
            gson = new GsonBuilder().create();
        }
        return gson;
    }
}
