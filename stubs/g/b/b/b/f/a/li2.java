// Stand-in for the mobile ads SDK, which no registry serves: the SDK's settings manager.
package g.b.b.b.f.a;

import android.content.Context;

import g.b.b.b.a.m;
import g.b.b.b.a.t.c;

public final class li2 {
    private static li2 instance;

    public final Object a_4 = new Object();
    public boolean c;
    public ih2 b;
    public m e;
    public qi2 f;

    public static synchronized li2 c() {
        if (instance == null) {
            instance = new li2();
        }
        return instance;
    }

    public void b(Context context) {
        if (b == null) {
            b = new ih2();
        }
    }

    /** The SDK's version. */
    public String a() {
        return "0";
    }

    public final class a {
        public a(c listener, Object marker) {
        }
    }
}
