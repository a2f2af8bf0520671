package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stored as pendingAction by ShowAdAction; invoking it only shows the prize dialog.
 */
public final class RetryAction implements Function0<Unit> {
    public final ShowAdAction owner;

    public RetryAction(ShowAdAction owner) {
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        owner.activity.showPrizeDialog();
        return Unit.INSTANCE;
    }
}
