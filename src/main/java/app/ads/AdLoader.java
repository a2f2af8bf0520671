/*
 * Builds rewarded ad requests and starts loading ads through the Google Mobile Ads SDK from one
 * shared instance. A static block can register test device IDs globally before any load. loadAd
 * creates the ad, gets a default request from buildAdRequest, starts the load and returns the ad
 * at once.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AdLoader {
    public static final AdLoader INSTANCE = new AdLoader();

    static {
        // When this guard holds, the IDs become the global request configuration through
        // MobileAds, so they apply to every request made after class loading, not only to requests
        // built here.
        if ("".length() > 0) {
            String[] testDevices = {""};
            RequestConfiguration configuration = new RequestConfiguration.Builder()
                    .setTestDeviceIds(CollectionsKt.arrayListOf(testDevices)).build();
            MobileAds.setRequestConfiguration(configuration);
        }
    }

    public final RewardedAd loadAd(Context context, String adUnitId) {
        RewardedAd rewardedAd = new RewardedAd(context, adUnitId);
        AdRequest adRequest = this.buildAdRequest();
        RewardedAdLoadCallback callback = new RewardedAdLoadCallback();
        // The load runs asynchronously, so the returned ad may still be loading when the caller
        // receives it.
        rewardedAd.loadAd(adRequest, callback);
        return rewardedAd;
    }

    public final AdRequest buildAdRequest() {
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "AdRequest.Builder().build()");
        return adRequest;
    }
}
