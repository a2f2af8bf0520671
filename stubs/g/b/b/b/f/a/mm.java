// Stand-in for the mobile ads SDK, which no registry serves: its main-thread handler.
package g.b.b.b.f.a;

import android.os.Handler;
import android.os.Looper;

public final class mm {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
