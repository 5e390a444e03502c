// Stand-in for the WindMill ad SDK (not served by any registry): the reward a rewarded ad grants.
package com.windmill.sdk.reward;

/** Whether the reward is valid, and its transaction id. */
public class WMRewardInfo {
    private final boolean reward;
    private final String transId;

    public WMRewardInfo(boolean reward, String transId) {
        this.reward = reward;
        this.transId = transId;
    }

    public boolean isReward() {
        return reward;
    }

    public String getTrans_id() {
        return transId;
    }
}
