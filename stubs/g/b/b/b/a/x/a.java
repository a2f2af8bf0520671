// Stand-in for the mobile ads SDK, which no registry serves: the reward a rewarded ad grants.
package g.b.b.b.a.x;

public final class a {
}
