package holder;

import com.qq.e.ads.banner2.UnifiedBannerView;

/**
 * A banner loader: its load callback and failure report are NativeVideoLoader's.
 */
public class NativeAdHolder extends NativeVideoLoader {
    /**
     * Holds the banner view and the holder made for the received banner.
     */
    public UnifiedBannerView bannerView;
    public BannerAdHolder bannerAd;
}
