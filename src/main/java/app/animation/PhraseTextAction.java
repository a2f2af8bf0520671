/*
 * Animator callback that writes the phrase given at construction into the activity's phrase text
 * view; the animator argument is never read.
 */
package app.animation;

import android.animation.Animator;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import space.lanlaria.choky.R;
import space.lanlaria.choky.activity.GameActivity;

public final class PhraseTextAction implements Function1<Animator, Unit> {
    public final GameActivity activity;
    public final String phrase;

    public PhraseTextAction(GameActivity activity, String phrase) {
        this.activity = activity;
        this.phrase = phrase;
    }

    @Override
    public Unit invoke(Animator animator) {
        // The view is looked up on each call, so only the activity and phrase are held between
        // construction and invocation.
        TextView tvPhrase = activity.findViewById(R.id.tvPhrase);
        tvPhrase.setText(phrase);
        return Unit.INSTANCE;
    }
}
