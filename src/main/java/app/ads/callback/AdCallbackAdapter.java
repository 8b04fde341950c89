/*
 * Routes callbacks from many unrelated listener interfaces to one wrapped object, `target`, chosen
 * at construction together with an integer `type`. Methods shared by several listeners switch on
 * `type` to decide which class `target` is cast to. Methods without a switch cast `target`
 * directly, so an instance must only be registered for callbacks that match its target, or the
 * cast throws `ClassCastException`. The ad callbacks turn each SDK event into a `SparseArray`,
 * either through `c.l` or with explicit puts, and hand it to a callback held by the target;
 * nothing is sent when that callback is null. The remaining methods forward to the target to
 * collect a node tree's text, decode a response body, bind SQLite parameters, handle media
 * selection and upload results, and save generated articles.
 */
package app.ads.callback;

import logging.AdLog;

import nodes.Element;
import nodes.Node;
import nodes.RawTextNode;
import nodes.TextNode;

import parser.ParseErrorList;
import parser.TreeBuilder;

import textutil.WhitespaceUtil;

import visitor.NodeVisitor;

import util.StringUtils;

import mediation.ClickNotifier;
import bridge.GMAdBridge;
import bridge.GdtFullVideoBridge;
import mediation.InitConfigHolder;

import holder.AdErrorWrapper;
import adnetwork.AdWrapper;
import adnetwork.ExpressVideoHolder;
import holder.FullVideoHolder;
import holder.InterstitialAdHolder;
import holder.NativeAdData;
import holder.NativeAdHolder;
import holder.RewardAdHolder;
import adnetwork.SplashAdHolder;
import holder.VideoAdHolder;

import android.content.Context;
import android.database.sqlite.SQLiteStatement;
import android.util.SparseArray;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.fragment.SelectAllFragment;
import com.stark.picselect.fragment.SelectVideoFragment;
import com.stark.usersys.lib.oss.ObaCallback;

import app.mvp.ResponseConverterFactory;

import flc.ast.activity.ArticleDetailActivity;
import flc.ast.activity.DetailNovelActivity;
import flc.ast.dialog.CharNumberListener;
import flc.ast.dialog.OnBackHomeListener;

import io.reactivex.functions.Predicate;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import okio.Okio;

import picker.MediaSelectListener;

import retrofit2.Converter;

import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.core.splash.ADBaseSplashActivity;

import storage.StatementBinder;

import ads.dispatch.AdEventRelay;
import ads.dispatch.DeleteClickListener;

import bean.ArticleItem;

