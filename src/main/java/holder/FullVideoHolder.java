package holder;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

/**
 * A loaded native ad item with its event listener; callback is told its events.
 */
public class FullVideoHolder {
    public boolean registered;
    public NativeADEventListener eventListener;
    public NativeUnifiedADData adData;
    public Function<SparseArray, Object> callback;

    public void notifyClicked() {
        // With no callback set the click is not reported at all.
        if (callback != null) {
            SparseArray<Object> map = new SparseArray<>();
            // map is filled here before the callback reads it.
            com.huawei.hms.ads.c.l(60004, map, -99999987, -99999985, Void.class);
            callback.apply(map);
        }
    }
}
