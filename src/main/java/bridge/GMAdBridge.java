package bridge;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

/**
 * A GDT ad bridged to the mediation; tag names it in the log.
 */
public class GMAdBridge extends MediationBaseAdBridge {
    /**
     * Public and mutable; null until it is set.
     */
    public String tag;
}
