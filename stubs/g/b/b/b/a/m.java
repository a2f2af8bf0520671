// Stand-in for the mobile ads SDK, which no registry serves: the request configuration.
package g.b.b.b.a;

import java.util.List;

public final class m {
    public m(int childDirected, int underAge, String maxRating, List<String> testDeviceIds, Object marker) {
    }
}
