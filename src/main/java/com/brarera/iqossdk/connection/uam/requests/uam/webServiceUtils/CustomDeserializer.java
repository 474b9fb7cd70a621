/*
 * Turns a JSON object into a new instance of the given class by matching each key, lowercased, to
 * a declared field. Enum fields get the constant whose name matches ignoring case, string fields
 * are stored upper-cased, and every other field is handed back to Gson's context.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Map;

public class CustomDeserializer<T> 	implements JsonDeserializer<T> {

	private Class<T> clazz;

	public CustomDeserializer(Class<T> clazz) {
		super();
		this.clazz = clazz;
	}

	@Override
	public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
		JsonObject jo = json.getAsJsonObject();

		try {
			// The target class needs an accessible no-argument constructor; if it cannot be
			// instantiated, the stack trace is printed and null is returned.
			T result = clazz.newInstance();
			for (Map.Entry<String, JsonElement> entry: jo.entrySet()) {
				String key = entry.getKey();
				JsonElement value = entry.getValue();
				try {
					// For {"Code":"abc"} the key maps to field "code" and the stored value is
					// "ABC". A key with no matching field is printed and skipped, and an enum
					// value that matches no constant leaves its field untouched.
					Field field = clazz.getDeclaredField(key.toLowerCase());
					field.setAccessible(true);
					if (field.getType().isEnum() && !value.isJsonNull()){
						for(final Object cult: field.getType().getEnumConstants()){
							if(((Enum) cult).name().equalsIgnoreCase(value.getAsString())) {
								field.set(result, (Enum) cult);
								break;
							}
						}
					} else if (String.class.isAssignableFrom(field.getType()) && !value.isJsonNull()) {
						field.set(result, value.getAsString().toUpperCase());
					} else {
						field.set(result, context.deserialize(value, field.getType()));
					}
					field.setAccessible(false);
				} catch (NoSuchFieldException e) {
					e.printStackTrace();
				}
			}

			return result;
		} catch (InstantiationException | IllegalAccessException e) {
			e.printStackTrace();
			return null;
		}
	}

}
