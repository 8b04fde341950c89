/*
 * Checks that ResponseConverterFactory, registered with Retrofit, turns any response body into a
 * String decoded with its charsetName, even when Integer is the requested type: the GBK bytes of
 * 短篇小说 come back as the same text.
 */
package app.mvp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

public class ResponseConverterFactoryTest {
    @Test
    public void anyResponseBodyBecomesStringInTheFactorysCharset() throws Exception {
        ResponseConverterFactory factory = new ResponseConverterFactory();
        factory.charsetName = "GBK";
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost/").addConverterFactory(factory).build();
        ResponseBody body = ResponseBody.create(MediaType.get("text/plain"), "短篇小说".getBytes("GBK"));
        assertEquals("短篇小说", retrofit.responseBodyConverter(Integer.class, new Annotation[0]).convert(body));
    }
}
