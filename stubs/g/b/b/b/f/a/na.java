// Stand-in for the mobile ads SDK, which no registry serves: its mediation adapters.
package g.b.b.b.f.a;

public final class na {
}
