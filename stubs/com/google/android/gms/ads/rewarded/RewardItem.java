// Stand-in for the mobile ads SDK, which no registry serves: the reward a rewarded ad grants.
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
}
