// Stand-in for the mobile ads SDK, which no registry serves: the callback of a rewarded ad's load.
package com.google.android.gms.ads.rewarded;

public class RewardedAdLoadCallback {
}
