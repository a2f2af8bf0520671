package app.animation;

import android.animation.Animator;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import space.lanlaria.choky.R;
import space.lanlaria.choky.activity.GameActivity;

/**
 * Animator callback that writes the prize number into the prize text view; the animator argument
 * is never read.
 */
public final class PrizeTextAction implements Function1<Animator, Unit> {
    public final GameActivity activity;
    public final int prize;

    public PrizeTextAction(GameActivity activity, int prize) {
        this.activity = activity;
        this.prize = prize;
    }

    @Override
    public Unit invoke(Animator animator) {
        TextView tvPrize = activity.findViewById(R.id.tvPrize);
        tvPrize.setText(String.valueOf(prize));
        return Unit.INSTANCE;
    }
}
