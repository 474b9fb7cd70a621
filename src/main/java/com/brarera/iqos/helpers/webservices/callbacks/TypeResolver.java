/*
 * Finds the decode type for typed callbacks by reading the generic superclass of the callback's
 * class.
 */
package com.brarera.iqos.helpers.webservices.callbacks;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeResolver<T> {
    // Returns the first type argument of the nearest parameterized superclass, or String when none is found.
    public static Type resolveResponseType(final ResponseCallback callback) {
        try {
            Class clazz = callback.getClass();
            // Climbs until a parameterized superclass is found; past Object the class becomes null
            // and the next call throws, which lands in the catch and yields String.
            while (true) {
                if (clazz.getGenericSuperclass() instanceof ParameterizedType && !clazz.equals(Object.class)) {
                    break;
                }
                clazz = clazz.getSuperclass();
            }
            ParameterizedType superClass = (ParameterizedType) clazz.getGenericSuperclass();
            Type[] args = superClass.getActualTypeArguments();
            // For class FooCallback extends JsonCallback<Foo>, this is Foo.
            return args[0];
        }
        catch (Exception ex) {
            return String.class;
        }
    }
}
