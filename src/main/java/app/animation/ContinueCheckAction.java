/*
 * Chooses between an interstitial ad and the prize dialog. With a loaded interstitial and a level
 * above 3, it stores a RestartLevelAction as the activity's pending action and shows the ad;
 * otherwise it opens the prize dialog at once.
 */
package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import space.lanlaria.choky.activity.GameActivity;

public final class ContinueCheckAction implements Function0<Unit> {
    public final GameActivity activity;

    public ContinueCheckAction(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        Integer level = activity.getModel().level.getValue();
        // A level not yet set counts as 0 and always opens the dialog; for example, level 4 with a
        // loaded ad shows the ad.
        if (level == null) {
            level = 0;
        }
        // Only levels above 3 can store RestartLevelAction as pendingAction instead of showing the
        // prize dialog here.
        if (this.activity.interstitial.isLoaded() && level > 3) {
            this.activity.pendingAction = new RestartLevelAction(this);
            this.activity.interstitial.show();
        } else {
            this.activity.showPrizeDialog();
        }
        return Unit.INSTANCE;
    }
}
