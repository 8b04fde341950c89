/*
 * Retrofit converter factory that ignores the requested type and annotations. It answers every
 * response-body request with a new AdCallbackAdapter built from this factory and 17.
 */
package app.mvp;

import app.ads.callback.AdCallbackAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ResponseConverterFactory extends Converter.Factory {
    public String charsetName;

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        return new AdCallbackAdapter(this, 17);
    }
}
