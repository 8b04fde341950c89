package splash;

import android.widget.FrameLayout;

import app.ads.callback.AdCallbackAdapter;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Shows a splash ad in the container; the adapter goes on to the main screen afterwards.
 */
public interface SplashAdDelegate {
    boolean isAvailable();

    /**
     * The ad is laid out inside container, and its outcome is reported to adCallbackAdapter.
     */
    void showSplash(ADBaseSplashActivity activity, FrameLayout container, String placementId, AdCallbackAdapter adCallbackAdapter);
}
