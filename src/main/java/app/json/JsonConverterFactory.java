/*
 * Supplies Retrofit with Gson-based converters. For each request or response type it looks up a
 * Gson TypeAdapter and pairs it with the shared Gson instance. Outgoing bodies get a
 * JsonRequestBodyConverter and incoming bodies a JsonResponseBodyConverter.
 */
package app.json;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

import app.converter.JsonResponseBodyConverter;
import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public final class JsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public JsonConverterFactory(Gson gson2) {
        this.gson = gson2;
    }

    @Override // retrofit2.Converter.Factory
    public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The annotations and the Retrofit instance are ignored, so only the Java type decides
        // which adapter is used.
        TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        return new JsonRequestBodyConverter<>(this.gson, adapter);
    }

    @Override // retrofit2.Converter.Factory
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit client) {
        return new JsonResponseBodyConverter(this.gson, this.gson.getAdapter(TypeToken.get(type)));
    }
}
