package app.animation;

import android.animation.Animator;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import space.lanlaria.choky.R;
import space.lanlaria.choky.activity.GameActivity;

/**
 * Animator callback that writes the level number into the prize text view; the animator argument
 * is never read.
 */
public final class PrizeTextAction implements Function1<Animator, Unit> {
    public final GameActivity activity;
    public final int level;

    public PrizeTextAction(GameActivity activity, int level) {
        this.activity = activity;
        this.level = level;
    }

    @Override
    public Unit invoke(Animator view) {
        TextView tvPrize = (TextView) activity._$_findCachedViewById(R.id.tvPrize);
        tvPrize.setText(String.valueOf(level));
        return Unit.INSTANCE;
    }
}
