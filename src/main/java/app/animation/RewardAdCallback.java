package app.animation;

import app.ads.AdLoader;

import space.lanlaria.choky.R;
import space.lanlaria.choky.activity.GameActivity;

public final class RewardAdCallback extends g.b.b.b.a.x.c {
    public final RewardAdLoader outer;

    public RewardAdCallback(RewardAdLoader outer) {
        super();
        this.outer = outer;
    }

    @Override
    public void b(g.b.b.b.a.x.a rewardItem) {
        // Each reward grants a fixed 200 coins.
        GameActivity.getModel(outer.activity).addCoins(200);
    }

    @Override
    public void a() {
        // Replaces mRewardFinder with AdLoader's result for the reward_founds string.
        this.outer.activity.mRewardFinder = AdLoader.INSTANCE.loadAd(outer.context, this.outer.activity.getString(R.string.reward_founds));
    }
}
