/*
 * Turns an HTTP response body into a String or a boxed scalar by reading the whole body as text
 * and, for scalars, parsing it with the wrapper type's valueOf. Each converter is a stateless
 * singleton reached through its INSTANCE field, so one object serves every call. Numeric parse
 * failures surface as the unchecked NumberFormatException from valueOf. Character instead reports
 * a wrong length as an IOException.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class ScalarResponseConverters {
  /**
   * The constructor is private, so the holder itself cannot be instantiated; only the nested
   * converters are used.
   */
  private ScalarResponseConverters() {
  }

  static final class StringResponseConverter implements Converter<ResponseBody, String> {
    static final StringResponseConverter INSTANCE = new StringResponseConverter();

    @Override
    public String convert(ResponseBody value) throws IOException {
      // Returns the decoded body as is, with no trimming.
      return value.string();
    }
  }

  static final class BooleanResponseConverter implements Converter<ResponseBody, Boolean> {
    static final BooleanResponseConverter INSTANCE = new BooleanResponseConverter();

    @Override
    public Boolean convert(ResponseBody value) throws IOException {
      // Boolean.valueOf never throws. Only a case-insensitive "true" gives true; any other text,
      // including an empty body, gives false.
      return Boolean.valueOf(value.string());
    }
  }

  static final class ByteResponseConverter implements Converter<ResponseBody, Byte> {
    static final ByteResponseConverter INSTANCE = new ByteResponseConverter();

    @Override
    public Byte convert(ResponseBody value) throws IOException {
      // Out-of-range text such as "300" throws NumberFormatException, since a byte only holds -128
      // to 127.
      return Byte.valueOf(value.string());
    }
  }

  static final class CharacterResponseConverter implements Converter<ResponseBody, Character> {
    static final CharacterResponseConverter INSTANCE = new CharacterResponseConverter();

    @Override
    public Character convert(ResponseBody value) throws IOException {
      String body = value.string();
      // Exactly one char is required. An empty body or "ab" fails with this IOException instead of
      // being truncated.
      if (body.length() != 1) {
        throw new IOException("Expected body of length 1 for Character conversion but was "
            + body.length());
      }
      return body.charAt(0);
    }
  }

  static final class DoubleResponseConverter implements Converter<ResponseBody, Double> {
    static final DoubleResponseConverter INSTANCE = new DoubleResponseConverter();

    @Override
    public Double convert(ResponseBody value) throws IOException {
      // Unlike the integer converters, Double.valueOf accepts surrounding whitespace and forms
      // such as "1e3" or "NaN".
      return Double.valueOf(value.string());
    }
  }

  static final class FloatResponseConverter implements Converter<ResponseBody, Float> {
    static final FloatResponseConverter INSTANCE = new FloatResponseConverter();

    @Override
    public Float convert(ResponseBody value) throws IOException {
      return Float.valueOf(value.string());
    }
  }

  static final class IntegerResponseConverter implements Converter<ResponseBody, Integer> {
    static final IntegerResponseConverter INSTANCE = new IntegerResponseConverter();

    @Override
    public Integer convert(ResponseBody value) throws IOException {
      // The text must be a plain decimal integer with no surrounding spaces. "2147483648" exceeds
      // int and throws NumberFormatException.
      return Integer.valueOf(value.string());
    }
  }

  static final class LongResponseConverter implements Converter<ResponseBody, Long> {
    static final LongResponseConverter INSTANCE = new LongResponseConverter();

    @Override
    public Long convert(ResponseBody value) throws IOException {
      // Accepts the full 64-bit range; a trailing "L" is not allowed.
      return Long.valueOf(value.string());
    }
  }

  static final class ShortResponseConverter implements Converter<ResponseBody, Short> {
    static final ShortResponseConverter INSTANCE = new ShortResponseConverter();

    @Override
    public Short convert(ResponseBody value) throws IOException {
      // Limited to -32768 to 32767, so "40000" throws NumberFormatException.
      return Short.valueOf(value.string());
    }
  }
}
