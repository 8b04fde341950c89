// Stand-in for GroMore's base ad bridge (com.bytedance.msdk, not served by any registry): the mediation ad (mGMAd)
// that bridge events are forwarded to as event maps (event code under -99999987), and the price it was given.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

public class MediationBaseAdBridge {
    public Function<SparseArray, Object> mGMAd;
    public double cpm;
    public String cpmLevel;

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(String cpmLevel) {
        this.cpmLevel = cpmLevel;
    }

    public void notifyOnClickAd() {
        notifyEvent(1009);
    }

    public void notifyOnShowAd() {
        notifyEvent(1008);
    }

    private void notifyEvent(int code) {
        if (mGMAd != null) {
            SparseArray<Object> map = new SparseArray<>();
            com.huawei.hms.ads.c.l(code, map, -99999987, -99999985, Void.class);
            mGMAd.apply(map);
        }
    }
}
