// Stand-in for the mobile ads SDK, which no registry serves: its flags.
package g.b.b.b.f.a;

import android.content.Context;

public final class v {
    public static final i_2<Boolean> r2 = new i_2<>(true);

    public static void a(Context context) {
    }
}
