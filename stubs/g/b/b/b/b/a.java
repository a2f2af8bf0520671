// Stand-in for the mobile ads SDK, which no registry serves: its logging.
package g.b.b.b.b;

import android.util.Log;

public final class a {
    public static void G3(String message) {
        Log.i("Ads", message);
    }

    public static void t3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void y3(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