public final class AdCallbackAdapter implements NodeVisitor, NativeADEventListener, UnifiedInterstitialMediaListener, GDTAppDialogClickListener, NativeADUnifiedListener, NativeADMediaListener, UnifiedInterstitialADListener,
        NativeExpressMediaListener, RewardVideoADListener, Converter, INewReqRetCallback, OnBackHomeListener, CharNumberListener, MediaSelectListener, OSSCompletedCallback, Predicate, StatementBinder {
    public static volatile AdCallbackAdapter instance;
    /**
     * Picks the branch in every method that switches on it, and with it the class `target` must
     * have. For example, in the video callbacks 11 means a `FullVideoHolder`, 12 a
     * `RewardAdHolder` and 7 a `GdtFullVideoBridge`. Any value not listed in a switch falls into
     * that switch's default branch.
     */
    public final int type;
    /**
     * The single object each callback forwards to. Its class depends on `type` or on which
     * interface the caller registers this adapter under, and methods cast it without checking.
     */
    public final Object target;

    /**
     * General constructor for every `type` the other constructors don't fix. The caller must pair
     * `type` with a target of the class the matching branches cast to, such as 21 with a
     * `PictureSelectActivity` or 13 with an `InterstitialAdHolder` for `onVideoCached`.
     */
    public AdCallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Fixes type 0, which appears in no switch except alongside `default`. Such an instance
     * therefore takes the default branch wherever `type` is tested.
     */
    public AdCallbackAdapter(Context context) {
        this.type = 0;
        this.target = new DeleteClickListener(context);
    }

    /**
     * Fixes type 2 and a new `ParseErrorList(0)` as target; the tree builder argument is not kept.
     */
    public AdCallbackAdapter(TreeBuilder treeBuilder) {
        this.type = 2;
        this.target = new ParseErrorList(0);
    }

    /**
     * Fixes type 4 and keeps only the string as target; the map argument is not kept.
     */
    public AdCallbackAdapter(String str, HashMap hashMap) {
        this.type = 4;
        this.target = str;
    }

    private void onAdCodeA(int i) {
    }

    private void onAdCodeB(int i) {
    }

    private void onAdEventF() {
    }

    private void onAdEventG() {
    }

    private void onAdEventH() {
    }

    private void onAdEventI() {
    }

    private void onAdEventJ() {
    }

    private void onAdFailA(AdError adError) {
    }

    private void onAdFailB(AdError adError) {
    }

    private void onAdFailC(AdError adError) {
    }

    private void onAdLoadEnd() {
    }

    private void onAdLoadStart() {
    }

    private void onAdNone() {
    }

    private void onAdPause() {
    }

    private void onAdResumeA() {
    }

    private void onAdResumeB() {
    }

    private void onAdResumeC() {
    }

    private void onAdResumeD() {
    }

    private void onAdResumeE() {
    }

    private void onAdResumeF() {
    }

    private void onAdResumeG() {
    }

    private void onAdResumeH() {
    }

    private void onAdStartA() {
    }

    private void onAdStartB() {
    }

    private void onAdStartC() {
    }

    private void onAdStopA() {
    }

    private void onAdStopB() {
    }

    private void onAdStopC() {
    }

    private void onAdTimeout(long j) {
    }

    private void onVideoProgress(long j) {
    }

    /**
     * `target` must be a `PrintWriter`. `println(Object)` writes the value's string form followed
     * by the writer's line separator.
     */
    public void printObject(Serializable serializable) {
        ((PrintWriter) this.target).println(serializable);
    }

    /**
     * Runs when the traversal leaves a node, after all its children have been visited by `head`.
     * For a block element, it adds one separating space when the next sibling is text or an
     * element whose tag is not `formatAsBlock`. Nothing happens for non-elements, for a null
     * sibling, or for a block-formatted sibling.
     */
    @Override
    public void tail(Node node, int i) {
        if (node instanceof Element) {
            Element element = (Element) node;
            Node n = node.nextSibling();
            // Example: for `<p>a</p>b`, `head` appends "a", this check sees a block `p` followed
            // by a text node, so a space goes in and `head` then appends "b", giving "a b" instead
            // of "ab".
            if (!element.tag.isBlock || (!(n instanceof TextNode) && (!(n instanceof Element) || ((Element) n).tag.formatAsBlock))) {
                return;
            }
            // Shares the same `StringBuilder` target as `head`, so both methods append to one
            // buffer in traversal order.
            StringBuilder sb = (StringBuilder) this.target;
            // Skipping when the buffer already ends in whitespace keeps consecutive block
            // boundaries from stacking several spaces.
            if (TextNode.lastCharIsWhitespace(sb)) {
                return;
            }
            sb.append(' ');
        }
    }

    @Override
    public void head(Node node, int i) {
        StringBuilder sb = (StringBuilder) this.target;
        if (node instanceof TextNode) {
            TextNode textNode = (TextNode) node;
            String text = textNode.text();
            // Normal text has its whitespace runs normalised. The flag tells `appendNormalised`
            // whether the buffer already ends in whitespace, so a leading space in the text is not
            // doubled. Raw text, or text under a parent that preserves whitespace, goes in
            // verbatim.
            if (!Element.preservesWhitespace(textNode.parentNode) && !(textNode instanceof RawTextNode)) {
                WhitespaceUtil.appendNormalised(sb, text, TextNode.lastCharIsWhitespace(sb));
                return;
            } else {
                sb.append(text);
                return;
            }
        }
        // The non-empty check keeps a leading space out of the output when the first opened node
        // is a block or br.
        if ((node instanceof Element) && sb.length() > 0) {
            Element element = (Element) node;
            // Opening a block or a br turns the line break into a single space, unless one is
            // already there.
            if ((element.tag.isBlock || element.tagName().equals("br")) && !TextNode.lastCharIsWhitespace(sb)) {
                sb.append(' ');
            }
        }
    }

    /**
     * Type 21 asks the activity itself to refresh positions. Type 22 opens the preview on the
     * activity hosting a `SelectAllFragment` with first argument 0. Any other type treats `target`
     * as a `SelectVideoFragment` and passes 1. Both fragment branches cast `getActivity()`, so the
     * fragment must be attached to a `PictureSelectActivity`, since a detached fragment yields
     * null.
     */
    @Override
    public void onSelectMedia(int position, Object media) {
        switch (this.type) {
            case 21:
                ((PictureSelectActivity) this.target).refreshAllPosition();
                return;
            case 22:
                ((PictureSelectActivity) ((SelectAllFragment) this.target).getActivity()).goPreview(0, position);
                return;
            default:
                ((PictureSelectActivity) ((SelectVideoFragment) this.target).getActivity()).goPreview(1, position);
                return;
        }
    }

    /**
     * Reads the whole body until exhausted into one `String`, using the charset name held by the
     * `ResponseConverterFactory` target. `Charset.forName` throws for an unknown or unsupported
     * name, and read failures surface as `IOException`.
     */
    @Override
    public Object convert(Object obj) throws IOException {
        ResponseBody responseBody = (ResponseBody) obj;
        ResponseConverterFactory converterFactory = (ResponseConverterFactory) this.target;
        return Okio.buffer(responseBody.source()).readString(Charset.forName(converterFactory.charsetName));
    }

    /**
     * `target` must be an `SQLiteStatement`; SQLite parameter indexes start at 1, not 0.
     */
    public void bindLong(int index, long value) {
        ((SQLiteStatement) this.target).bindLong(index, value);
    }

    /**
     * Same 1-based indexing as `bindLong`. Android's `SQLiteStatement.bindString` rejects a null
     * value with `IllegalArgumentException`, so nulls need a separate null binding.
     */
    public void bindString(int index, String value) {
        ((SQLiteStatement) this.target).bindString(index, value);
    }

    /**
     * `target` must be the splash activity; the move to the main screen is left entirely to its
     * `goToMainActivity`.
     */
    public void goToMain() {
        ((ADBaseSplashActivity) this.target).goToMainActivity();
    }

    /**
     * `target` must be a `DetailNovelActivity`; finishing it removes that screen from its task.
     */
    @Override
    public void backHome() {
        ((DetailNovelActivity) this.target).finish();
    }

    /**
     * Splash click: with a `SplashAdHolder` target, this hands code 60004 and the keys -99999987
     * and -99999985 to `c.l` with a new array, then passes the array to the loaded ad's callback.
     * The event is dropped when `loadedAd` or its callback is null.
     */
    @Override
    public void onADClick() {
        AdLog.log("adn onADClick");
        AdWrapper adWrapper = ((SplashAdHolder) this.target).loadedAd;
        if (adWrapper == null || adWrapper.callback == null) {
            return;
        }
        SparseArray sparseArray = new SparseArray();
        com.huawei.hms.ads.c.l(60004, sparseArray, -99999987, -99999985, Void.class);
        adWrapper.callback.apply(sparseArray);
    }

    /**
     * Type 5 and type 10 notify their targets directly, and type 6 forwards code 1009 to the
     * bridge's `mGMAd` when it is set. Every other type treats `target` as an
     * `InterstitialAdHolder` and sends code 60004 to its loaded ad's callback, the same code
     * `onADClick` uses for splash clicks.
     */
    @Override
    public void onADClicked() {
        switch (this.type) {
            case 5:
                ((ClickNotifier) this.target).notifyOnClickAd();
                return;
            case 6:
                MediationBaseAdBridge mediationBaseAdBridge = (GMAdBridge) this.target;
                if (mediationBaseAdBridge.mGMAd != null) {
                    SparseArray<Object> obj = new SparseArray<>();
                    com.huawei.hms.ads.c.l(1009, obj, -99999987, -99999985, Void.class);
                    mediationBaseAdBridge.mGMAd.apply(obj);
                    return;
                }
                return;
            case 10:
                AdLog.log("onADClicked");
                ((NativeAdData) this.target).notifyClicked();
                return;
            default:
                AdLog.log("onADClicked");
                RewardAdHolder rewardAdHolder = ((InterstitialAdHolder) this.target).loadedAd;
                if (rewardAdHolder == null || rewardAdHolder.callback == null) {
                    return;
                }
                SparseArray sparseArray2 = new SparseArray();
                com.huawei.hms.ads.c.l(60004, sparseArray2, -99999987, -99999985, Void.class);
                rewardAdHolder.callback.apply(sparseArray2);
                return;
        }
    }

    /**
     * Splash close follows the same path as `onADClick`, but with code 60006 and the same null
     * checks on `loadedAd` and its callback.
     */
    @Override
    public void onADClose() {
        AdLog.log("adn onADClose");
        AdWrapper adWrapper = ((SplashAdHolder) this.target).loadedAd;
        if (adWrapper == null || adWrapper.callback == null) {
            return;
        }
        SparseArray sparseArray = new SparseArray();
        com.huawei.hms.ads.c.l(60006, sparseArray, -99999987, -99999985, Void.class);
        adWrapper.callback.apply(sparseArray);
    }

    /**
     * Interstitial close: sends code 60006, the same code as a splash close, to the loaded ad's
     * callback when both are set.
     */
    @Override
    public void onADClosed() {
        AdLog.log("onADClose");
        RewardAdHolder rewardAdHolder = ((InterstitialAdHolder) this.target).loadedAd;
        if (rewardAdHolder == null || rewardAdHolder.callback == null) {
            return;
        }
        SparseArray sparseArray = new SparseArray();
        com.huawei.hms.ads.c.l(60006, sparseArray, -99999987, -99999985, Void.class);
        rewardAdHolder.callback.apply(sparseArray);
    }

    /**
     * Returns for every type, type 1 included, so errors reported through this callback go
     * nowhere.
     */
    @Override
    public void onADError(AdError adError) {
        switch (this.type) {
            case 1:
            default:
                return;
        }
    }

    @Override
    public void onADExpose() {
    }

    /**
     * Type 5 tells the notifier the ad was shown, and type 6 forwards code 1008 to `mGMAd` when it
     * is set. Every other type treats `target` as `NativeAdData` and sends code 60009 to its
     * callback.
     */
    @Override
    public void onADExposed() {
        switch (this.type) {
            case 5:
                ((ClickNotifier) this.target).notifyOnShowAd();
                return;
            case 6:
                MediationBaseAdBridge mediationBaseAdBridge = (GMAdBridge) this.target;
                if (mediationBaseAdBridge.mGMAd != null) {
                    SparseArray<Object> obj = new SparseArray<>();
                    com.huawei.hms.ads.c.l(1008, obj, -99999987, -99999985, Void.class);
                    mediationBaseAdBridge.mGMAd.apply(obj);
                    return;
                }
                return;
            default:
                AdLog.log("onADExposed");
                NativeAdData nativeAdData = (NativeAdData) this.target;
                if (nativeAdData.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    com.huawei.hms.ads.c.l(60009, sparseArray, -99999987, -99999985, Void.class);
                    nativeAdData.callback.apply(sparseArray);
                    return;
                }
                return;
        }
    }

    /**
     * Interstitial exposure sends the same code, 60009, that `onADExposed` sends for native data,
     * guarded by the same null checks on the loaded ad and its callback.
     */
    @Override
    public void onADExposure() {
        AdLog.log("onADExposure");
        RewardAdHolder rewardAdHolder = ((InterstitialAdHolder) this.target).loadedAd;
        if (rewardAdHolder == null || rewardAdHolder.callback == null) {
            return;
        }
        SparseArray sparseArray = new SparseArray();
        com.huawei.hms.ads.c.l(60009, sparseArray, -99999987, -99999985, Void.class);
        rewardAdHolder.callback.apply(sparseArray);
    }

    @Override
    public void onADLeftApplication() {
    }

    /**
     * Splash load success: `buildAd` runs before `loadedAd` is read, so the array carries whatever
     * that call leaves there under key 50005. The array also carries 60000 under -99999987 and
     * null under -99999985. Nothing happens, and `buildAd` is not called, when no callback is set.
     */
    @Override
    public void onADLoad() {
        AdLog.log("adn onADLoad");
        SplashAdHolder splashAdHolder = (SplashAdHolder) this.target;
        if (splashAdHolder.callback != null) {
            splashAdHolder.buildAd();
            SparseArray obj = new SparseArray();
            obj.put(-99999987, 60000);
            obj.put(-99999985, null);
            obj.put(50005, splashAdHolder.loadedAd);
            splashAdHolder.callback.apply(obj);
        }
    }

    /**
     * Only the first element of the list is wrapped and reported; any further ads are ignored. A
     * null or empty list, or a missing `loadCallback`, sends nothing, though the log line still
     * runs and prints size 0 for null. Each element is cast to `NativeUnifiedADData`.
     */
    @Override
    public void onADLoaded(List list) {
        AdLog.log("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
        NativeAdHolder nativeAdHolder = (NativeAdHolder) this.target;
        if (nativeAdHolder.loadCallback == null || list == null || list.size() <= 0) {
            return;
        }
        SparseArray obj = new SparseArray();
        obj.put(-99999987, 60000);
        obj.put(-99999985, null);
        NativeUnifiedADData nativeUnifiedADData = (NativeUnifiedADData) list.get(0);
        // The new wrapper starts unreleased, with an `AdEventRelay` of type 10 as its event
        // listener. It travels under key 50005 with code 60000, the same code a splash load sends.
        NativeAdData nativeAdData = new NativeAdData();
        nativeAdData.released = false;
        nativeAdData.eventListener = new AdEventRelay(nativeAdData, 10);
        nativeAdData.adData = nativeUnifiedADData;
        obj.put(50005, nativeAdData);
        nativeAdHolder.loadCallback.apply(obj);
    }

    @Override
    public void onADOpened() {
    }

    /**
     * Interstitial load success follows the same steps as `onADLoad`, `buildAd` before reading
     * `loadedAd`, but sends code 60008 instead of 60000.
     */
    @Override
    public void onADReceive() {
        AdLog.log("adn onADReceive");
        InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) this.target;
        if (interstitialAdHolder.callback != null) {
            interstitialAdHolder.buildAd();
            SparseArray obj = new SparseArray();
            obj.put(-99999987, 60008);
            obj.put(-99999985, null);
            obj.put(50005, interstitialAdHolder.loadedAd);
            interstitialAdHolder.callback.apply(obj);
        }
    }

    /**
     * Splash shown: code 60002 goes to the loaded ad's callback only when both the ad and its
     * callback are non-null.
     */
    @Override
    public void onADShow() {
        AdLog.log("adn onADShow");
        AdWrapper adWrapper = ((SplashAdHolder) this.target).loadedAd;
        if (adWrapper != null && adWrapper.callback != null) {
            SparseArray sparseArray = new SparseArray();
            com.huawei.hms.ads.c.l(60002, sparseArray, -99999987, -99999985, Void.class);
            adWrapper.callback.apply(sparseArray);
        }
    }

    @Override
    public void onADStatusChanged() {
    }

    /**
     * With an `InitConfigHolder` target, this reports which dialog button was pressed. `c.l`
     * receives code 8212, and then the button index goes under key 8095 in the same array. Nothing
     * is sent when the config or its init callback is null.
     */
    @Override
    public void onButtonClick(int index) {
        InitConfigHolder initConfigHolder = (InitConfigHolder) this.target;
        MediationInitConfig mediationInitConfig = initConfigHolder.initConfig;
        if (mediationInitConfig == null || mediationInitConfig.getInitCallback() == null) {
            return;
        }
        SparseArray<Object> obj = new SparseArray<>();
        com.huawei.hms.ads.c.l(8212, obj, -99999987, -99999985, Void.class);
        obj.put(8095, index);
        initConfigHolder.initConfig.getInitCallback().apply(obj);
    }

    /**
     * Splash load failure: no `buildAd` call here. Code 60001 goes under -99999987, null under
     * -99999985, and the wrapped SDK error under 50006.
     */
    @Override
    public void onError(AdError adError) {
        AdLog.log("adnOnError adError = " + adError);
        SplashAdHolder splashAdHolder = (SplashAdHolder) this.target;
        if (splashAdHolder.callback != null) {
            SparseArray obj = new SparseArray();
            obj.put(-99999987, 60001);
            obj.put(-99999985, null);
            obj.put(50006, new AdErrorWrapper(adError));
            splashAdHolder.callback.apply(obj);
        }
    }

    @Override
    public void onFailure(OSSRequest oSSRequest, ClientException clientException, ServiceException serviceException) {
        // Neither exception is passed on, because the callback gets a bare failure signal.
        ObaCallback obaCallback = (ObaCallback) this.target;
        // A null target is tolerated here and in `onSuccess`, so an upload started without a
        // callback finishes silently.
        if (obaCallback != null) {
            obaCallback.onFail();
        }
    }

    /**
     * Type 9 hands the failure to the static `NativeAdHolder.notifyLoadFailed`. Every other type
     * treats `target` as an `InterstitialAdHolder` and builds the same array shape as `onError`:
     * 60001, null, and the wrapped error under 50006.
     */
    @Override
    public void onNoAD(AdError adError) {
        switch (this.type) {
            case 9:
                AdLog.log("onNoAD adError = " + adError);
                NativeAdHolder.notifyLoadFailed((NativeAdHolder) this.target, adError);
                return;
            default:
                AdLog.log("adnOnError adError = " + adError);
                InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) this.target;
                if (interstitialAdHolder.callback != null) {
                    SparseArray obj = new SparseArray();
                    obj.put(-99999987, 60001);
                    obj.put(-99999985, null);
                    obj.put(50006, new AdErrorWrapper(adError));
                    interstitialAdHolder.callback.apply(obj);
                    return;
                }
                return;
        }
    }

    @Override
    public void onRenderFail() {
    }

    @Override
    public void onRenderSuccess() {
    }

    @Override
    public void success(int i) {
    }

    /**
     * `obj` must be the generated text as a `String`, and the code and message arguments are
     * ignored. The text is shown in the activity, then saved as an `ArticleItem` built from the
     * static `sTheme` and `sMaxLength` and today's date formatted as four-digit year, month and
     * day separated by dots.
     */
    @Override
    public void onResult(int i, String str, Object obj) {
        String content = (String) obj;
        ArticleDetailActivity articleDetailActivity = (ArticleDetailActivity) this.target;
        articleDetailActivity.mDataBinding.tvArticleContent.setText(content);
        String theme = ArticleDetailActivity.sTheme;
        int maxLength = ArticleDetailActivity.sMaxLength;
        String date = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy.MM.dd");
        ArticleItem articleItem = new ArticleItem();
        articleItem.theme = theme;
        articleItem.maxLength = maxLength;
        articleItem.content = content;
        articleItem.date = date;
        // Setting the bean before reading it back keeps the list and the activity's current item
        // pointing at the same object.
        ArticleDetailActivity.setCreateBean(articleDetailActivity, articleItem);
        ArticleDetailActivity.getCreateBeans(articleDetailActivity).add(ArticleDetailActivity.getCreateBean(articleDetailActivity));
        // The whole list is serialised again on every result and written under preference key
        // "article", replacing the earlier value, so the stored list grows by one item per call.
        SPUtils.getInstance().put("article", com.blankj.utilcode.util.GsonUtils.toJson(ArticleDetailActivity.getCreateBeans(articleDetailActivity)));
    }

    /**
     * Reward for a splash target: after `c.l` receives code 60007, the SDK's reward map is added
     * under key 50010 and the array goes to the loaded ad's callback.
     */
    @Override
    public void onReward(Map map) {
        StringUtils.logValue("adn onReward map = ", map);
        AdWrapper adWrapper = ((SplashAdHolder) this.target).loadedAd;
        if (adWrapper == null || adWrapper.callback == null) {
            return;
        }
        SparseArray obj = new SparseArray();
        com.huawei.hms.ads.c.l(60007, obj, -99999987, -99999985, Void.class);
        obj.put(50010, map);
        adWrapper.callback.apply(obj);
    }

    /**
     * `oSSRequest` must be a `PutObjectRequest`. Only its object key is reported; the result
     * object is not read.
     */
    @Override
    public void onSuccess(OSSRequest oSSRequest, OSSResult oSSResult) {
        PutObjectRequest putObjectRequest = (PutObjectRequest) oSSRequest;
        ObaCallback obaCallback = (ObaCallback) this.target;
        if (obaCallback != null) {
            obaCallback.onSuccess(putObjectRequest.getObjectKey());
        }
    }

    /**
     * Type 13 means an interstitial target, and every other type a splash target. Both branches
     * run `buildAd` before reading `loadedAd` and send code 60003 with the loaded ad under 50005,
     * skipping everything when no callback is set.
     */
    @Override
    public void onVideoCached() {
        switch (this.type) {
            case 13:
                AdLog.log("adn onVideoCached");
                InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) this.target;
                if (interstitialAdHolder.callback != null) {
                    interstitialAdHolder.buildAd();
                    SparseArray obj = new SparseArray();
                    obj.put(-99999987, 60003);
                    obj.put(-99999985, null);
                    obj.put(50005, interstitialAdHolder.loadedAd);
                    interstitialAdHolder.callback.apply(obj);
                    return;
                }
                return;
            default:
                AdLog.log("adn onVideoCached");
                SplashAdHolder splashAdHolder = (SplashAdHolder) this.target;
                if (splashAdHolder.callback != null) {
                    splashAdHolder.buildAd();
                    SparseArray obj2 = new SparseArray();
                    obj2.put(-99999987, 60003);
                    obj2.put(-99999985, null);
                    obj2.put(50005, splashAdHolder.loadedAd);
                    splashAdHolder.callback.apply(obj2);
                    return;
                }
                return;
        }
    }

    /**
     * Type 11 notifies a `FullVideoHolder`, and every other type a `VideoAdHolder`. No callback
     * array is built here; `notifyClicked` handles the rest.
     */
    @Override
    public void onVideoClicked() {
        switch (this.type) {
            case 11:
                AdLog.log("onVideoCompleted");
                ((FullVideoHolder) this.target).notifyClicked();
                return;
            default:
                AdLog.log("onVideoCompleted");
                ((VideoAdHolder) this.target).notifyClicked();
                return;
        }
    }

    /**
     * Type 7 forwards code 1026 to the full-video bridge's `mGMAd`. Type 12 sends 60005 through
     * the reward holder's own callback. Every other type sends 60005 through the splash holder's
     * loaded ad instead of the holder itself.
     */
    @Override
    public void onVideoComplete() {
        switch (this.type) {
            case 7:
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete");
                MediationBaseAdBridge mediationBaseAdBridge = (GdtFullVideoBridge) this.target;
                if (mediationBaseAdBridge.mGMAd != null) {
                    SparseArray<Object> obj = new SparseArray<>();
                    com.huawei.hms.ads.c.l(1026, obj, -99999987, -99999985, Void.class);
                    mediationBaseAdBridge.mGMAd.apply(obj);
                    return;
                }
                return;
            case 12:
                AdLog.log("onVideoComplete");
                RewardAdHolder rewardAdHolder = (RewardAdHolder) this.target;
                if (rewardAdHolder.callback != null) {
                    SparseArray obj2 = new SparseArray();
                    com.huawei.hms.ads.c.l(60005, obj2, -99999987, -99999985, Void.class);
                    rewardAdHolder.callback.apply(obj2);
                    return;
                }
                return;
            default:
                AdLog.log("adn onVideoComplete");
                AdWrapper adWrapper = ((SplashAdHolder) this.target).loadedAd;
                if (adWrapper == null || adWrapper.callback == null) {
                    return;
                }
                SparseArray sparseArray = new SparseArray();
                com.huawei.hms.ads.c.l(60005, sparseArray, -99999987, -99999985, Void.class);
                adWrapper.callback.apply(sparseArray);
                return;
        }
    }

    /**
     * Type 11 and every other type both send code 60005, the same completion code the other video
     * paths use, to the holder's own callback.
     */
    @Override
    public void onVideoCompleted() {
        switch (this.type) {
            case 11:
                AdLog.log("onVideoCompleted");
                FullVideoHolder fullVideoHolder = (FullVideoHolder) this.target;
                if (fullVideoHolder.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    com.huawei.hms.ads.c.l(60005, sparseArray, -99999987, -99999985, Void.class);
                    fullVideoHolder.callback.apply(sparseArray);
                    return;
                }
                return;
            default:
                AdLog.log("onVideoCompleted");
                VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
                if (videoAdHolder.callback != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    com.huawei.hms.ads.c.l(60005, sparseArray2, -99999987, -99999985, Void.class);
                    videoAdHolder.callback.apply(sparseArray2);
                    return;
                }
                return;
        }
    }

    /**
     * Express-video error: the array carries 60010 under -99999987 and `Void.class`, not null,
     * under -99999985, with the wrapped error under 50006.
     */
    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        AdLog.log("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
        ExpressVideoHolder expressVideoHolder = (ExpressVideoHolder) this.target;
        if (expressVideoHolder.callback != null) {
            SparseArray obj = new SparseArray();
            obj.put(-99999987, 60010);
            obj.put(-99999985, Void.class);
            obj.put(50006, new AdErrorWrapper(adError));
            expressVideoHolder.callback.apply(obj);
        }
    }

    /**
     * Type 7 needs a non-null error because it reads the message and code, sending code 1021 with
     * the message under 8015 and the error code under 8014. Types 11, 12 and the default branch
     * each send 60010 with the wrapped error to their holder's callback.
     */
    @Override
    public void onVideoError(AdError adError) {
        switch (this.type) {
            case 7:
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError");
                MediationBaseAdBridge mediationBaseAdBridge = (GdtFullVideoBridge) this.target;
                if (mediationBaseAdBridge.mGMAd != null && adError != null) {
                    SparseArray<Object> obj = new SparseArray<>();
                    com.huawei.hms.ads.c.l(1021, obj, -99999987, -99999985, Void.class);
                    obj.put(8015, adError.getErrorMsg());
                    obj.put(8014, adError.getErrorCode());
                    mediationBaseAdBridge.mGMAd.apply(obj);
                    return;
                }
                return;
            case 11:
                AdLog.log("onVideoError adError = " + adError);
                FullVideoHolder fullVideoHolder = (FullVideoHolder) this.target;
                if (fullVideoHolder.callback != null) {
                    SparseArray obj2 = new SparseArray();
                    obj2.put(-99999987, 60010);
                    obj2.put(-99999985, Void.class);
                    obj2.put(50006, new AdErrorWrapper(adError));
                    fullVideoHolder.callback.apply(obj2);
                    return;
                }
                return;
            case 12:
                AdLog.log("onVideoError adError = " + adError);
                RewardAdHolder rewardAdHolder = (RewardAdHolder) this.target;
                if (rewardAdHolder.callback != null) {
                    SparseArray obj3 = new SparseArray();
                    obj3.put(-99999987, 60010);
                    obj3.put(-99999985, Void.class);
                    obj3.put(50006, new AdErrorWrapper(adError));
                    rewardAdHolder.callback.apply(obj3);
                    return;
                }
                return;
            default:
                AdLog.log("onVideoError adError = " + adError);
                VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
                if (videoAdHolder.callback != null) {
                    SparseArray obj4 = new SparseArray();
                    obj4.put(-99999987, 60010);
                    obj4.put(-99999985, Void.class);
                    obj4.put(50006, new AdErrorWrapper(adError));
                    videoAdHolder.callback.apply(obj4);
                    return;
                }
                return;
        }
    }

    @Override
    public void onVideoInit() {
        switch (this.type) {
            default:
                return;
        }
    }

    /**
     * The loaded index is ignored and every type, type 3 included, returns at once; the
     * neighbouring video-state methods with one-case switches behave the same way.
     */
    @Override
    public void onVideoLoaded(int i) {
        switch (this.type) {
            case 3:
            default:
                return;
        }
    }

    @Override
    public void onVideoLoading() {
        switch (this.type) {
            case 2:
            default:
                return;
        }
    }

    @Override
    public void onVideoPageClose() {
        switch (this.type) {
            case 0:
            default:
                return;
        }
    }

    @Override
    public void onVideoPageOpen() {
        switch (this.type) {
            case 1:
            default:
                return;
        }
    }

    /**
     * Types 7 and 12 return at once. Type 11 sends code 60019 to a `FullVideoHolder`, and every
     * other type sends it to a `VideoAdHolder`.
     */
    @Override
    public void onVideoPause() {
        switch (this.type) {
            case 7:
            case 12:
                return;
            case 11:
                AdLog.log("onVideoPause");
                FullVideoHolder fullVideoHolder = (FullVideoHolder) this.target;
                if (fullVideoHolder.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    com.huawei.hms.ads.c.l(60019, sparseArray, -99999987, -99999985, Void.class);
                    fullVideoHolder.callback.apply(sparseArray);
                    return;
                }
                return;
            default:
                AdLog.log("onVideoPause");
                VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
                if (videoAdHolder.callback != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    com.huawei.hms.ads.c.l(60019, sparseArray2, -99999987, -99999985, Void.class);
                    videoAdHolder.callback.apply(sparseArray2);
                    return;
                }
                return;
        }
    }

    @Override
    public void onVideoReady() {
        switch (this.type) {
            case 4:
            default:
                return;
        }
    }

    @Override
    public void onVideoReady(long j) {
        switch (this.type) {
            default:
                return;
        }
    }

    /**
     * Resume sends code 60020. Type 11 uses a `FullVideoHolder`, and every other type a
     * `VideoAdHolder`; no type returns early here, unlike in pause and start.
     */
    @Override
    public void onVideoResume() {
        switch (this.type) {
            case 11:
                AdLog.log("onVideoResume");
                FullVideoHolder fullVideoHolder = (FullVideoHolder) this.target;
                if (fullVideoHolder.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    com.huawei.hms.ads.c.l(60020, sparseArray, -99999987, -99999985, Void.class);
                    fullVideoHolder.callback.apply(sparseArray);
                    return;
                }
                return;
            default:
                AdLog.log("onVideoResume");
                VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
                if (videoAdHolder.callback != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    com.huawei.hms.ads.c.l(60020, sparseArray2, -99999987, -99999985, Void.class);
                    videoAdHolder.callback.apply(sparseArray2);
                    return;
                }
                return;
        }
    }

    /**
     * Start sends code 60018 with the same split as `onVideoPause`: types 7 and 12 return at once,
     * type 11 uses a `FullVideoHolder`, and the rest a `VideoAdHolder`.
     */
    @Override
    public void onVideoStart() {
        switch (this.type) {
            case 7:
            case 12:
                return;
            case 11:
                AdLog.log("onVideoStart");
                FullVideoHolder fullVideoHolder = (FullVideoHolder) this.target;
                if (fullVideoHolder.callback != null) {
                    SparseArray sparseArray = new SparseArray();
                    com.huawei.hms.ads.c.l(60018, sparseArray, -99999987, -99999985, Void.class);
                    fullVideoHolder.callback.apply(sparseArray);
                    return;
                }
                return;
            default:
                AdLog.log("onVideoStart");
                VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
                if (videoAdHolder.callback != null) {
                    SparseArray sparseArray2 = new SparseArray();
                    com.huawei.hms.ads.c.l(60018, sparseArray2, -99999987, -99999985, Void.class);
                    videoAdHolder.callback.apply(sparseArray2);
                    return;
                }
                return;
        }
    }

    @Override
    public void onVideoStop() {
        switch (this.type) {
            case 5:
            default:
                return;
        }
    }

    /**
     * Matches items equal to the held target by calling `equals` on the tested item. A null item
     * throws `NullPointerException` rather than returning false.
     */
    @Override
    public boolean test(Object obj) {
        return obj.equals(this.target);
    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    /**
     * Express-video completion sends code 60005, the same code as the other completion paths, to
     * the `ExpressVideoHolder` callback when one is set.
     */
    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        AdLog.log("onVideoComplete nativeExpressADView = " + nativeExpressADView);
        ExpressVideoHolder expressVideoHolder = (ExpressVideoHolder) this.target;
        if (expressVideoHolder.callback != null) {
            SparseArray sparseArray = new SparseArray();
            com.huawei.hms.ads.c.l(60005, sparseArray, -99999987, -99999985, Void.class);
            expressVideoHolder.callback.apply(sparseArray);
        }
    }

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long j) {
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
    }
}
