// Stand-in for the mobile ads SDK, which no registry serves: the task that tells the listener
// that initialisation is done.
package g.b.b.b.f.a;

import g.b.b.b.a.t.b_2;
import g.b.b.b.a.t.c;

public final class ni2 implements Runnable {
    public final c listener;

    public ni2(li2 manager, c listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(new b_2());
    }
}
