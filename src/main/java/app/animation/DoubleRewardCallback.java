/*
 * Rewarded-ad callback made by RewardResultHandler. Earning the reward doubles the model's
 * prizeFactor, and closing the ad always calls collectPrize, whether or not the reward was earned.
 */
package app.animation;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

public final class DoubleRewardCallback extends RewardedAdCallback {
    public final RewardResultHandler outer;

    public DoubleRewardCallback(RewardResultHandler outer) {
        super();
        this.outer = outer;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Doubles the factor that LevelUpAction multiplies the score by.
        this.outer.activity.getModel().prizeFactor *= 2;
    }

    @Override
    public void onRewardedAdClosed() {
        outer.activity.collectPrize();
    }
}
