// Stand-in for the GDT ad SDK's reward listener (com.qq.e, not served by any registry).
package com.qq.e.comm.listeners;

import java.util.Map;

public interface ADRewardListener {
    void onReward(Map map);
}
