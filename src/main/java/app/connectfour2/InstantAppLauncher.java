/*
 * Runner that asks the Instant Apps API to show its install prompt over the held Activity, passing
 * a view intent, request code 8989 and a referrer string.
 */
package app.connectfour2;

import android.app.Activity;
import android.content.Intent;

import app.sharing.Runner;
import com.google.android.gms.instantapps.InstantApps;

public final class InstantAppLauncher implements Runner {
    public final Activity activity;
    public InstantAppLauncher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A RuntimeException from the prompt is caught, so run returns normally and the caller
        // never sees the failure.
        try {
            InstantApps.showInstallPrompt(activity,
                    new Intent(Intent.ACTION_VIEW),
                    8989,
                    "instantApp");
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }
}
