/*
 * Exercises AdEventRelay and AdCallbackAdapter under Robolectric. Each is built over a target
 * object plus an int code and checked by the effect that target shows afterwards. The cases cover
 * SQLite statements and transactions, a Java crash record written to disk, small single-purpose
 * roles, and ad callbacks reaching their holders. Several cases set process-wide statics
 * (CrashRuntime, CharNumberListener.assembly, AppConfig), and those values stay for later tests
 * unless put back.
 */
package ads.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.Function;

import javax.net.SocketFactory;

import adnetwork.SplashAdHolder;
import app.ads.callback.AdCallbackAdapter;
import bridge.GdtBannerBridge;
import crash.CommonParams;
import crash.CrashRuntime;
import crashctx.CharNumberListener;
import holder.AdErrorWrapper;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import okhttp3.Address;
import okhttp3.Authenticator;
import okhttp3.ConnectionSpec;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Route;
import producer.ValueProducer;
import stark.common.core.appconfig.AppConfig;
import stark.common.core.splash.ADBaseSplashActivity;
import task.HandlerTask;
import zoom.ZoomAttacher;

/**
 * Robolectric supplies the Android framework, the application and a main looper that only runs
 * posted work when idled.
 */
@RunWith(RobolectricTestRunner.class)
public class AdEventRelayTest {

    @Test
    public void sqliteStatementsAndTransactions() {
        // A null path opens an in-memory database, so each run starts without a book table.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // Built over the database with code 28, the relay answers execSql, compileStatement and
        // the transaction calls used below.
        AdEventRelay relay = new AdEventRelay(db, 28);
        relay.execSql("CREATE TABLE book(id INTEGER, name TEXT)");
        relay.beginTransaction();
        // The compiled statement comes back wrapped in an AdCallbackAdapter whose target is the
        // SQLiteStatement; the 1-based binds go through the wrapper, and the insert then runs on
        // the raw statement.
        AdCallbackAdapter statement = relay.compileStatement("INSERT INTO book(id, name) VALUES(?, ?)");
        statement.bindLong(1, 7);
        statement.bindString(2, "红楼梦");
        ((SQLiteStatement) statement.target).executeInsert();
        relay.commitTransaction();
        relay.endTransaction();
        relay.beginTransaction();
        relay.execSql("DELETE FROM book");
        // The first transaction is committed before it ends and the second is not, so the DELETE
        // is rolled back and (7, 红楼梦) stays the only row, as the count of 1 confirms.
        relay.endTransaction();
        Cursor cursor = db.rawQuery("SELECT id, name FROM book", null);
        assertTrue(cursor.moveToFirst());
        assertEquals(7, cursor.getInt(0));
        assertEquals("红楼梦", cursor.getString(1));
        assertEquals(1, cursor.getCount());
    }

    @Test
    public void crashRecordIsWrittenAfterAssemblyAndDeviceIdPrefersParams() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // CrashStore.getInstance builds its store from CrashRuntime.appContext, so it is set
        // before any relay exists.
        CrashRuntime.appContext = app;
        // Built over the application with code 2, the relay handles uncaught crashes.
        AdEventRelay relay = new AdEventRelay(app, 2);
        // The OutOfMemoryError cause is what the record's isOOM flag must report, and the
        // top-level message boom must show up in data.
        Throwable crash = new RuntimeException("boom", new OutOfMemoryError());
        // With no assembly set, handling a crash must fail with IllegalArgumentException instead
        // of writing a record.
        CharNumberListener.assembly = null;
        assertThrows(IllegalArgumentException.class, () -> relay.handleUncaughtCrash(0, new Thread("crashed"), crash));

        CountDownLatch latch = new CountDownLatch(1);
        // Both helpers stay parked on the latch while the crash is recorded, so they are alive in
        // the thread dump; RenderThread is one of ThreadFilter's ignored names and must be left
        // out.
        Thread worker = startWaiting("worker-relay", latch);
        Thread ignored = startWaiting("RenderThread", latch);
        CharNumberListener.assembly = new CharNumberListener(app);
        relay.handleUncaughtCrash(0, new Thread("crashed"), crash);
        // The latch opens only after the record is written, and only then can the helper threads
        // end.
        latch.countDown();
        // The record lands under files/npth/CrashLogJava, and files/npth is also the directory
        // CommonUtils.getCrashDir returns.
        File[] files = new File(app.getFilesDir(), "npth/CrashLogJava").listFiles();
        assertEquals(1, files.length);
        // Exactly one file is expected, named java_ plus digits plus .npth; its JSON is read as
        // UTF-8.
        assertTrue(files[0].getName().matches("java_\\d+\\.npth"));
        JSONObject json = new JSONObject(new String(Files.readAllBytes(files[0].toPath()), "UTF-8"));
        assertTrue(json.getBoolean("isOOM"));
        assertTrue(json.getString("data").contains("boom"));
        assertEquals("JAVA", json.getString("crash_type"));
        assertEquals(app.getPackageName(), json.getJSONObject("header").getString("package"));
        assertEquals("crashed", json.getString("crash_thread_name"));
        // Stacks are labelled name(id), so the checks match these exact thread instances and not
        // others with the same name.
        String stacks = json.getJSONObject("all_thread_stacks").getJSONArray("thread_stacks").toString();
        assertTrue(stacks.contains("worker-relay(" + worker.getId() + ")"));
        assertFalse(stacks.contains("RenderThread(" + ignored.getId() + ")"));

