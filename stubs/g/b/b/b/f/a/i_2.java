// Stand-in for the mobile ads SDK, which no registry serves: a flag with its default.
package g.b.b.b.f.a;

public final class i_2<T> {
    public final T a;

    public i_2(T a) {
        this.a = a;
    }
}
