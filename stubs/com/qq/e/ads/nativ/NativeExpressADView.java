// Stand-in for the GDT ad SDK's express ad view (com.qq.e, not served by any registry): only the type is used.
package com.qq.e.ads.nativ;

public class NativeExpressADView {
}
