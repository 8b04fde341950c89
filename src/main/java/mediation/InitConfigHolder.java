package mediation;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

/**
 * Holds the mediation init config; null until assigned.
 */
public class InitConfigHolder {
    public MediationInitConfig initConfig;
}
