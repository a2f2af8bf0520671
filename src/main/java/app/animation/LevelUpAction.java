package app.animation;

import android.content.SharedPreferences;

import app.data.storage.CoinsStore;
import app.viewmodel.GameViewModel;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import space.lanlaria.choky.activity.GameActivity;

public final class LevelUpAction implements Function0<Unit> {
    public final GameActivity activity;

    public LevelUpAction(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        // Coins added are score times prizeFactor; e.g. score 5 with prizeFactor 2 adds 10 coins.
        activity.getModel().addCoins(activity.getModel().mutableScore.getValue() * activity.getModel().prizeFactor);
        GameViewModel model = activity.getModel();
        MutableLiveData<Integer> level = model.mutableLevel;
        CoinsStore wallet = model.wallet;
        // The level is raised in memory, saved under "level", then passed to mutableLevel, in that
        // order.
        wallet.level++;
        SharedPreferences.Editor editor = wallet.storage.edit();
        editor.putInt("level", wallet.level);
        editor.apply();
        level.postValue(wallet.level);
        this.activity.initAds();
        return Unit.INSTANCE;
    }
}
