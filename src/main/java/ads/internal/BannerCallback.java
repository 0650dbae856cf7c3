package ads.internal;

import client.CallbackParcel;

/**
 * Callback for banner ads that have loaded.
 */
public interface BannerCallback extends AdCallbackBase {
    /**
     * The loaded ad's data arrives as a CallbackParcel.
     */
    void onAdLoaded(CallbackParcel callbackParcel);
}
