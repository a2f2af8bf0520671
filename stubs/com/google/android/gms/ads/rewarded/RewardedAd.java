// Stand-in for the mobile ads SDK, which no registry serves: a rewarded ad. It never loads:
// only a test sets loaded. A loaded ad, shown, plays through: the user earns the reward, then
// closes it.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public final class RewardedAd {
    public boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Calls both callbacks at once without showing anything; the SDK displays the ad first.
     */
    public void show(Activity activity, RewardedAdCallback callback) {
        if (loaded) {
            loaded = false;
            callback.onUserEarnedReward(new RewardItem());
            callback.onRewardedAdClosed();
        }
    }
}
