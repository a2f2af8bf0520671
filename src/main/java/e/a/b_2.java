/*
 * Abstract base that acts both as a job (c1) and as a continuation (j.m.d), whose context is the
 * parent context plus itself. Completing it through d converts the value with H0 and passes it to
 * z. Unless z returns h1.b, the resulting state goes to O, which subclasses such as h0 override to
 * change how completion is handed on.
 */
package e.a;

public abstract class b_2<T> extends g1 implements c1, j.m.d<T>, z {
    public final j.m.f_2 g_4;
    public final j.m.f_2 f;

    @Override
    public boolean a() {
        return super.a();
    }

    @Override
    public j.m.f_2 n() {
        return this.f;
    }

    @Override
    public final j.m.f_2 getContext() {
        return this.f;
    }

    public void O(Object state) {
        this.g(state);
    }

    @Override
    public final void d(Object value) {
        Object state = z(g.b.b.b.b.a.H0(value));
        if (state != h1.b) {
            this.O(state);
        }

    }

    public final void P() {
        // g_4 is the context without this object, so the c1.d lookup reaches the parent's job
        // rather than anything f adds.
        this.x(this.g_4.get(c1.d));
    }

    public void R() {
    }

    @Override
    public final void w(Throwable exception) {
        // Exceptions reported here are handed to X together with the combined context f.
        g.b.b.b.b.a.X(this.f, exception);
    }

    @Override
    public String j() {
        return getClass().getSimpleName() + " was cancelled";
    }

    @Override
    public String B() {
        boolean flag = v.a;
        return super.B();
    }

    @Override
    public final void F() {
        // F only delegates to R, an empty hook that subclasses may override.
        this.R();
    }

    @Override
    public final void E(Object state) {
        if (state instanceof q) {
            q exceptionState = (q)state;
            Throwable cause = exceptionState.a;
            exceptionState.a();
        }

    }

    public b_2(j.m.f_2 parentContext, boolean active) {
        super(active);
        this.g_4 = parentContext;
        // f is built once from the parent context plus this object, so getContext and n always
        // return that same combined context.
        this.f = parentContext.plus(this);
    }
}
