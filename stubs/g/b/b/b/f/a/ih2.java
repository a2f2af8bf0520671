// Stand-in for the mobile ads SDK, which no registry serves: the remote settings manager.
package g.b.b.b.f.a;

import android.os.RemoteException;

import g.b.b.b.d.b_2;

public class ih2 {
    public void y3(li2.a listener) throws RemoteException {
    }

    public void H3(na adapters) throws RemoteException {
    }

    public void s0() throws RemoteException {
    }

    public void P5(String appId, b_2<?> preloader) throws RemoteException {
    }
}
