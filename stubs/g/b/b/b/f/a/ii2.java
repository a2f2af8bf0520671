// Stand-in for the mobile ads SDK, which no registry serves: the data of an ad request.
package g.b.b.b.f.a;

public final class ii2 {
}
