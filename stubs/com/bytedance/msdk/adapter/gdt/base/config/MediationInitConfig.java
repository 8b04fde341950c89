// Stand-in for GroMore's GDT adapter init config (com.bytedance.msdk, not served by any registry): holds the init callback.
package com.bytedance.msdk.adapter.gdt.base.config;

import android.util.SparseArray;

import java.util.function.Function;

public class MediationInitConfig {
    private final Function<SparseArray, Object> initCallback;

    public MediationInitConfig(Function<SparseArray, Object> initCallback) {
        this.initCallback = initCallback;
    }

    public Function<SparseArray, Object> getInitCallback() {
        return initCallback;
    }
}
