package holder;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

/**
 * An interstitial ad: callback is told the load result, loadedAd is the ad built on receive.
 */
public class InterstitialAdHolder {
    public UnifiedInterstitialAD interstitialAd;
    public Function<SparseArray, Object> callback;
    public RewardAdHolder loadedAd;

    /**
     * Each call replaces loadedAd with a fresh holder whose callback is null.
     */
    public void buildAd() {
        loadedAd = new RewardAdHolder();
    }
}
