/*
 * Rewarded-ad callback for the coin reward. Earning the reward adds 200 coins through the model,
 * and closing the ad asks AdLoader to load with the reward_founds string, storing the result in
 * rewardFound.
 */
package app.animation;

import app.ads.AdLoader;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

import space.lanlaria.choky.R;
import space.lanlaria.choky.activity.GameActivity;

public final class RewardAdCallback extends RewardedAdCallback {
    public final GameActivity outer;

    public RewardAdCallback(GameActivity outer) {
        super();
        this.outer = outer;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Coins are added only here, not on close, so closing the ad without earning the reward
        // adds nothing.
        outer.getModel().addCoins(200);
    }

    @Override
    public void onRewardedAdClosed() {
        // Replaces rewardFound with AdLoader's result for the reward_founds string.
        this.outer.rewardFound = AdLoader.INSTANCE.loadAd(outer, this.outer.getString(R.string.reward_founds));
    }
}
