// Stand-in for the ads SDK's banner view (the SDK is not available here): it loads and shows
// nothing, and keeps only its unit id and whether it has been destroyed.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public String adUnitId;
    public boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Asks for a banner; the stand-in has none, so the view stays empty. */
    public void loadAd() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
    }
}
