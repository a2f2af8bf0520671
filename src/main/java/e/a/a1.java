/*
 * Wraps a throwable-accepting callback as a job-bound handler that runs the callback at most once,
 * however often it is notified.
 */
package e.a;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class a1 extends e1<c1> {
    /**
     * Atomic access to _invoked: 0 means the callback has not run and 1 means it has.
     */
    public static final AtomicIntegerFieldUpdater j_3 = AtomicIntegerFieldUpdater.newUpdater(a1.class, "_invoked");
    public final j.o.a.l_2<Throwable, j.k_2> i;
    private volatile int _invoked;

    @Override
    public String toString() {
        return g.a.a.a.a.h("InvokeOnCancelling[").append(a1.class.getSimpleName()).append('@')
                .append(g.b.b.b.b.a.U(this)).append(']').toString();
    }

    public a1(c1 job, j.o.a.l_2<? super Throwable, j.k_2> handler) {
        super(job);
        this.i = (j.o.a.l_2<Throwable, j.k_2>) handler;
        this._invoked = 0;
    }

    @Override
    public Object b(Object value) {
        // b forwards to l, so both entry points share the once-only guard.
        this.l((Throwable) value);
        return j.k_2.a;
    }

    @Override
    public void l(Throwable cause) {
        // Only the caller that moves the value from 0 to 1 runs i, so repeated or concurrent calls
        // invoke the callback exactly once.
        if (j_3.compareAndSet(this, 0, 1)) {
            i.b(cause);
        }

    }
}
