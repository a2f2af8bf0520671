package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import space.lanlaria.choky.activity.GameActivity;

public final class RewardResultHandler implements Function1<Boolean, Unit> {
    public final GameActivity activity;

    public RewardResultHandler(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean it) {
        // True hands a DoubleRewardCallback to rewardPrize; false runs collectPrize directly.
        // A null Boolean throws on unboxing.
        if (it) {
            this.activity.rewardPrize.show(this.activity, new DoubleRewardCallback(this));
        } else {
            this.activity.collectPrize();
        }
        return Unit.INSTANCE;
    }
}
