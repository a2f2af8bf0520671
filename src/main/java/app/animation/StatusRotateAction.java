/*
 * Animator callback that sets the activity's status image Y-axis rotation back to 0 degrees,
 * clearing any Y rotation an animation left on it; the animator argument is never read.
 */
package app.animation;

import android.animation.Animator;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import space.lanlaria.choky.R;
import space.lanlaria.choky.activity.GameActivity;

public final class StatusRotateAction implements Function1<Animator, Unit> {
    public final GameActivity activity;

    public StatusRotateAction(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Animator animator) {
        ImageView ivStatus = activity.findViewById(R.id.ivStatus);
        ivStatus.setRotationY(0.0F);
        return Unit.INSTANCE;
    }
}
