/*
 * Public, mutable fields for an interstitial ad, the callback that receives its load result, and
 * the holder created for it.
 */
package holder;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

public class InterstitialAdLoader {
    public UnifiedInterstitialAD interstitialAd;
    public Function<SparseArray, Object> loadCallback;
    public InterstitialAdHolder adHolder;
}
