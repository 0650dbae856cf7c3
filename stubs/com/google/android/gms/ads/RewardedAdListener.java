// Stand-in for the ads SDK's reward-ad listener (the SDK is not available here).
package com.google.android.gms.ads;

public interface RewardedAdListener {
    /** The user watched the ad to its end and earned the reward. */
    void onRewarded();

    /** The ad was closed, with or without a reward. */
    void onClosed();
}
