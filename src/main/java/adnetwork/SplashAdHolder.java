package adnetwork;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * Loads a splash ad; callback is told the load result, loadedAd is the ad built on load.
 */
public class SplashAdHolder {
    public Function<SparseArray, Object> callback;
    public AdWrapper loadedAd;

    /**
     * Replaces any earlier loadedAd with a fresh AdWrapper whose callback is null.
     */
    public void buildAd() {
        loadedAd = new AdWrapper();
    }
}
