// Stand-in for the mobile ads SDK, which no registry serves: an ad request and its builder.
package g.b.b.b.a;

import g.b.b.b.f.a.ii2;

public final class d {
    public final ii2 a = new ii2();

    public d(a builder, Object marker) {
    }

    public static final class a {
    }
}
