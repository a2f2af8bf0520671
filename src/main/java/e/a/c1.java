/*
 * Declares the job contract that the handler nodes and base classes use: registering handlers,
 * attaching a child, reading the cancellation cause, cancelling, checking activity and starting.
 * Its key d is a singleton used to fetch a job from a context.
 */
package e.a;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineExceptionHandler;

public interface c1 extends j.m.f_2.a {
    l0 I(boolean firstFlag, boolean secondFlag, j.o.a.l_2<? super Throwable, j.k_2> handler);

    l_2 c0(n child);

    CancellationException L();

    void Q(CancellationException cause);

    boolean a();

    boolean start();

    c1.a d = c1.a.a;

    final class a implements j.m.f_2.b_2<c1> {
        public static final a a;

        static {

            a = new a();
            int handlerKey = CoroutineExceptionHandler.c;
        }
    }
}
