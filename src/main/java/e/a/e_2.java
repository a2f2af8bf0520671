/*
 * A handler that cancels a wrapped Future without interrupting it, through either entry point, b
 * or a.
 */
package e.a;

import g.a.a.a.a;

import java.util.concurrent.Future;

public final class e_2 extends f_2 {
    @Override
    public Object b(Object cause) {
        // cancel(false) lets a running task finish, and cancelling a future that is already done
        // or cancelled has no effect.
        this.e.cancel(false);
        return j.k_2.a;
    }

    @Override
    public void a(Throwable cause) {
        this.e.cancel(false);
    }

    @Override
    public String toString() {
        return a.h("CancelFutureOnCancel[").append(this.e).append(']').toString();
    }

    public e_2(Future<?> future) {
        this.e = future;
    }

    public final Future<?> e;
}
