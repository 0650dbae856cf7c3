package app.sharing;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

/** What kind of device the game runs on. */
public class DeviceInfo {

    public final Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }

    public boolean isTv() {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        // getSystemService can return null, and then the device is not treated as a TV.
        return uiModeManager != null
                && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    /** TV screens keep the overscan margins free. */
    public boolean useMargins() {
        // Margins are on exactly when the device is a TV.
        return isTv();
    }
}
