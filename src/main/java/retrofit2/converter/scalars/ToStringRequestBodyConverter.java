/*
 * Writes any value into a request body as its String.valueOf text, typed as plain UTF-8 text, with
 * one shared instance serving every type.
 */
package retrofit2.converter.scalars;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

final class ToStringRequestBodyConverter<T> implements Converter<T, RequestBody> {
  static final ToStringRequestBodyConverter<Object> INSTANCE = new ToStringRequestBodyConverter<>();
  private static final MediaType plainTextType = MediaType.get("text/plain; charset=UTF-8");

  private ToStringRequestBodyConverter() {
  }

  @Override
  public RequestBody convert(T value) throws IOException {
    // String.valueOf turns a null value into the text "null" instead of throwing.
    return RequestBody.create(plainTextType, String.valueOf(value));
  }
}
