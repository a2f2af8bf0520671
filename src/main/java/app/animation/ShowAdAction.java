/*
 * Makes the same choice as ContinueCheckAction but leaves a RetryAction pending. With a loaded
 * interstitial and a level above 3 it shows the ad; otherwise it opens the prize dialog directly.
 */
package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import space.lanlaria.choky.activity.GameActivity;

public final class ShowAdAction implements Function0<Unit> {
    public final GameActivity activity;

    public ShowAdAction(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        Integer level = activity.getModel().level.getValue();
        // An unset level counts as 0, so levels up to 3 never show the ad.
        if (level == null) {
            level = 0;
        }
        if (activity.interstitial.isLoaded() && level > 3) {
            this.activity.pendingAction = new RetryAction(this);
            this.activity.interstitial.show();
        } else {
            activity.showPrizeDialog();
        }
        return Unit.INSTANCE;
    }
}
