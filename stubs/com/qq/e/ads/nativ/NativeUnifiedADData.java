// Stand-in for the GDT ad SDK's native ad data (com.qq.e, not served by any registry): only the type is used.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
