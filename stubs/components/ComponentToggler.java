package components;

import android.content.ComponentName;
import android.content.pm.PackageManager;

/** Stand-in for the Play Core helper that switches a manifest component on or off. */
public final class ComponentToggler {

    private ComponentToggler() {
    }

    public static void setEnabled(PackageManager packageManager, ComponentName component, int state) {
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }
}
