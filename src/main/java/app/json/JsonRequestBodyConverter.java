package app.json;

import app.stream.JsonWriter;

import app.http.ByteStringRequestBody;
import app.http.MediaType;

import app.io.Buffer;
import app.io.BufferOutputStream;
import app.io.ByteString;

import java.io.EOFException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import retrofit.kotlin.Converter;

import app.serialization.Gson;
import app.serialization.TypeAdapter;

/**
 * Writes a value as JSON into an in-memory buffer and sends it as an "application/json;
 * charset=UTF-8" body. The writer uses UTF-8 so the bytes agree with the declared charset.
 */
public final class JsonRequestBodyConverter<T> implements Converter {
    public static final MediaType mediaType = MediaType.get("application/json; charset=UTF-8");
    public static final Charset utf8 = Charset.forName("UTF-8");
    public final TypeAdapter<T> adapter;
    public final Gson gson;

    public JsonRequestBodyConverter(Gson gson2, TypeAdapter<T> adapter) {
        this.gson = gson2;
        this.adapter = adapter;
    }

    @Override // retrofit.kotlin.Converter
    public final Object convert(Object obj) {
        Buffer buffer = new Buffer();
        JsonWriter writer = this.gson.newJsonWriter(new OutputStreamWriter(new BufferOutputStream(buffer), utf8));
        this.adapter.write(writer, (T) obj);
        // Closing flushes the OutputStreamWriter into the buffer. Reading the buffer before this
        // could miss buffered characters.
        writer.close();
        Object companion = ByteString.Companion;
        byte[] bytes;
        try {
            // Lets the EOFException catch compile
            if (false) {
                throw (EOFException) null;
            }
            // Reads exactly the buffer's own size, so running short is not expected. An
            // EOFException is turned into an AssertionError.
            bytes = buffer.readByteArray(buffer.size);
        } catch (EOFException e) {
            throw new AssertionError(e);
        }
        return new ByteStringRequestBody(mediaType, new ByteString(bytes));
    }
}
