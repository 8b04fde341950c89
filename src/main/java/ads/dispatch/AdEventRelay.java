/*
 * Routes callbacks from many unrelated interfaces through one class, where the int type decides
 * what the Object target is and how each callback reacts. Many paths are ad SDK events: clicks,
 * exposures, closes, loads, failures, rewards and video state are forwarded to banner,
 * interstitial, native, full-video or reward holders and bridges, often by filling a fresh
 * SparseArray and passing it to an apply callback. Other instances wrap a Context for crash
 * capture, a SQLiteDatabase for transactions, a route set, a handler task list, a zoom attacher, a
 * value producer, or UI screens and dialogs. The only shared state is type and target, so the
 * caller must pair them correctly before any callback fires.
 */
package ads.dispatch;

import app.ads.callback.AdCallbackAdapter;

import logging.AdLog;

import zoom.ZoomAttacher;

import bridge.GdtBannerBridge;
import bridge.GMAdBridge;
import bridge.GdtFullVideoBridge;
import bridge.GdtNativeExpressBridge;

import holder.BannerAdHolder;
import holder.FullVideoHolder;
import holder.AdErrorWrapper;
import holder.InterstitialAdHolder;
import holder.InterstitialAdLoader;
import holder.NativeAdData;
import holder.NativeAdHolder;
import holder.NativeAdLoader;
import holder.NativeVideoLoader;
import holder.RewardAdHolder;
import holder.VideoAdHolder;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import checks.ArgChecks;

import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;
import com.stark.more.CommonMoreInfoActivity;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.fragment.SelectPhotoFragment;

import crash.CommonParams;
import crash.CrashInfoUtils;
import crash.CrashRuntime;
import crash.EditListener;

import flc.ast.activity.BookManagerActivity;
import flc.ast.dialog.BookClassifyListDialog;
import flc.ast.dialog.ClassifyListener;
import flc.ast.dialog.ClearListener;

import gesture.OnScaleListener;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import json.JsonBuilder;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Route;

import org.json.JSONArray;
import org.json.JSONObject;

import producer.ValueProducer;

import select.OnMediaClickListener;

import splash.SplashAdDelegate;

import stark.common.basic.device.DeviceCheckUtil;
import stark.common.core.appconfig.AppConfig;
import stark.common.core.splash.ADBaseSplashActivity;

import store.CrashStore;

import task.HandlerTask;

import text.StringUtils;

import threads.ThreadFilter;

import titlebar.TitleBarClickListener;

import util.CommonUtils;

import crashctx.CharNumberListener;

/**
 * One instance serves one role. A callback meant for another type casts a non-null target to the
 * wrong class and fails with ClassCastException, and several callbacks send every unmatched type
 * to their default role.
 */
