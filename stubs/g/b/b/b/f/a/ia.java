// Stand-in for the mobile ads SDK, which no registry serves: its loader of the ads module.
package g.b.b.b.f.a;

import android.content.Context;

public final class ia {
    public static ia b;

    public void b(Context context, String appId) {
    }
}
