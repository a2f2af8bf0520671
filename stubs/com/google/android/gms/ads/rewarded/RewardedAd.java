// Stand-in for the mobile ads SDK, which no registry serves: a rewarded ad. It never loads:
// only a test sets loaded. A loaded ad, shown, plays through: the user earns the reward, then
// closes it.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import g.b.b.b.a.x.a;
import g.b.b.b.a.x.c;
import g.b.b.b.f.a.fh;

public final class RewardedAd {
    public final fh a_4;
    public boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
        a_4 = new fh(context);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, c callback) {
        if (loaded) {
            loaded = false;
            callback.b(new a());
            callback.a();
        }
    }
}
