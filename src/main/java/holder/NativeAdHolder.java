package holder;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.function.Function;

public class NativeAdHolder {
    public Function<SparseArray, Object> loadCallback;
    public UnifiedBannerView bannerView;
    public BannerAdHolder bannerAd;

    /**
     * Tells the load callback, if any, that loading failed, with the wrapped error.
     */
    public static void notifyLoadFailed(NativeAdHolder loader, AdError adError) {
        if (loader.loadCallback != null) {
            SparseArray<Object> map = new SparseArray<>();
            map.put(-99999987, 60001);
            map.put(-99999985, null);
            map.put(50006, new AdErrorWrapper(adError));
            loader.loadCallback.apply(map);
        }
    }
}
