package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stored as pendingAction by ContinueCheckAction; invoking it only shows the prize dialog.
 */
public final class RestartLevelAction implements Function0<Unit> {
    public final ContinueCheckAction owner;

    public RestartLevelAction(ContinueCheckAction owner) {
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        owner.activity.showPrizeDialog();
        return Unit.INSTANCE;
    }
}
