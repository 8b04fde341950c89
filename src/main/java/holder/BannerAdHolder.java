package holder;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.function.Function;

/**
 * A received banner; callback is told its events.
 */
public class BannerAdHolder {
    public UnifiedBannerView bannerView;
    /**
     * Receives each event as a SparseArray keyed by integer codes.
     */
    public Function<SparseArray, Object> callback;
}
