// Stand-in for the GDT ad SDK's banner view (com.qq.e, not served by any registry). No ad is ever loaded here,
// so the view reports no price: ecpm -1 and no price level, as the SDK does before a load.
package com.qq.e.ads.banner2;

public class UnifiedBannerView {
    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return null;
    }
}
