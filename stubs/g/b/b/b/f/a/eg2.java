// Stand-in for the mobile ads SDK, which no registry serves: its flag store, which answers
// each flag's default.
package g.b.b.b.f.a;

public final class eg2 {
    public static final eg2 j = new eg2();
    public final Flags f = new Flags();

    public static final class Flags {
        public <T> T a(i_2<T> flag) {
            return flag.a;
        }
    }
}
