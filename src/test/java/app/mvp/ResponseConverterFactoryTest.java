package app.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;

import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

public class ResponseConverterFactoryTest {
    @Test
    public void anyResponseBodyBecomesStringInTheFactorysCharset() throws Exception {
        ResponseConverterFactory factory = new ResponseConverterFactory();
        factory.label = "GBK";
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost/").addConverterFactory(factory).build();
        ResponseBody body = ResponseBody.create(MediaType.get("text/plain"), "短篇小说".getBytes("GBK"));
        assertEquals("短篇小说", retrofit.responseBodyConverter(Integer.class, new Annotation[0]).convert(body));
    }

    @Test
    public void presenterReachesContextThroughViewHost() {
        Context[] seen = new Context[1];
        BasePresenter presenter = new BasePresenter() {
            public void attachView(ViewHost view) { seen[0] = view.getContext(); }
            public void detachView() { seen[0] = null; }
        };
        ViewHost host = () -> null;
        presenter.attachView(host);
        assertSame(host.getContext(), seen[0]);
    }
}
