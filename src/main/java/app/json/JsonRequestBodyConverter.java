/*
 * Serializes an object to JSON with a Gson TypeAdapter and returns it as an OkHttp request body
 * typed application/json in UTF-8. The JSON goes through a UTF-8 writer into an in-memory okio
 * Buffer, and the buffered bytes are then copied out into the body.
 */
package app.json;

import com.google.gson.stream.JsonWriter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.ByteString;

import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import retrofit2.Converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public final class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    public static final MediaType mediaType = MediaType.get("application/json; charset=UTF-8");
    public static final Charset utf8 = Charset.forName("UTF-8");
    public final TypeAdapter<T> adapter;
    public final Gson gson;

    public JsonRequestBodyConverter(Gson gson2, TypeAdapter<T> adapter) {
        this.gson = gson2;
        this.adapter = adapter;
    }

    @Override // retrofit2.Converter
    public final RequestBody convert(T obj) throws IOException {
        Buffer buffer = new Buffer();
        JsonWriter writer = this.gson.newJsonWriter(new OutputStreamWriter(buffer.outputStream(), utf8));
        this.adapter.write(writer, obj);
        // Closing the writer flushes both the JsonWriter and the OutputStreamWriter into the
        // buffer; reading the buffer before this could miss bytes still held in the writers.
        writer.close();
        byte[] bytes;
        try {
            // Lets the EOFException catch compile
            if (false) {
                throw (EOFException) null;
            }
            bytes = buffer.readByteArray(buffer.size());
        } catch (EOFException e) {
            throw new AssertionError(e);
        }
        return RequestBody.create(mediaType, ByteString.of(bytes));
    }
}
