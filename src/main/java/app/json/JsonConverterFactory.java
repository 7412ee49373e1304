package app.json;

import app.http.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit.kotlin.Converter;
import retrofit.kotlin.RestClient;

import app.converter.JsonResponseBodyConverter;
import app.typeref.TypeToken;

import app.serialization.Gson;
import app.serialization.TypeAdapter;

/**
 * Converter factory that serializes request and response bodies with Gson. Each converter uses the
 * Gson adapter for the declared type.
 */
public final class JsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public JsonConverterFactory(Gson gson2) {
        this.gson = gson2;
    }

    @Override // retrofit.kotlin.Converter.Factory
    public final Converter requestBodyConverter(Type type) {
        TypeAdapter adapter = this.gson.getAdapter(new TypeToken<>(type));
        return new JsonRequestBodyConverter<>(this.gson, adapter);
    }

    @Override // retrofit.kotlin.Converter.Factory
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, RestClient client) {
        return new JsonResponseBodyConverter(this.gson, this.gson.getAdapter(new TypeToken<>(type)));
    }
}
