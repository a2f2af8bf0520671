/*
 * Stateless no-op action; the single shared INSTANCE does nothing when invoked and returns Unit.
 */
package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction implements Function0<Unit> {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
