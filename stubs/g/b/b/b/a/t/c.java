// Stand-in for the mobile ads SDK, which no registry serves: the listener of the SDK's
// initialisation.
package g.b.b.b.a.t;

public interface c {
    void a(b_2 status);
}
