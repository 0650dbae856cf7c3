// Stand-in for the ads SDK's reward ad (the SDK is not available here): show displays nothing
// and reports that the ad closed, with a reward only when a test has called grantReward first.
package com.google.android.gms.ads;

import android.content.Context;

public class RewardedAd {
    public final String adUnitId;
    public RewardedAdListener listener;
    public boolean rewardGranted;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Test hook: the next show counts as watched to the end. */
    public void grantReward() {
        rewardGranted = true;
    }

    public void setListener(RewardedAdListener listener) {
        this.listener = listener;
    }

    public void show(String adUnitId) {
        boolean rewarded = rewardGranted;
        rewardGranted = false;
        if (listener == null) {
            return;
        }
        if (rewarded) {
            listener.onRewarded();
        }
        listener.onClosed();
    }
}
