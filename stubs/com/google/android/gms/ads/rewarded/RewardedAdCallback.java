// Stand-in for the mobile ads SDK, which no registry serves: the callback of a rewarded ad that
// is shown.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {
    public abstract void onUserEarnedReward(RewardItem reward);

    public void onRewardedAdClosed() {
    }
}
