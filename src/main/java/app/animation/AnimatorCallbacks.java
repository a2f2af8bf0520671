/*
 * Adapts Android's Animator.AnimatorListener to four optional Kotlin function callbacks, one per
 * animation event. Each listener method passes the animator to its matching field when that field
 * is set; the five-argument constructor nulls callbacks selected by a bit mask.
 */
package app.animation;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimatorCallbacks implements Animator.AnimatorListener {
    /**
     * Assigned once in the constructor; a null field makes its event a no-op.
     */
    public final Function1<Animator, Unit> startCallback;
    public final Function1<Animator, Unit> endCallback;
    public final Function1<Animator, Unit> repeatCallback;
    public final Function1<Animator, Unit> cancelCallback;

    /**
     * Each listener method skips a null callback, and the callback's result is discarded.
     */
    public void onAnimationStart(Animator animator) {
        Function1<Animator, Unit> callback = this.startCallback;
        if (callback != null) {
            callback.invoke(animator);
        }

    }

    public void onAnimationEnd(Animator animator) {
        Function1<Animator, Unit> callback = this.endCallback;
        if (callback != null) {
            callback.invoke(animator);
        }

    }

    public void onAnimationCancel(Animator animator) {
        Function1<Animator, Unit> callback = this.cancelCallback;
        if (callback != null) {
            callback.invoke(animator);
        }

    }

    public void onAnimationRepeat(Animator animator) {
        Function1<Animator, Unit> callback = this.repeatCallback;
        if (callback != null) {
            callback.invoke(animator);
        }

    }

    public AnimatorCallbacks(Function1 start, Function1 end) {
        // Mask 12 is 4 plus 8, so repeat and cancel become null while start and end are kept as
        // passed, including when they are null.
        this(start, end, null, null, 12);
    }

    /**
     * Bit 1 of defaults drops start, bit 2 end, bit 4 repeat and bit 8 cancel.
     */
    public AnimatorCallbacks(Function1 start, Function1 end, Function1 repeat, Function1 cancel, int defaults) {
        if ((defaults & 1) != 0) {
            start = null;
        }

        // For example, defaults 3 (1 plus 2) nulls both start and end, leaving repeat and cancel
        // as passed.
        end = (defaults & 2) != 0 ? null : end;
        boolean defaultRepeat = (defaults & 4) != 0;
        boolean defaultCancel = (defaults & 8) != 0;
        this.startCallback = start;
        this.endCallback = end;
        this.repeatCallback = defaultRepeat ? null : repeat;
        this.cancelCallback = defaultCancel ? null : cancel;
    }
}
