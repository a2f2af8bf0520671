/*
 * Animator callback that writes the stored coin count into the activity's coin text view, hides
 * the view it was given, then runs an optional follow-up action. The animator argument is never
 * read.
 */
package app.animation;

import android.animation.Animator;
import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import space.lanlaria.choky.R;
import space.lanlaria.choky.activity.GameActivity;

public final class CoinsTextAction implements Function1<Animator, Unit> {
    public final GameActivity activity;
    public final int coins;
    public final View view;
    public final Function0<Unit> onFinished;

    public CoinsTextAction(GameActivity activity, int coins, View view, Function0<Unit> onFinished) {
        this.activity = activity;
        this.coins = coins;
        this.view = view;
        this.onFinished = onFinished;
    }

    @Override
    public Unit invoke(Animator animator) {
        TextView tvCoins = activity.findViewById(R.id.tvCoins);
        tvCoins.setText(String.valueOf(coins));
        this.view.setVisibility(View.INVISIBLE);
        // onFinished may be null. The text is set and the view hidden before the follow-up runs,
        // so that action sees both changes already made.
        if (onFinished != null) {
            onFinished.invoke();
        }
        return Unit.INSTANCE;
    }
}
