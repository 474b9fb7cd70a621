/*
 * Finds the response type a callback subclass declares. It walks up the class chain to the first
 * parameterized superclass and takes that class's first type argument.
 */
package com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

@SuppressWarnings("rawtypes")
public final class TypeResolver<T> {

	public static Type resolveResponseType(final TypedCallback callback) {
		Type type = String.class;
		try {
			Class myAbstractInstanceClass = callback.getClass();
			while (!(myAbstractInstanceClass.getGenericSuperclass() instanceof ParameterizedType) || myAbstractInstanceClass.equals(Object.class)) {
				myAbstractInstanceClass = myAbstractInstanceClass.getSuperclass();
			}

			final ParameterizedType genericSuperclass = (ParameterizedType) myAbstractInstanceClass.getGenericSuperclass();
			type = genericSuperclass.getActualTypeArguments()[0];
		} catch (final Exception ex) {
		}
		// String.class is the result when no parameterized ancestor exists; the walk then reaches
		// a null superclass and the exception is swallowed.
		return type;
	}
}
