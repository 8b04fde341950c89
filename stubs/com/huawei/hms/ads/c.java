// Stand-in for the Huawei ads SDK's helper com.huawei.hms.ads.c (not served by any registry): l(code, map, k1, k2, v)
// fills an event map's pair, the event code under k1 and the value under k2, as the explicit puts beside its calls do.
package com.huawei.hms.ads;

import android.util.SparseArray;

public class c {
    public static void l(int code, SparseArray map, int k1, int k2, Object v) {
        map.put(k1, code);
        map.put(k2, v);
    }
}
