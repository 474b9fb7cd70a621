/*
 * Supplies Retrofit's built-in converters. Request bodies pass through unchanged, while response
 * bodies are streamed, buffered, or closed and mapped to Void or Kotlin's Unit, depending on the
 * requested type. Each converter is a stateless nested class with one shared instance in its field
 * a, so every call returns the same object, and any type not handled yields null.
 */
package retrofit2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.Unit;

import retrofit2.http.Streaming;
import javax.annotation.Nullable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

final class a_2 extends Converter.Factory {
  // Cleared once the Unit class turns out to be missing at runtime.
  private boolean a = true;

  @Override
  public @Nullable Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
      Annotation[] methodAnnotations, Retrofit retrofit) {
    // Any RequestBody subtype matches here, not only the exact class.
    if (RequestBody.class.isAssignableFrom(Utils.h(type))) {
      return b_2.a;
    }
    return null;
  }

  @Override
  public @Nullable Converter<ResponseBody, ?> d(Type type, Annotation[] annotations,
      Retrofit retrofit) {
    if (type == ResponseBody.class) {
      // With @Streaming the body is handed back open for the caller to read; otherwise a_3 copies
      // it into memory and closes the original.
      return Utils.isAnnotationPresent(annotations, Streaming.class)
          ? c_2.a
          : a_3.a;
    }
    if (type == Void.class) {
      return f_2.a;
    }
    // Merely comparing against Unit.class throws NoClassDefFoundError when that class is absent,
    // which is why the comparison sits inside the try.
    if (a) {
      try {
        if (type == Unit.class) {
          return e_2.a;
        }
      } catch (NoClassDefFoundError ignored) {
        a = false;
      }
    }
    return null;
  }

  static final class b_2 implements Converter<RequestBody, RequestBody> {
    static final b_2 a = new b_2();

    @Override public RequestBody convert(RequestBody value) {
      return value;
    }
  }

  static final class c_2 implements Converter<ResponseBody, ResponseBody> {
    static final c_2 a = new c_2();

    @Override
    public ResponseBody convert(ResponseBody value) {
      return value;
    }
  }

  static final class d_2 implements Converter<Object, String> {
    static final d_2 a = new d_2();

    @Override
    public String convert(Object value) {
      return value.toString();
    }
  }

  static final class e_2 implements Converter<ResponseBody, Unit> {
    static final e_2 a = new e_2();

    @Override
    public Unit convert(ResponseBody value) {
      // The content is discarded, so the body is closed at once to free the connection.
      value.close();
      return Unit.INSTANCE;
    }
  }

  static final class f_2 implements Converter<ResponseBody, Void> {
    static final f_2 a = new f_2();

    @Override
    public Void convert(ResponseBody value) {
      value.close();
      return null;
    }
  }

  static final class a_3 implements Converter<ResponseBody, ResponseBody> {
    static final a_3 a = new a_3();

    @Override
    public ResponseBody convert(ResponseBody value) throws IOException {
      // The finally block closes the source even when buffering throws; on success only the
      // buffered copy stays in use.
      try {
        return Utils.buffer(value);
      } finally {
        value.close();
      }
    }
  }
}
