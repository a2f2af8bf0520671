package app.ads;

import android.animation.Animator;

import j.k_2;
import j.o.a.l_2;

public final class AnimatorCallbacks implements Animator.AnimatorListener {
    public final l_2<Animator, k_2> startCallback;
    public final l_2<Animator, k_2> endCallback;
    public final l_2<Animator, k_2> repeatCallback;
    public final l_2<Animator, k_2> cancelCallback;

    /**
     * Each listener method skips a null callback, and the callback's result is discarded.
     */
    public void onAnimationStart(Animator animator) {
        l_2<Animator, k_2> callback = this.startCallback;
        if (callback != null) {
            k_2 result = (k_2)callback.b(animator);
        }

    }

    public void onAnimationEnd(Animator animator) {
        l_2<Animator, k_2> callback = this.endCallback;
        if (callback != null) {
            k_2 result = (k_2)callback.b(animator);
        }

    }

    public void onAnimationCancel(Animator animator) {
        l_2<Animator, k_2> callback = this.cancelCallback;
        if (callback != null) {
            k_2 result = (k_2)callback.b(animator);
        }

    }

    public void onAnimationRepeat(Animator animator) {
        l_2<Animator, k_2> callback = this.repeatCallback;
        if (callback != null) {
            k_2 result = (k_2)callback.b(animator);
        }

    }

    /**
     * Bit 1 of defaults drops start, and bit 2 drops end.
     */
    public AnimatorCallbacks(l_2 start, l_2 end, l_2 repeat, l_2 cancel, int defaults) {
        if ((defaults & 1) != 0) {
            start = null;
        }

        end = (defaults & 2) != 0 ? null : end;
        boolean defaultRepeat = (defaults & 4) != 0;
        boolean defaultCancel = (defaults & 8) != 0;
        this.startCallback = start;
        this.endCallback = end;
        this.repeatCallback = null;
        this.cancelCallback = null;
    }
}
