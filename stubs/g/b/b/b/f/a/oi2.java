// Stand-in for the mobile ads SDK, which no registry serves: its preloader.
package g.b.b.b.f.a;

import android.content.Context;

public final class oi2 {
    public oi2(li2 manager, Context context) {
    }
}
