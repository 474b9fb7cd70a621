/*
 * A Retrofit converter factory that accepts only String and the eight primitive types with their
 * boxed forms, handing out shared converters from the two sibling classes. Request bodies for all
 * of them go through ToStringRequestBodyConverter, while responses are dispatched per type to the
 * matching ScalarResponseConverters entry. For any other type both methods return null, which
 * Retrofit treats as declining, so the next registered factory is asked.
 */
package retrofit2.converter.scalars;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A {@linkplain Converter.Factory converter} for {@link String}, primitives and their boxed types.
 */
public final class c_2 extends Converter.Factory {
  /**
   * Create an instance.
   */
  public static c_2 create() {
    // The factory holds no state, so every call returns an equivalent factory.
    return new c_2();
  }

  private c_2() {
  }

  @Override
  public @androidx.annotation.Nullable Converter<?, RequestBody> requestBodyConverter(Type type,
      Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    // Types are compared by identity, so a parameterized or wildcard Type never matches, while int
    // and Integer both qualify.
    if (type == String.class
        || type == boolean.class
        || type == Boolean.class
        || type == byte.class
        || type == Byte.class
        || type == char.class
        || type == Character.class
        || type == double.class
        || type == Double.class
        || type == float.class
        || type == Float.class
        || type == int.class
        || type == Integer.class
        || type == long.class
        || type == Long.class
        || type == short.class
        || type == Short.class) {
      // The Object-typed instance fits every matched type, because it only needs String.valueOf.
      return ToStringRequestBodyConverter.INSTANCE;
    }
    // Returning null lets a later factory handle the type.
    return null;
  }

  @Override
  public @androidx.annotation.Nullable Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
      Retrofit retrofit) {
    // Each branch accepts the primitive and boxed form of one type and returns that type's
    // singleton. No type matches two branches, so the order of the checks does not matter.
    if (type == String.class) {
      return ScalarResponseConverters.StringResponseConverter.INSTANCE;
    }
    if (type == Boolean.class || type == boolean.class) {
      return ScalarResponseConverters.BooleanResponseConverter.INSTANCE;
    }
    if (type == Byte.class || type == byte.class) {
      return ScalarResponseConverters.ByteResponseConverter.INSTANCE;
    }
    if (type == Character.class || type == char.class) {
      return ScalarResponseConverters.CharacterResponseConverter.INSTANCE;
    }
    if (type == Double.class || type == double.class) {
      return ScalarResponseConverters.DoubleResponseConverter.INSTANCE;
    }
    if (type == Float.class || type == float.class) {
      return ScalarResponseConverters.FloatResponseConverter.INSTANCE;
    }
    if (type == Integer.class || type == int.class) {
      return ScalarResponseConverters.IntegerResponseConverter.INSTANCE;
    }
    if (type == Long.class || type == long.class) {
      return ScalarResponseConverters.LongResponseConverter.INSTANCE;
    }
    if (type == Short.class || type == short.class) {
      return ScalarResponseConverters.ShortResponseConverter.INSTANCE;
    }
    // Any other type, including a parameterized one, is declined here.
    return null;
  }
}
