/*
 * Animator callback that sets the status image to the icon the activity maps to the status given
 * at construction; the animator argument is never read.
 */
package app.animation;

import android.animation.Animator;
import android.widget.ImageView;

import app.game.engine.GameStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import space.lanlaria.choky.R;
import space.lanlaria.choky.activity.GameActivity;

public final class StatusImageAction implements Function1<Animator, Unit> {
    public final GameActivity activity;
    public final GameStatus status;

    public StatusImageAction(GameActivity activity, GameStatus status) {
        this.activity = activity;
        this.status = status;
    }

    @Override
    public Unit invoke(Animator animator) {
        // statusIcons may have no entry for this status. The null check then leaves the image
        // unchanged and avoids unboxing a null Integer into setImageResource.
        Integer icon = activity.statusIcons.get(status);
        if (icon != null) {
            ((ImageView) activity.findViewById(R.id.ivStatus)).setImageResource(icon);
        }
        return Unit.INSTANCE;
    }
}