public final class AdEventRelay implements FlowableOnSubscribe, SplashAdDelegate, NativeADEventListener, UnifiedBannerADListener,
        NativeADMediaListener, ADRewardListener, NativeADUnifiedListener, UnifiedInterstitialADListener, OnScaleListener,
        EventListener.Factory, ClassifyListener, OnItemClickListener, ClearListener, OnMediaClickListener, TitleBarClickListener {
    /**
     * Lazily created by getInstance with double-checked locking; volatile, so a thread that sees it
     * also sees its target.
     */
    public static volatile AdEventRelay sInstance;
    // selects which kind of object target holds and how the callbacks behave
    public final int type;
    /**
     * Its class depends on type: the no-argument constructor stores a LinkedHashSet for
     * removeRoute, createWithHandler an ArrayList of HandlerTask, getInstance a
     * DeleteClickListener, and the two-argument constructor whatever the caller passes. It is not
     * final because those factories assign it after construction.
     */
    public Object target;

    /**
     * The caller must match target to type, as the casts in the callbacks show: type 6 expects a
     * GdtBannerBridge, 9 a NativeAdHolder, 11 a NativeAdLoader, 14 an InterstitialAdLoader and 7 a
     * GMAdBridge.
     */
    public AdEventRelay(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Leaves target null, so the caller must assign it before any method that casts it runs, as
     * createWithHandler and getInstance do.
     */
    public AdEventRelay(int type) {
        this.type = type;
    }

    /**
     * Type 22 starts with an empty set that keeps insertion order; removeRoute is the only method
     * in this class that touches it.
     */
    public AdEventRelay() {
        type = 22;
        target = new LinkedHashSet<>();
    }

    /**
     * Builds a type 1 relay whose list holds one HandlerTask bound to the given handler;
     * runPostedTasks later posts each listed task. The capacity of 3 only presizes the list and
     * does not limit it.
     */
    public static AdEventRelay createWithHandler(Handler handler) {
        AdEventRelay inst = new AdEventRelay(1);

        inst.target = new ArrayList(3) ;

        HandlerTask task = new HandlerTask();
        task.handler = handler;
        ((ArrayList)inst.target).add(task);
        return inst;
    }


    public static AdEventRelay getInstance() {
        if (sInstance == null) {
            synchronized (AdEventRelay.class) {
                if (sInstance == null) {
                    // The instance is built fully in a local before it is published, so a thread
                    // passing the unlocked null check never sees an instance whose target is still
                    // null. With a 256 MiB heap limit, maxMemory() is 268435456 and the argument
                    // is 33554432; the int cast holds for any limit up to about 16 GiB.
                    AdEventRelay instance = new AdEventRelay(0);
                    // cache sized to an eighth of the maximum heap
                    instance.target = new DeleteClickListener((int) (Runtime.getRuntime().maxMemory() / 8));
                    sInstance = instance;
                }
            }
        }
        return sInstance;
    }

    private final void reportErrorA(AdError adError) {}
    private final void reportErrorB(AdError adError) {}
    private final void reportErrorC(AdError adError) {}
    private final void notifyShownA() {}
    private final void notifyShownB() {}
    private final void notifyClosedA() {}
    private final void notifyClosedB() {}
    private final void reportFailure(AdError error) {}
    private final void notifyLoadedA() {}
    private final void notifyProgress(int progress) {}
    private final void notifyLoadedB() {}
    private final void notifyReadyA() {}
    private final void notifyReadyB() {}
    private final void notifyPlayA() {}
    private final void notifyPlayB() {}

    /**
     * Prefers the id reported by the crash params provider. An empty or "0" id falls back to the
     * "device_id" preference, which itself defaults to "0", so with neither set the result is "0".
     * Target must be a SharedPreferences for this path.
     */
    public String getDeviceId() {
        String deviceId = ((CommonParams) CrashRuntime.configManager.paramsProvider).getDeviceId();
        if (!TextUtils.isEmpty(deviceId) && !"0".equals(deviceId)) {
            return deviceId;
        }
        return ((SharedPreferences)target).getString("device_id", "0");
    }

    /**
     * Target must be the HandlerTask list from createWithHandler. Each task is queued on its own
     * handler rather than run here, and a Throwable from one post is swallowed so the remaining
     * tasks are still posted.
     */
    public void runPostedTasks() {
        ArrayList<HandlerTask> list = (ArrayList)target;
        for (HandlerTask task: list) {
            try {
                task.handler.post(task);
            } catch (Throwable th) {
                // ignore
            }
        }
    }

    /**
     * Target must be a Context. Builds one crash event with the stack trace, an OOM flag, process
     * details, device, memory and activity details, and the stacks of other threads. It then runs
     * the event through the crash context assembly and writes the result as a JSON file under the
     * crash directory. The device-info and thread-stack steps swallow their own failures, so a
     * partial event is still saved.
     */
    public void handleUncaughtCrash(long crashTime, Thread thread, Throwable th) {
        Context context = (Context)target;
        boolean isOom = false;

        // A crashTime of 0 means "now". The timestamp field below always uses the current time, so
        // the two fields differ only when the caller passes a time.
        long crashTimeMs = crashTime == 0 ? System.currentTimeMillis() : crashTime;

        JsonBuilder event = new JsonBuilder();
        event.put("isJava", 1);
        event.put("event_type", "java_crash");
        event.put("timestamp", System.currentTimeMillis());
        event.put("data", AdLog.stackTraceOf(th));

        // walk up to about 20 causes looking for an OutOfMemoryError
        Throwable cause = th;
        if (cause != null) {
            int depth = 0;
            // The depth check runs before each getCause, so th plus at most 21 causes are
            // examined: depth reaches 21 after the 21st getCause, and the next pass stops. A
            // getCause that throws ends the walk without setting isOom, and a chain that cycles is
            // cut off by the same limit.
            while (cause != null) {
                if (!(cause instanceof OutOfMemoryError)) {
                    if (depth > 20) {
                        break;
                    }
                    depth++;
                    try {
                        cause = cause.getCause();
                    } catch (Throwable ignored) {
                        break;
                    }
                } else {
                    isOom = true;
                    break;
                }
            }
        }

        event.put("isOOM", isOom);

        event.put("crash_time", crashTimeMs);

        event.put("process_name", CrashInfoUtils.getProcessName());

        boolean isRemoteProcess = false;
        String process_name = CrashInfoUtils.getProcessName();

        // A process counts as remote when its name contains ':' or matches neither the package
        // name nor the application's processName, and a null name also counts as remote. For
        // example, "pkg:worker" is remote, while a main process named exactly like the package is
        // not.
        if ((process_name != null && process_name.contains(":"))
                || ((process_name == null || !process_name.equals(context.getPackageName()))
                && (process_name == null || !process_name.equals(context.getApplicationInfo().processName)))) {
            isRemoteProcess = true;
        }
        if (isRemoteProcess) {
            event.put("remote_process", 1);
        }

        JSONObject data = event.json;
        // Device, memory and activity details are best effort: any Throwable here is dropped so
        // the crash is still written. Memory info is added only when the ActivityManager is
        // available.
        try {
            CrashInfoUtils.appendDeviceInfo(data);
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                CrashInfoUtils.appendMemoryInfo(data, am);
            }
            CrashInfoUtils.appendActivityInfo(data, am);
        } catch (Throwable ignored) {
            // ignore
        }

        // A null thread leaves threadName null, which turns off the crashing-thread filter below,
        // so only ThreadFilter names are skipped.
        String threadName = thread == null ? null : thread.getName();
        if (threadName != null) {
            event.put("crash_thread_name", threadName);
        }

        // allStacks stays null if getAllStackTraces fails or returns null, and that null is what
        // gets passed to put under all_thread_stacks.
        JSONObject allStacks = null;
        try {
            Map<Thread, StackTraceElement[]> map = Thread.getAllStackTraces();
            JSONObject stacksJson = new JSONObject();
            if (map != null) {
                stacksJson.put("thread_all_count", map.size());
                JSONArray stackArray = new JSONArray();
                for (Map.Entry<Thread, StackTraceElement[]> entry : map.entrySet()) {
                    boolean skipThread = false;
                    JSONObject threadJson = new JSONObject();
                    Thread key = entry.getKey();
                    String name = key.getName();
                    // A thread is skipped when its name equals an ignored entry or starts with any
                    // of them; an empty name can only match exactly.
                    HashSet<String> hashSet = ThreadFilter.ignoredNames;
                    if (hashSet.contains(name)) {
                        skipThread = true;
                    } else {
                        Iterator<String> it = hashSet.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            String next = it.next();
                            if (!TextUtils.isEmpty(name) && name.startsWith(next)) {
                                skipThread = true;
                                break;
                            }
                        }
                    }
                    // the crashing thread and filtered threads are left out
                    if (!(skipThread || (threadName != null
                            && (threadName.equals(name) || name.startsWith(threadName) || name.endsWith(threadName))))) {
                        // Entries read like "main(1)", the name plus the thread id. A crashing
                        // thread named "worker" also removes threads named "worker-2" or
                        // "io-worker", because prefix and suffix matches both count.
                        threadJson.put("thread_name", key.getName() + "(" + key.getId() + ")");
                        StackTraceElement[] value = entry.getValue();
                        if (value != null) {
                            JSONArray frames = new JSONArray();
                            for (StackTraceElement stackTraceElement : value) {
                                // Each frame becomes "Class.method(line)", for example
                                // "a.B.run(42)". A thread whose stack array is empty is dropped,
                                // while one with a null array is kept with just its name.
                                frames.put(stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName()
                                        + "(" + stackTraceElement.getLineNumber() + ")");
                            }
                            threadJson.put("thread_stack", frames);
                            if (frames.length() > 0) {
                              stackArray.put(threadJson);
                            }
                        } else {
                            stackArray.put(threadJson);
                        }
                    }
                }
                stacksJson.put("thread_stacks", stackArray);
                allStacks = stacksJson;
            }
        } catch (Throwable ignored) {
            // ignore
        }
        event.put("all_thread_stacks", allStacks);

        // Records the name of the thread running this handler, which may differ from the crashed
        // thread passed in.
        CommonUtils.recordCrashThread(context, "java", Thread.currentThread().getName());


        // The assembly must be installed before any crash is handled; otherwise this throws after
        // the event is built, and nothing is written.
        if (CharNumberListener.assembly == null) {
            throw new IllegalArgumentException("CrashContextAssembly not init");
        }

        // The assembled builder, not the event built above, is what gets checked and written.
        JsonBuilder assembled = CharNumberListener.assembly.assemble(EditListener.JAVA, event);
        CrashStore store = CrashStore.getInstance();
        JSONObject crashJson = assembled.json;
        // An assembly that yields no fields means no file is created.
        if (crashJson == null || crashJson.length() <= 0) {
            return;
        }
        try {
            // Config is initialised before the crash directory is resolved, and write failures are
            // dropped. Putting nanoTime in the name, as in "java_123456789.npth", makes name
            // clashes between crashes unlikely.
            CrashRuntime.configManager.ensureInit();
            File file = new File(CommonUtils.getCrashDir(store.context), "CrashLogJava");
            CommonUtils.writeJson(file, "java_" + System.nanoTime() + ".npth", crashJson);
        } catch (Throwable ignored) {
            // ignore
        }
    }

    /**
     * Forwards to the wrapped delegate, so target must be a SplashAdDelegate.
     */
    @Override
    public boolean isAvailable() { return ((SplashAdDelegate)target).isAvailable(); }

    /**
     * Calls goToMain when ads are disabled for this activity, splash ads are off or the device
     * check fails. Only when all three checks pass is the wrapped delegate asked to show, so
     * exactly one of the two paths runs.
     */
    @Override
    public void showSplash(ADBaseSplashActivity activity, FrameLayout container, String placementId, AdCallbackAdapter adCallbackAdapter) {
        AppConfig appConfig = AppConfig.getInstance();
        if (appConfig.isAdDisabled(activity)
                || !appConfig.isSplashAdOn() || !DeviceCheckUtil.isRealUserDevice()) {
            adCallbackAdapter.goToMain();
            return;
        }
        ((SplashAdDelegate)target).showSplash(activity, container, placementId, adCallbackAdapter);
    }

    /**
     * Target must be a SelectPhotoFragment hosted by a PictureSelectActivity. The media argument
     * is ignored, and only the position is passed on.
     */
    @Override
    public void onSelectMedia(int position, Object media) { ((PictureSelectActivity) ((SelectPhotoFragment)target).getActivity()).goPreview(2, position);}

    /**
     * Every call gets the same stored EventListener, so that one listener receives events from all
     * calls; call is only passed to ArgChecks.
     */
    @Override
    public EventListener create(Call call) {
        ArgChecks.checkParameter(call, "call");
        return (EventListener)target;
    }

    /**
     * Transactions follow the SQLiteDatabase order: beginTransaction, then the statements, then
     * commitTransaction to mark success, then endTransaction. Ending without the mark rolls the
     * work back. Target must be a SQLiteDatabase for these helpers.
     */
    public void beginTransaction() {
        ((SQLiteDatabase) target).beginTransaction();
    }

    /**
     * Wraps the compiled statement in an AdCallbackAdapter with code 28; compileStatement throws
     * on invalid SQL before any wrapping happens.
     */
    public AdCallbackAdapter compileStatement(String sql) {
        return new AdCallbackAdapter(((SQLiteDatabase) target).compileStatement(sql), 28);
    }

    /**
     * Concurrent removeRoute calls are serialized on this relay, because the LinkedHashSet has no
     * locking of its own. Removing an absent route does nothing.
     */
    public synchronized void removeRoute(Route route) {
        ArgChecks.checkParameter(route, "route");
        ((LinkedHashSet)target).remove(route);
    }

    public void endTransaction() {
        ((SQLiteDatabase) target).endTransaction();
    }

    /**
     * Runs one statement that returns no rows; target must be a SQLiteDatabase.
     */
    public void execSql(String s) {
        ((SQLiteDatabase) target).execSQL(s);
    }

    /**
     * Type 5 notifies the express bridge, 6 the banner bridge's mGMAd, 9 the holder's bannerAd
     * callback, 12 the full-video holder and 14 the interstitial adHolder. Every other type treats
     * target as a VideoAdHolder. In the 6, 9 and 14 branches, a missing mGMAd, holder or callback
     * drops the event silently.
     */
    @Override
    public void onADClicked() {
        switch (type) {
            case 5:
                ((GdtNativeExpressBridge) target).notifyOnClickAd();
                break;
            case 6: {
                GdtBannerBridge bannerBridge = (GdtBannerBridge) target;
                if (bannerBridge.mGMAd != null) {
                    // Each event builds its own SparseArray, so no params are shared between apply
                    // calls.
                    SparseArray<Object> params = new SparseArray<>();
                    com.huawei.hms.ads.c.l(1009, params, -99999987, -99999985, Void.class);
                    bannerBridge.mGMAd.apply(params);
                }
                break;
            }
            case 9: {
                AdLog.log("onADClicked ");
                BannerAdHolder bannerAd = ((NativeAdHolder) target).bannerAd;
                if (bannerAd != null && bannerAd.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    com.huawei.hms.ads.c.l(60004, params, -99999987, -99999985, Void.class);
                    bannerAd.callback.apply(params);
                }
                break;
            }
            case 12:
                AdLog.log("onADClicked");
                ((FullVideoHolder) target).notifyClicked();
                break;
            case 14: {
                AdLog.log("onADClicked");
                InterstitialAdHolder adHolder = ((InterstitialAdLoader) target).adHolder;
                if (adHolder != null && adHolder.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    com.huawei.hms.ads.c.l(60004, params, -99999987, -99999985, Void.class);
                    adHolder.callback.apply(params);
                }
                break;
            }
            default:
                AdLog.log("onADClicked");
                ((VideoAdHolder) target).notifyClicked();
                break;
        }
    }

    /**
     * Any type other than 6 and 9 is handled as an interstitial, so target must be an
     * InterstitialAdLoader for those types.
     */
    @Override
    public void onADClosed() {
        switch (type) {
            case 6: {
                GdtBannerBridge bannerBridge = (GdtBannerBridge) target;
                if (bannerBridge.mGMAd != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    com.huawei.hms.ads.c.l(1014, params, -99999987, -99999985, Void.class);
                    bannerBridge.mGMAd.apply(params);
                }
                break;
            }
            case 9: {
                AdLog.log("onADClosed ");
                BannerAdHolder bannerAd = ((NativeAdHolder) target).bannerAd;
                if (bannerAd != null && bannerAd.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    com.huawei.hms.ads.c.l(60006, params, -99999987, -99999985, Void.class);
                    bannerAd.callback.apply(params);
                }
                break;
            }
            default: {
                AdLog.log("onADClose");
                InterstitialAdHolder adHolder = ((InterstitialAdLoader) target).adHolder;
                if (adHolder != null && adHolder.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    com.huawei.hms.ads.c.l(60006, params, -99999987, -99999985, Void.class);
                    adHolder.callback.apply(params);
                }
                break;
            }
        }
    }

    @Override
    public void onADError(AdError adError) {
    }

    /**
     * This is separate from onADExposure. Type 5 notifies the express bridge, 12 reports to the
     * full-video holder's callback, and any other type reports to a VideoAdHolder's callback; each
     * callback report is skipped when that callback is null.
     */
    @Override
    public void onADExposed() {
        switch (type) {
            case 5:
                ((GdtNativeExpressBridge) target).notifyOnShowAd();
                break;
            case 12: {
                AdLog.log("onADExposed");
                FullVideoHolder fullVideoHolder = (FullVideoHolder) target;
                if (fullVideoHolder.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    com.huawei.hms.ads.c.l(60009, params, -99999987, -99999985, Void.class);
                    fullVideoHolder.callback.apply(params);
                }
                break;
            }
            default: {
                AdLog.log("onADExposed");
                VideoAdHolder videoAdHolder = (VideoAdHolder) target;
                if (videoAdHolder.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    com.huawei.hms.ads.c.l(60009, params, -99999987, -99999985, Void.class);
                    videoAdHolder.callback.apply(params);
                }
                break;
            }
        }
    }

    /**
     * Type 6 goes to the bridge's mGMAd, 9 to the holder's bannerAd callback and other types to
     * the interstitial adHolder, each skipped when its receiver is null.
     */
    @Override
    public void onADExposure() {
        switch (type) {
            case 6: {
                GdtBannerBridge bannerBridge = (GdtBannerBridge) target;
                if (bannerBridge.mGMAd != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    com.huawei.hms.ads.c.l(1008, params, -99999987, -99999985, Void.class);
                    bannerBridge.mGMAd.apply(params);
                }
                break;
            }
            case 9: {
                AdLog.log("onADExposure ");
                BannerAdHolder bannerAd = ((NativeAdHolder) target).bannerAd;
                if (bannerAd != null && bannerAd.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    com.huawei.hms.ads.c.l(60009, params, -99999987, -99999985, Void.class);
                    bannerAd.callback.apply(params);
                }
                break;
            }
            default: {
                AdLog.log("onADExposure");
                InterstitialAdHolder adHolder = ((InterstitialAdLoader) target).adHolder;
                if (adHolder != null && adHolder.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    com.huawei.hms.ads.c.l(60009, params, -99999987, -99999985, Void.class);
                    adHolder.callback.apply(params);
                }
                break;
            }
        }
    }

    /**
     * Routed the same way as onADExposure, with each branch skipped when its receiver is null.
     */
    @Override
    public void onADLeftApplication() {
        switch (type) {
            case 6: {
                GdtBannerBridge bannerBridge = (GdtBannerBridge) target;
                if (bannerBridge.mGMAd != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    com.huawei.hms.ads.c.l(1016, params, -99999987, -99999985, Void.class);
                    bannerBridge.mGMAd.apply(params);
                }
                break;
            }
            case 9: {
                AdLog.log("onADLeftApplication ");
                BannerAdHolder bannerAd = ((NativeAdHolder) target).bannerAd;
                if (bannerAd != null && bannerAd.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    com.huawei.hms.ads.c.l(60012, params, -99999987, -99999985, Void.class);
                    bannerAd.callback.apply(params);
                }
                break;
            }
            default: {
                AdLog.log("onADLeftApplication");
                InterstitialAdHolder adHolder = ((InterstitialAdLoader) target).adHolder;
                if (adHolder != null && adHolder.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    com.huawei.hms.ads.c.l(60012, params, -99999987, -99999985, Void.class);
                    adHolder.callback.apply(params);
                }
                break;
            }
        }
    }

    /**
     * Wraps every returned NativeUnifiedADData in a fresh holder and hands the whole list to the
     * loader's loadCallback in one call. A null list or null callback sends nothing, while an
     * empty list still sends an empty result.
     */
    @Override
    public void onADLoaded(List list) {
        switch (type) {
            case 11: {
                AdLog.log("onADLoaded native list = " + list + " list.size = " + (list == null ? 0 : list.size()));
                NativeAdLoader nativeLoader = (NativeAdLoader) target;
                if (nativeLoader.loadCallback != null && list != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    params.put(-99999987, 60000);
                    params.put(-99999985, null);
                    ArrayList arrayList = new ArrayList(list.size());
                    for (NativeUnifiedADData unifiedADData : (List<NativeUnifiedADData>)list) {
                        FullVideoHolder full = new FullVideoHolder();
                        // Type 11 wraps each item in a FullVideoHolder with an AdCallbackAdapter
                        // of code 11, and each holder starts unregistered. An element that is not
                        // a NativeUnifiedADData fails the loop's cast.
                        full.registered = false;
                        full.eventListener = new AdCallbackAdapter(full, 11);
                        full.adData = unifiedADData;

                        arrayList.add(full);
                    }
                    params.put(50015, arrayList);
                    nativeLoader.loadCallback.apply(params);
                }
                break;
            }
            default: {
                AdLog.log("onADLoaded native list = " + list + " list.size = " + (list == null ? 0 : list.size()));
                NativeVideoLoader videoLoader = (NativeVideoLoader) target;
                if (videoLoader.loadCallback != null && list != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    // Any other type wraps each item in a VideoAdHolder with adapter code 14. The
                    // keys are put in a different order than in the type 11 branch, which does not
                    // matter because SparseArray lookups are by key.
                    ArrayList arrayList = new ArrayList(list.size());
                    for (NativeUnifiedADData unifiedADData : (List<NativeUnifiedADData>)list) {

                        VideoAdHolder videoAdHolder = new VideoAdHolder();
                        videoAdHolder.registered = false;
                        videoAdHolder.eventListener = new AdCallbackAdapter(videoAdHolder, 14);
                        videoAdHolder.adData = unifiedADData;

                        arrayList.add(videoAdHolder);
                    }
                    params.put(50015, arrayList);

                    params.put(-99999987, 60000);
                    params.put(-99999985, null);
                    videoLoader.loadCallback.apply(params);
                }
                break;
            }
        }
    }

    /**
     * There is no switch here: every type treats target as an InterstitialAdLoader, and nothing is
     * sent while its adHolder is null.
     */
    @Override
    public void onADOpened() {
        AdLog.log("onADOpened");
        InterstitialAdHolder adHolder = ((InterstitialAdLoader) target).adHolder;
        if (adHolder != null && adHolder.callback != null) {
            SparseArray<Object> params = new SparseArray<>();
            com.huawei.hms.ads.c.l(60011, params, -99999987, -99999985, Void.class);
            adHolder.callback.apply(params);
        }
    }

    @Override
    public void onADReceive() {
        switch (type) {
            case 6: {
                GdtBannerBridge bannerBridge = (GdtBannerBridge) target;
                // callbackDone is shared with onNoAD, so only the first of a receive or a no-ad
                // reaches the mediation loader, and later ones are ignored.
                if (!bannerBridge.callbackDone) {
                    bannerBridge.callbackDone = true;

                    if (bannerBridge.bannerView != null) {
                        // isClientBidding
                        if (bannerBridge.loader.mediationLoader.isClientBidding()) {
                            // A non-positive eCPM is reported as 0.0, so -1 gives 0.0 and 350
                            // gives 350.0, while multi-bidding passes the level as is. With
                            // neither bidding mode, or no bannerView, no price is set, but success
                            // is still reported.
                            int ecpm = bannerBridge.bannerView.getECPM();

                            bannerBridge.setCpm(ecpm > 0 ? ecpm : 0.0d);
                        }
                        // isMultiBidding
                        else if (bannerBridge.loader.mediationLoader.isMultiBidding()) {
                            bannerBridge.setCpmLevel(bannerBridge.bannerView.getECPMLevel());
                        }
                    }

                    bannerBridge.loader.mediationLoader.notifyAdSuccess(bannerBridge, bannerBridge.mGMAd);
                }
                break;
            }
            case 9: {
                AdLog.log("onADReceive");
                // Each receive wraps the current bannerView in a new BannerAdHolder. When
                // bannerView is null, the previous bannerAd, possibly null, is reported instead.
                NativeAdHolder nativeAdHolder = (NativeAdHolder) target;
                if (nativeAdHolder.loadCallback != null) {
                    UnifiedBannerView unifiedBannerView = nativeAdHolder.bannerView;
                    if (unifiedBannerView != null) {
                        BannerAdHolder bannerAd = new BannerAdHolder();
                        bannerAd.bannerView = unifiedBannerView;
                        nativeAdHolder.bannerAd = bannerAd;
                    }
                    SparseArray<Object> params = new SparseArray<>();
                    params.put(-99999987, 60008);
                    params.put(-99999985, null);
                    params.put(50005, nativeAdHolder.bannerAd);
                    nativeAdHolder.loadCallback.apply(params);
                }
                break;
            }
            default: {
                AdLog.log("adn onADReceive");
                // The InterstitialAdHolder is created only on the first receive and reused
                // afterwards, so the later click, close and exposure callbacks find the same
                // holder.
                InterstitialAdLoader interstitialLoader = (InterstitialAdLoader) target;
                if (interstitialLoader.loadCallback != null) {
                    if (interstitialLoader.adHolder == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD = interstitialLoader.interstitialAd;
                        InterstitialAdHolder adHolder = new InterstitialAdHolder();
                        adHolder.interstitialAd = unifiedInterstitialAD;
                        interstitialLoader.adHolder = adHolder;
                    }
                    SparseArray<Object> params = new SparseArray<>();
                    params.put(-99999987, 60008);
                    params.put(-99999985, null);
                    params.put(50005, interstitialLoader.adHolder);
                    interstitialLoader.loadCallback.apply(params);
                }
                break;
            }
        }
    }

    @Override
    public void onADStatusChanged() {
    }

    /**
     * Dismisses the dialog first. Then, if a listener is set, it looks up the tapped name and
     * applies it to the book manager directly. The listener must be an AdEventRelay wrapping a
     * BookManagerActivity, because its target is cast rather than its listener method being
     * called.
     */
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        BookClassifyListDialog bookClassifyListDialog = (BookClassifyListDialog)target;
        bookClassifyListDialog.dismiss();
        if (BookClassifyListDialog.getListener(bookClassifyListDialog) != null) {
            ClassifyListener listener = BookClassifyListDialog.getListener(bookClassifyListDialog);
            String item = BookClassifyListDialog.getClassifyAdapter(bookClassifyListDialog).getItem(position);
            BookManagerActivity bookManagerActivity = (BookManagerActivity)((AdEventRelay)listener).target;
            BookManagerActivity.setClassifyName(bookManagerActivity, item);
            bookManagerActivity.mDataBinding.tvClassifyName.setText(item);
        }
    }

    /**
     * Stores the chosen classification on the activity through its static setter and shows it in
     * the label; target must be a BookManagerActivity.
     */
    @Override
    public void listener(String name) {
        BookManagerActivity.setClassifyName((BookManagerActivity) target, name);
        ((BookManagerActivity) target).mDataBinding.tvClassifyName.setText(name);
    }

    /**
     * Target must be a CommonMoreInfoActivity, and the left title-bar button acts as back.
     */
    @Override
    public void onLeftClick(View view) { ((CommonMoreInfoActivity) target).onBackPressed(); }

    /**
     * For type 6, callbackDone lets only the first outcome through, and a null adError is reported
     * as code -1 with a fixed message. Types 11 and 14 send the error wrapped in an AdErrorWrapper
     * to loadCallback, while 9 and all other types hand it to the holder's or loader's own static
     * failure helper.
     */
    @Override
    public void onNoAD(AdError adError) {
        switch (type) {
            case 6: {
                GdtBannerBridge bannerBridge = (GdtBannerBridge) target;
                if (!bannerBridge.callbackDone) {
                    bannerBridge.callbackDone = true;
                    bannerBridge.loader.mediationLoader.notifyAdFailed(adError != null ? adError.getErrorCode() : -1, adError != null ? adError.getErrorMsg() : "位置错误");
                }
                break;
            }
            case 9:
                AdLog.log("onNoAD adError = " + adError);
                NativeAdHolder.notifyLoadFailed((NativeAdHolder) target, adError);
                break;
            case 11: {
                AdLog.log("onNoAD adError = " + adError);
                NativeAdLoader nativeLoader = (NativeAdLoader) target;
                if (nativeLoader.loadCallback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    params.put(-99999987, 60001);
                    params.put(-99999985, null);
                    params.put(50006, new AdErrorWrapper(adError));
                    nativeLoader.loadCallback.apply(params);
                }
                break;
            }
            case 14: {
                AdLog.log("adnOnError adError = " + adError);
                InterstitialAdLoader interstitialLoader = (InterstitialAdLoader) target;
                if (interstitialLoader.loadCallback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    params.put(-99999987, 60001);
                    params.put(-99999985, null);
                    params.put(50006, new AdErrorWrapper(adError));
                    interstitialLoader.loadCallback.apply(params);
                }
                break;
            }
            default:
                AdLog.log("onNoAD adError = " + adError);
                NativeVideoLoader.notifyLoadFailed((NativeVideoLoader) target, adError);
                break;
        }
    }

    @Override
    public void onRenderFail() {}
    @Override
    public void onRenderSuccess() {}
    @Override
    public void success() {}

    /**
     * Type 8 reports a verified reward to mGMAd and skips when mGMAd is null. Other types pass the
     * raw reward map to the RewardAdHolder callback unchanged.
     */
    @Override
    public void onReward(Map map) {
        switch (type) {
            case 8: {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onRewardVerify");
                GdtFullVideoBridge gdtFullVideoBridge = (GdtFullVideoBridge) target;
                if (gdtFullVideoBridge.mGMAd != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    com.huawei.hms.ads.c.l(1018, params, -99999987, -99999985, Void.class);
                    params.put(8017, Boolean.TRUE);
                    // The amount and name come from the bridge, not from the map, which this
                    // branch never reads.
                    params.put(8018, gdtFullVideoBridge.getRewardAmount());
                    params.put(8019, gdtFullVideoBridge.getRewardName());
                    gdtFullVideoBridge.mGMAd.apply(params);
                }
                break;
            }
            default: {
                StringUtils.logWithValue("onReward map = ", map);
                RewardAdHolder rewardHolder = (RewardAdHolder) target;
                if (rewardHolder.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    com.huawei.hms.ads.c.l(60007, params, -99999987, -99999985, Void.class);
                    params.put(50010, map);
                    rewardHolder.callback.apply(params);
                }
                break;
            }
        }
    }

    @Override
    public void onRightClick(View view) {}
    @Override
    public void onTitleClick(View view) {}

    @Override
    public void onVideoCached() {}

    /**
     * Type 7 only logs under the bridge's tag; any other type treats target as NativeAdData and
     * forwards the click.
     */
    @Override
    public void onVideoClicked() {
        switch (type) {
            case 7:
                MediationApiLog.i(((GMAdBridge) target).tag, "onVideoClicked");
                break;
            default:
                AdLog.log("onVideoCompleted");
                ((NativeAdData) target).notifyClicked();
                break;
        }
    }

    /**
     * For type 7, this and the pause, resume and error callbacks do nothing; every other type
     * reports to NativeAdData's callback when one is set.
     */
    @Override
    public void onVideoCompleted() {
        switch (type) {
            case 7:
                break;
            default: {
                AdLog.log("onVideoCompleted");
                NativeAdData nativeAdData = (NativeAdData) target;
                if (nativeAdData.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    com.huawei.hms.ads.c.l(60005, params, -99999987, -99999985, Void.class);
                    nativeAdData.callback.apply(params);
                }
                break;
            }
        }
    }

    @Override
    public void onVideoError(AdError adError) {
        switch (type){

            case 7:
                break;
            default: {
                // The error travels in an AdErrorWrapper alongside the event code, unlike the
                // other video events, which carry no payload.
                AdLog.log("onVideoError adError = " + adError);
                NativeAdData nativeAdData = (NativeAdData) target;
                if (nativeAdData.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    params.put(-99999987, 60010);
                    params.put(-99999985, Void.class);
                    params.put(50006, new AdErrorWrapper(adError));
                    nativeAdData.callback.apply(params);
                }
                break;
            }
        }
    }

    @Override
    public void onVideoInit() {
        switch (type){
            case 7:
                MediationApiLog.i(((GMAdBridge) target).tag, "onVideoInit: ");
                break;
            default:
                break;
        }
    }

    /**
     * Only type 7 reacts, by logging; the duration argument is never read.
     */
    @Override
    public void onVideoLoaded(int videoDuration) {
        switch (type) {
            case 7:
                MediationApiLog.i(((GMAdBridge) target).tag, "onVideoLoaded: ");
                break;
            default:
                break;
        }
    }

    @Override
    public void onVideoLoading() {
        switch (type) {
            case 7:
                MediationApiLog.i(((GMAdBridge) target).tag, "onVideoLoading: ");
                break;
            default:
                break;
        }
    }

    @Override
    public void onVideoPause() {
        switch (type) {
            case 7:
                break;
            default: {
                AdLog.log("onVideoPause");
                NativeAdData nativeAdData = (NativeAdData) target;
                if (nativeAdData.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    com.huawei.hms.ads.c.l(60019, params, -99999987, -99999985, Void.class);
                    nativeAdData.callback.apply(params);
                }
                break;
            }
        }
    }

    @Override
    public void onVideoReady() {
        switch (type) {
            case 7:
                MediationApiLog.i(((GMAdBridge) target).tag, "onVideoReady");
                break;
            default:
                break;
        }
    }

    @Override
    public void onVideoResume() {
        switch (type) {
            case 7:
                break;
            default: {
                AdLog.log("onVideoResume");
                NativeAdData nativeAdData = (NativeAdData) target;
                if (nativeAdData.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    com.huawei.hms.ads.c.l(60020, params, -99999987, -99999985, Void.class);
                    nativeAdData.callback.apply(params);
                }
                break;
            }
        }
    }

    @Override
    public void onVideoStart() {
        switch (type) {
            case 7:
                MediationApiLog.i(((GMAdBridge) target).tag, "onVideoStart");
                break;
            default: {
                AdLog.log("onVideoStart");
                NativeAdData nativeAdData = (NativeAdData) target;
                if (nativeAdData.callback != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    com.huawei.hms.ads.c.l(60018, params, -99999987, -99999985, Void.class);
                    nativeAdData.callback.apply(params);
                }
                break;
            }
        }
    }

    /**
     * Type 7 logs and then falls through to default, which only breaks, so no type forwards a
     * stop.
     */
    @Override
    public void onVideoStop() {
        switch (type) {
            case 7:
                MediationApiLog.i(((GMAdBridge) target).tag, "onVideoStop");
            default:
                break;
        }
    }

    /**
     * Target must be a ZoomAttacher. The check uses the scale before this step, so one step can
     * pass maxScale. With maxScale 3, a scale of 2.9 times 1.2 gives 3.48, while at 3.0 a factor
     * of 1.2 is refused and 0.8 still applies.
     */
    public void applyScale(float scaleFactor, float focusX, float focusY) {
        ZoomAttacher attacher = ((ZoomAttacher) target);
        // zooming in stops at the maximum scale, zooming out is always allowed
        if (attacher.getScale() < attacher.maxScale
                || scaleFactor < 1.0f) {
            // postScale pivots on the focus point, so that point stays where it is while the rest
            // scales around it.
            attacher.scaleMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            attacher.applyMatrix();
        }
    }

    /**
     * Emits one produced value and then completes. If produce throws InvocationTargetException,
     * neither onNext nor onComplete runs, and the cause is passed to CommonUtils.throwWrapped with
     * a message naming the producer.
     */
    @Override
    public void subscribe(FlowableEmitter flowableEmitter) {
        ValueProducer producer = (ValueProducer) target;
        try {
            // makes the InvocationTargetException catch below legal
            if (false) {
                throw (InvocationTargetException) null;
            }
            flowableEmitter.onNext(ValueProducer.produce(producer));
            flowableEmitter.onComplete();
        } catch (InvocationTargetException cause) {
            String message = "Producer " + producer + " threw an exception.";
            CommonUtils.throwWrapped(message, cause);
            throw null;
        }
    }

    /**
     * Type 24 prints its target string in angle brackets, so "abc" becomes "<abc>" and a null
     * target gives "<null>". Other types use Object's default.
     */
    @Override
    public String toString() {
        switch (type){
            case 24:
                StringBuilder sb = new StringBuilder("<");
                sb.append((String) target);
                sb.append('>');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Must run after the statements and before endTransaction; it commits nothing by itself.
     */
    public void commitTransaction() {
        ((SQLiteDatabase) target).setTransactionSuccessful();
    }
}
