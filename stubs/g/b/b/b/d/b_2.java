// Stand-in for the mobile ads SDK, which no registry serves: a wrapper handed to the SDK.
package g.b.b.b.d;

public final class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
