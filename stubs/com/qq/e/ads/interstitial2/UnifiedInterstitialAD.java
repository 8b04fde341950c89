// Stand-in for the GDT ad SDK's interstitial ad (com.qq.e, not served by any registry): only the type is used.
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
}
