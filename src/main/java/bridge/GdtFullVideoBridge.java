package bridge;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

/**
 * A GDT full-screen video bridged to the mediation, with the reward it grants.
 */
public class GdtFullVideoBridge extends MediationBaseAdBridge {
    /**
     * Zero and null until set; the getters return the stored values unchanged.
     */
    public int rewardAmount;
    public String rewardName;

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }
}
