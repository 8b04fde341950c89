package bridge;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

import mediation.ClickNotifier;

/**
 * A GDT express ad bridged to the mediation.
 */
public class GdtNativeExpressBridge extends MediationBaseAdBridge implements ClickNotifier {
}
