/*
 * Animator callback that sets the given button's rotation back to 0 degrees, so the button ends
 * upright however the animation left it.
 */
package app.ui.keyboard;

import android.animation.Animator;
import android.widget.Button;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ButtonRotateAction implements Function1<Animator, Unit> {
    public final Button button;

    public ButtonRotateAction(Button button) {
        this.button = button;
    }

    @Override
    public Unit invoke(Animator animator) {
        button.setRotation(0.0F);
        return Unit.INSTANCE;
    }
}
