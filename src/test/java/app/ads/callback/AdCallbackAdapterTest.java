package app.ads.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.util.SparseArray;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.stark.picselect.activity.MaterialPreviewActivity;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.usersys.lib.oss.ObaCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import ads.dispatch.AdEventRelay;
import ads.dispatch.SelectionStore;
import adnetwork.SplashAdHolder;
import bridge.GdtFullVideoBridge;
import flc.ast.R;
import holder.AdErrorWrapper;
import holder.NativeAdData;
import holder.NativeAdHolder;
import mediation.InitConfigHolder;
import nodes.Element;
import nodes.RawTextNode;
import nodes.TextNode;

@RunWith(RobolectricTestRunner.class)
public class AdCallbackAdapterTest {

    @Test
    public void flattensNodeTreeText() {
        Element div = new Element("div");
        Element p = new Element("p");
        p.appendChild(new TextNode("para"));
        Element pre = new Element("pre");
        pre.appendChild(new TextNode(" a  b "));
        div.appendChild(new TextNode("Hi \n there")).appendChild(p).appendChild(new TextNode("after"))
                .appendChild(new Element("br")).appendChild(new TextNode("line")).appendChild(pre)
                .appendChild(new RawTextNode(" x  y"));
        StringBuilder sb = new StringBuilder();
        div.traverse(new AdCallbackAdapter(sb, 1));
        assertEquals("Hi there para after line  a  b  x  y ", sb.toString());
    }

    @Test
    public void ossUploadResultReachesCallback() {
        List<String> got = new ArrayList<>();
        ObaCallback callback = new ObaCallback() {
            public void onSuccess(String key) { got.add(key); }
            public void onFail() { got.add("fail"); }
        };
        PutObjectRequest request = new PutObjectRequest("bucket", "avatar/1.png", "/tmp/1.png");
        AdCallbackAdapter adapter = new AdCallbackAdapter(callback, 16);
        adapter.onSuccess(request, new PutObjectResult());
        adapter.onFailure(request, new ClientException("offline"), null);
        assertEquals(java.util.Arrays.asList("avatar/1.png", "fail"), got);
    }

    @Test
    public void predicateAndPrinterRoles() {
        assertTrue(new AdCallbackAdapter(Thread.State.NEW, 15).test(Thread.State.NEW));
        assertFalse(new AdCallbackAdapter(Thread.State.NEW, 15).test(Thread.State.RUNNABLE));
        StringWriter out = new StringWriter();
        new AdCallbackAdapter(new PrintWriter(out), 20).printObject("书");
        assertEquals("书" + System.lineSeparator(), out.toString());
    }

    @Test
    public void mediaSelectionOpensPreviewAndRefreshes() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        PictureSelectActivity activity = Robolectric.buildActivity(PictureSelectActivity.class).setup().get();
        SelectMediaEntity entity = new SelectMediaEntity();
        entity.setPath("/sdcard/a.jpg");
        Object[][] routes = {{new AdCallbackAdapter(activity.fragments[0], 22), 0}, {new AdCallbackAdapter(activity.fragments[1], 23), 1},
                {new AdEventRelay(activity.fragments[2], 20), 2}};
        for (Object[] route : routes) {
            if (route[0] instanceof AdCallbackAdapter) {
                ((AdCallbackAdapter) route[0]).onSelectMedia(3, entity);
            } else {
                ((AdEventRelay) route[0]).onSelectMedia(3, entity);
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(MaterialPreviewActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(3, next.getIntExtra("position", -1));
            assertSame(activity.fragments[(Integer) route[1]].mediaList, MaterialPreviewActivity.sDataList);
        }
        SelectionStore.selected.add(entity);
        new AdCallbackAdapter(activity, 21).onSelectMedia(0, entity);
        TextView confirm = activity.findViewById(R.id.picselect_tvConfirm);
        assertEquals(activity.getString(R.string.picselect_confirm_count, 1), confirm.getText().toString());
    }

    @Test
    public void adEventsReachHolderCallbacks() {
        List<SparseArray> got = new ArrayList<>();
        Function<SparseArray, Object> cb = got::add;
        SplashAdHolder splash = new SplashAdHolder();
        splash.callback = cb;
        AdCallbackAdapter splashRelay = new AdCallbackAdapter(splash, 0);
        splashRelay.onADLoad();
        assertEquals(60000, got.get(0).get(-99999987));
        assertSame(splash.loadedAd, got.get(0).get(50005));
        splash.loadedAd.callback = cb;
        splashRelay.onADClick();
        assertEquals(60004, got.get(1).get(-99999987));
        assertEquals(Void.class, got.get(1).get(-99999985));
        AdError error = new AdError(5004, "没有广告");
        splashRelay.onError(error);
        assertEquals(60001, got.get(2).get(-99999987));
        assertSame(error, ((AdErrorWrapper) got.get(2).get(50006)).adError);

        NativeAdHolder nativeHolder = new NativeAdHolder();
        nativeHolder.loadCallback = cb;
        NativeUnifiedADData data = new NativeUnifiedADData() {
        };
        new AdCallbackAdapter(nativeHolder, 9).onADLoaded(Collections.singletonList(data));
        NativeAdData item = (NativeAdData) got.get(3).get(50005);
        assertSame(data, item.adData);
        assertSame(item, ((AdEventRelay) item.eventListener).target);
        item.callback = cb;
        new AdCallbackAdapter(item, 10).onADClicked();
        assertEquals(60004, got.get(4).get(-99999987));

        GdtFullVideoBridge bridge = new GdtFullVideoBridge();
        bridge.mGMAd = cb;
        new AdCallbackAdapter(bridge, 7).onVideoError(error);
        assertEquals(1021, got.get(5).get(-99999987));
        assertEquals("没有广告", got.get(5).get(8015));
        assertEquals(5004, got.get(5).get(8014));

        InitConfigHolder config = new InitConfigHolder();
        config.initConfig = new MediationInitConfig(cb);
        new AdCallbackAdapter(config, 8).onButtonClick(2);
        assertEquals(8212, got.get(6).get(-99999987));
        assertEquals(2, got.get(6).get(8095));
    }
}
