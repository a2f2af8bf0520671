/*
 * Binds a p0 subclass to a fixed thread, which m0 returns unchanged.
 */
package e.a;

public final class d extends p0 {
    public final Thread k;


    @Override
    public Thread m0() {
        return this.k;
    }

    public d(Thread thread) {
        this.k = thread;
    }
}
