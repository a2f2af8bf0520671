/*
 * Wraps a throwable-accepting callback as a job-bound handler; unlike a1, every call to b or l
 * invokes the callback again.
 */
package e.a;

public final class b1 extends f1<c1> {
    public final j.o.a.l_2<Throwable, j.k_2> i;

    @Override
    public Object b(Object value) {
        // The cast needs a Throwable or null; any other value throws ClassCastException.
        Throwable cause = (Throwable) value;
        i.b(cause);
        return j.k_2.a;
    }

    @Override
    public String toString() {
        return g.a.a.a.a.h("InvokeOnCompletion[").append(b1.class.getSimpleName()).append('@')
                .append(g.b.b.b.b.a.U(this)).append(']').toString();
    }

    public b1(c1 job, j.o.a.l_2<? super Throwable, j.k_2> handler) {
        super(job);
        this.i = (j.o.a.l_2<Throwable, j.k_2>) handler;
    }

    @Override
    public void l(Throwable cause) {
        i.b(cause);
    }
}