        android.content.SharedPreferences prefs = app.getSharedPreferences("npth", 0);
        // commit writes synchronously, so the stored id is already in place when the relay reads
        // it.
        prefs.edit().putString("device_id", "stored-id").commit();
        CrashRuntime.configManager.paramsProvider = new CommonParams("param-id");
        assertEquals("param-id", new AdEventRelay(prefs, 3).getDeviceId());
        // A params provider id such as param-id wins over the stored one; when the provider gives
        // 0, the relay returns the device_id stored in the npth preferences instead.
        CrashRuntime.configManager.paramsProvider = new CommonParams("0");
        assertEquals("stored-id", new AdEventRelay(prefs, 3).getDeviceId());
    }

    /**
     * Starts a thread blocked on the latch and polls every 5 ms until it is in WAITING, so the
     * caller knows it is parked in await; if the latch were already open, the thread would end
     * instead and the loop would not exit.
     */
    private static Thread startWaiting(String name, CountDownLatch latch) throws InterruptedException {
        Thread thread = new Thread(() -> {
            try {
                latch.await();
            } catch (InterruptedException ignored) {
            }
        }, name);
        thread.start();
        while (thread.getState() != Thread.State.WAITING) {
            Thread.sleep(5);
        }
        return thread;
    }

    @Test
    public void smallRoles() throws Exception {
        Handler handler = new Handler(Looper.getMainLooper());
        // runPostedTasks posts the first HandlerTask of the relay's target list to the handler,
        // and the task stays queued until the main looper is idled, which runs and removes it.
        AdEventRelay tasks = AdEventRelay.createWithHandler(handler);
        tasks.runPostedTasks();
        HandlerTask task = ((List<HandlerTask>) tasks.target).get(0);
        assertTrue(handler.hasCallbacks(task));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(handler.hasCallbacks(task));

        // A minimal okhttp Address and Route, built only to have a Route value to add and remove.
        Address address = new Address("example.com", 80, Dns.SYSTEM, SocketFactory.getDefault(), null, null, null,
                Authenticator.NONE, null, Collections.singletonList(Protocol.HTTP_1_1),
                Collections.singletonList(ConnectionSpec.CLEARTEXT), ProxySelector.getDefault());
        Route route = new Route(address, Proxy.NO_PROXY, InetSocketAddress.createUnresolved("example.com", 80));
        AdEventRelay routes = new AdEventRelay();
        ((LinkedHashSet<Route>) routes.target).add(route);
        // removeRoute drops the route from the relay's LinkedHashSet target, and a null route is
        // expected to throw NullPointerException.
        routes.removeRoute(route);
        assertTrue(((LinkedHashSet<?>) routes.target).isEmpty());
        assertThrows(NullPointerException.class, () -> routes.removeRoute(null));

        // With code 23 the relay is an EventListener factory that hands back the same listener for
        // any call.
        AdEventRelay factory = new AdEventRelay(EventListener.NONE, 23);
        assertSame(EventListener.NONE, factory.create(new OkHttpClient().newCall(new Request.Builder().url("http://example.com").build())));

        ZoomAttacher zoom = new ZoomAttacher(new ImageView(RuntimeEnvironment.getApplication()));
        zoom.maxScale = 2f;
        AdEventRelay scaler = new AdEventRelay(zoom, 25);
        // With maxScale 2, steps of 1.5 give 1.5 and then 2.25; a third step would reach 3.375, so
        // it is not applied, and the scale stays 2.25 rather than clamping to 2; the 0.5 step then
        // gives 1.125.
        scaler.applyScale(1.5f, 0, 0);
        scaler.applyScale(1.5f, 0, 0);
        scaler.applyScale(1.5f, 0, 0);
        assertEquals(2.25f, zoom.getScale(), 0.001f);
        scaler.applyScale(0.5f, 0, 0);
        assertEquals(1.125f, zoom.getScale(), 0.001f);

        // Code 26 makes the relay a FlowableOnSubscribe that emits the producer's one value and
        // completes.
        Flowable.<Object>create(new AdEventRelay(new ValueProducer(() -> "值"), 26), BackpressureStrategy.BUFFER).test()
                .assertValues("值").assertComplete();
        FlowableOnSubscribe<Object> failing = new AdEventRelay(new ValueProducer(() -> {
            throw new IllegalStateException("no");
        }), 26);
        // A failing producer surfaces as an error whose message starts with Producer and whose
        // cause is ValueProducer's InvocationTargetException wrapping the original
        // IllegalStateException.
        Flowable.create(failing, BackpressureStrategy.BUFFER).test().assertError(e -> e.getMessage().startsWith("Producer ")
                && e.getCause().getCause() instanceof IllegalStateException);

        // Over a string with code 24, toString wraps the text in angle brackets.
        assertEquals("<abc>", new AdEventRelay("abc", 24).toString());
        AdEventRelay cache = AdEventRelay.getInstance();
        assertSame(cache, AdEventRelay.getInstance());
        // getInstance returns one shared relay whose target is a DeleteClickListener cache sized
        // at one eighth of the maximum heap; for example, 67108864 bytes of heap gives 8388608.
        assertEquals((int) (Runtime.getRuntime().maxMemory() / 8), ((DeleteClickListener) cache.target).maxSize());

        // Code 15 over a Thread.State gives a predicate that is true only for that same state.
        assertTrue(new AdCallbackAdapter(Thread.State.NEW, 15).test(Thread.State.NEW));
        assertFalse(new AdCallbackAdapter(Thread.State.NEW, 15).test(Thread.State.RUNNABLE));
        StringWriter out = new StringWriter();
        // Code 20 over a PrintWriter prints the object followed by the platform line separator.
        new AdCallbackAdapter(new PrintWriter(out), 20).printObject("书");
        assertEquals("书" + System.lineSeparator(), out.toString());
    }

    @Test
    public void adEventsReachHoldersAndSplashProceedsWithoutAd() {
        // Every callback message is a SparseArray, appended to got in arrival order.
        List<SparseArray> got = new ArrayList<>();
        Function<SparseArray, Object> cb = got::add;
        SplashAdHolder splash = new SplashAdHolder();
        splash.callback = cb;
        // With code 0 the relay feeds the SplashAdHolder; the load message holds 60000 under
        // -99999987 and the holder's loadedAd under 50005.
        AdCallbackAdapter splashRelay = new AdCallbackAdapter(splash, 0);
        splashRelay.onADLoad();
        assertEquals(60000, got.get(0).get(-99999987));
        assertSame(splash.loadedAd, got.get(0).get(50005));
        // Later messages go to the loaded ad's own callback, so that callback is pointed at the
        // same list; a click then gives 60004 with Void.class under -99999985.
        splash.loadedAd.callback = cb;
        splashRelay.onADClick();
        assertEquals(60004, got.get(1).get(-99999987));
        assertEquals(Void.class, got.get(1).get(-99999985));
        AdError error = new AdError(5004, "没有广告");
        // An error gives 60001, with the AdError wrapped in an AdErrorWrapper under 50006.
        splashRelay.onError(error);
        assertEquals(60001, got.get(2).get(-99999987));
        assertSame(error, ((AdErrorWrapper) got.get(2).get(50006)).adError);

        GdtBannerBridge banner = new GdtBannerBridge();
        banner.bannerView = new UnifiedBannerView();
        banner.loader.mediationLoader.clientBidding = true;
        AdEventRelay bannerRelay = new AdEventRelay(banner, 6);
        // With client bidding on, the receive makes the bridge the mediation loader's loaded ad;
        // the no-ad report that follows leaves loadedAd set and errorMsg null, and cpm stays 0.0.
        bannerRelay.onADReceive();
        bannerRelay.onNoAD(new AdError(1, "late"));
        assertSame(banner, banner.loader.mediationLoader.loadedAd);
        assertNull(banner.loader.mediationLoader.errorMsg);
        assertEquals(0.0, banner.cpm, 0);

        // Ads off in the config, then ads on but the host is not a real user's device: no ad either way.
        AppConfig config = AppConfig.getInstance();
        for (boolean adsOn : new boolean[]{false, true}) {
            config.adDisabled = !adsOn;
            config.splashAdOn = adsOn;
            ADBaseSplashActivity activity = Robolectric.buildActivity(ADBaseSplashActivity.class).setup().get();
            // With a null delegate and code 27, the adapter's activity must still start
            // flc.ast.MainActivity and finish, whichever branch declines the ad.
            new AdEventRelay(null, 27).showSplash(activity, new FrameLayout(activity), "splash", new AdCallbackAdapter(activity, 27));
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals("flc.ast.MainActivity", next.getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
        // AppConfig is a process-wide singleton, so it is left with ads off for later tests.
        config.adDisabled = true;
        config.splashAdOn = false;
    }
}
