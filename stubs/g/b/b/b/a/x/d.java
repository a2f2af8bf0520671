// Stand-in for the mobile ads SDK, which no registry serves: the rewarded ad's load callback.
package g.b.b.b.a.x;

public class d {
}
