// Stand-in for the mobile ads SDK, which no registry serves: a rewarded ad's implementation,
// whose loads never answer.
package g.b.b.b.f.a;

import android.content.Context;
import android.os.RemoteException;

public final class fh {
    public final Service a = new Service();
    public final Context b;

    public fh(Context context) {
        b = context;
    }

    public static final class Service {
        public void r0(ii2 request, nh callback) throws RemoteException {
        }
    }
}
