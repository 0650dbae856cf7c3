// Stand-in for the ads SDK's fullscreen-ad callback (the SDK is not available here).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    /** The ad was closed (the stand-in closes it at once). */
    public void onAdDismissedFullScreenContent() {
    }
}
