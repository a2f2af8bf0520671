// Stand-in for the mobile ads SDK, which no registry serves: it hands load results to a
// rewarded ad's load callback.
package g.b.b.b.f.a;

import g.b.b.b.a.x.d;

public final class nh {
    public nh(d callback) {
    }
}
