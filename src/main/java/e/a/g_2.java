package e.a;

public abstract class g_2 implements j.o.a.l_2<Throwable, j.k_2> {
    /**
     * Subclasses implement a alongside the inherited function method; e_2 gives both the same
     * effect.
     */
    public abstract void a(Throwable cause);
}
