// Stand-in for the mobile ads SDK, which no registry serves: it prepares a request.
package g.b.b.b.f.a;

import android.content.Context;

public final class if2 {
    public static ii2 a(Context context, ii2 request) {
        return request;
    }
}
