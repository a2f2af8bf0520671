/*
 * Resumes a continuation with a result: in place for plain continuations, and for f0 continuations
 * through their dispatcher k, through a queue on the loop from s1.a, or directly on the current
 * thread. It also defines two named sentinel objects.
 */
package e.a;

import g.b.b.b.b.a;

public final class g0 {
    public static final e.a.a.o a_4;
    public static final e.a.a.o b;

    public static final <T> void a(j.m.d<? super T> checkCompletion, Object result) {
        boolean cancelled;
        // Only f0 instances go through dispatching; any other continuation is resumed with d.
        if (!(checkCompletion instanceof f0)) {
            checkCompletion.d(result);
        } else {
            f0 dispatched = (f0)checkCompletion;
            Object state = a.H0(result);
            // The state and mode 1 are stored on the continuation before k.e0 receives it, so
            // whoever runs it later finds them already set.
            if (dispatched.k.f0(dispatched.getContext())) {
                dispatched.h = state;
                dispatched.g_4 = 1;
                dispatched.k.e0(dispatched.getContext(), dispatched);
            } else {
                s1 holder = s1.b;
                o0 eventLoop = s1.a();
                // When k0 is true, the continuation is queued with i0 instead of running now,
                // again only after state and mode are stored.
                if (eventLoop.k0()) {
                    dispatched.h = state;
                    dispatched.g_4 = 1;
                    eventLoop.i0(dispatched);
                } else {
                    // j0(true) is matched by g0(true) on every exit from this branch: after normal
                    // completion, after an error handled by g, and before rethrowing when g itself
                    // throws.
                    eventLoop.j0(true);

                    try {
                        c1 job = dispatched.getContext().get(c1.d);
                        cancelled = false;
                        // A job that is no longer active takes priority: the continuation is
                        // resumed with H of the job's cancellation exception instead of the
                        // result.
                        if (job != null && !job.a()) {
                            dispatched.d(a.H(job.L()));
                            cancelled = true;
                        }

                        if (!cancelled) {
                            j.m.f_2 context = dispatched.getContext();
                            // The value returned by c goes back to a in the finally block, so the
                            // call to d is bracketed even when it throws.
                            Object previous = e.a.a.a.c(context, dispatched.j_3);

                            try {
                                dispatched.l.d(result);
                            } finally {
                                e.a.a.a.a(context, previous);
                            }
                        }

                        // Calls l0 repeatedly until it returns false, before the closing g0(true).
                        while(eventLoop.l0()) {
                            ;
                        }
                    } catch (Throwable error) {
                        try {
                            dispatched.g(error, null);
                        } catch (Throwable fatal) {
                            eventLoop.g0(true);
                            throw fatal;
                        }
                    }

                    eventLoop.g0(true);
                }
            }
        }

    }

    static {
        a_4 = new e.a.a.o("UNDEFINED");
        b = new e.a.a.o("REUSABLE_CLAIMED");
    }
}
