/*
 * A continuation whose result may arrive before or after the caller asks for it, with _decision
 * settling which came first. T is the caller's side: it returns COROUTINE_SUSPENDED if it moves
 * first, otherwise it returns the finished state. O is the completion side: if it moves first it
 * just returns and leaves the state for T, otherwise it resumes the continuation derived from h
 * through g0.a.
 */
package e.a;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class h0<T> extends e.a.a.n<T> {
    private volatile int _decision;
    /**
     * _decision is 0 when undecided, 1 when T suspended first and 2 when the result arrived first.
     * It changes only away from 0, by compareAndSet.
     */
    public static final AtomicIntegerFieldUpdater i = AtomicIntegerFieldUpdater.newUpdater(h0.class, "_decision");

    public final Object T() {
        while(true) {
            int decision = this._decision;
            boolean suspended = false;
            switch(decision) {
                case 0:
                    // A failed compareAndSet means O changed the value concurrently, so the loop
                    // rereads it.
                    if (!i.compareAndSet(this, 0, 1)) {
                        continue;
                    }

                    suspended = true;
                    break;
                case 2:
                    suspended = false;
                    break;
                default:
                    // Reaching here means the value is 1, so T has already run; it may be called
                    // only once.
                    throw new IllegalStateException("Already suspended".toString());
            }

            if (suspended) {
                return j.m.i.a.COROUTINE_SUSPENDED;
            }

            // A q state carries an exception in its field a, which is rethrown unchecked instead
            // of being returned.
            Object state = h1.a(this.t());
            if (state instanceof q) {
                throw sneakyThrow(((q)state).a);
            }

            return state;
        }
    }

    @Override
    public void g(Object state) {
        O(state);
    }

    @Override
    public void O(Object state) {
        while(true) {
            boolean resumedFirst = false;
            switch(this._decision) {
                case 0:
                    if (i.compareAndSet(this, 0, 2)) {
                        resumedFirst = true;
                        break;
                    }
                    continue;
                case 1:
                    resumedFirst = false;
                    break;
                default:
                    // Reaching here means the value is 2, so O has already run; completion is
                    // accepted only once.
                    throw new IllegalStateException("Already resumed".toString());
            }

            if (resumedFirst) {
                return;
            }

            // T has already returned COROUTINE_SUSPENDED, so the state must be delivered by
            // resuming the continuation that Y derives from h.
            g0.a(g.b.b.b.b.a.Y(this.h), g.b.b.b.b.a.z0(state, this.h));
            return;
        }
    }

    public h0(j.m.f_2 context, j.m.d<? super T> uCont) {
        super(context, uCont);
        this._decision = 0;
    }

    // rethrows a checked Throwable without declaring it
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
