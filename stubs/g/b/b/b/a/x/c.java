// Stand-in for the mobile ads SDK, which no registry serves: the rewarded ad's callback;
// b is the earned reward, a the closed ad.
package g.b.b.b.a.x;

public abstract class c {
    public abstract void b(a rewardItem);

    public void a() {
    }
}
