// Stand-in for the mobile ads SDK, which no registry serves: the initialisation status.
package g.b.b.b.a.t;

public final class b_2 {
}
