// Stand-in for Google Play Instant (com.google.android.gms.instantapps): there is no Play Store
// here to install the full app from, so the install prompt is never shown.
package com.google.android.gms.instantapps;

import android.app.Activity;
import android.content.Intent;

public final class InstantApps {
    private InstantApps() {
    }

    /** Would ask the Play Store to install the full app; without a store it reports false. */
    public static boolean showInstallPrompt(Activity activity, Intent postInstallIntent, int requestCode,
            String referrer) {
        return false;
    }
}
