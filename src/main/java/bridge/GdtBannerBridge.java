package bridge;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

/**
 * A GDT banner bridged to the mediation. The first load result (success or failure) is reported
 * to the loader's mediation loader.
 */
public class GdtBannerBridge extends MediationBaseAdBridge {
    public boolean callbackDone;
    public UnifiedBannerView bannerView;
    /**
     * Created eagerly, so loader and its mediationLoader are non-null unless reassigned.
     */
    public Loader loader = new Loader();

    public static class Loader {
        public MediationLoader mediationLoader = new MediationLoader();
    }

    /**
     * The bidding mode of the slot and the load result it was told.
     */
    public static class MediationLoader {
        public boolean clientBidding;
        public boolean multiBidding;
        public MediationBaseAdBridge loadedAd;
        public int errorCode;
        public String errorMsg;

        public boolean isClientBidding() {
            return clientBidding;
        }

        public boolean isMultiBidding() {
            return multiBidding;
        }

        /**
         * Keeps only the ad; gmAd is not stored.
         */
        public void notifyAdSuccess(MediationBaseAdBridge ad, Object gmAd) {
            loadedAd = ad;
        }

        /**
         * A later failure overwrites an earlier code and message; loadedAd is left as it was.
         */
        public void notifyAdFailed(int code, String msg) {
            errorCode = code;
            errorMsg = msg;
        }
    }
}
