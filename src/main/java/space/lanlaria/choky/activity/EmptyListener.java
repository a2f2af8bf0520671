package space.lanlaria.choky.activity;

import g.b.b.b.a.t.b_2;
import g.b.b.b.a.t.c;

/**
 * Ignores the result of the ads SDK initialization.
 */
public final class EmptyListener implements c {
    /**
     * One shared instance; a() ignores the initialization status.
     */
    public static final EmptyListener INSTANCE = new EmptyListener();
    @Override public final void a( b_2 status ) {
    }
}
