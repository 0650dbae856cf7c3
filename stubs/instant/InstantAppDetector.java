package instant;

import android.content.Context;
import android.os.Build;

/** Stand-in for Play's instant-apps client: asks the package manager, which knows from API 26 on. */
public final class InstantAppDetector {
    private InstantAppDetector() {
    }

    public static boolean isInstantApp(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager().isInstantApp();
    }
}
