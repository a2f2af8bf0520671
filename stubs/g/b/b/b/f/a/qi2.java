// Stand-in for the mobile ads SDK, which no registry serves: the status of an initialisation
// that is not available.
package g.b.b.b.f.a;

public final class qi2 {
    public qi2(li2 manager) {
    }
}
