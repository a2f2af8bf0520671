package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import space.lanlaria.choky.activity.GameActivity;

/**
 * Stored as pendingAction by ContinueCheckAction; invoking it only shows the win dialog.
 */
public final class RestartLevelAction implements Function0<Unit> {
    public final ContinueCheckAction owner;

    public RestartLevelAction(ContinueCheckAction owner) {
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        GameActivity.showWinDialog(owner.activity);
        return Unit.INSTANCE;
    }
}
