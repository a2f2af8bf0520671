package app.animation;

import space.lanlaria.choky.activity.GameActivity;

public final class DoubleRewardCallback extends g.b.b.b.a.x.c {
    public final RewardResultHandler outer;

    public DoubleRewardCallback(RewardResultHandler outer) {
        super();
        this.outer = outer;
    }

    @Override
    public void b(g.b.b.b.a.x.a rewardItem) {
        // Doubling state doubles the multiplier LevelUpAction applies to the score.
        GameActivity.getModel(this.outer.activity).state *= 2;
    }

    @Override
    public void a() {
        GameActivity.animateCoinDrop(outer.activity);
    }
}
