package sharing;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

import logging.Logger;
import logging.LoggerFactory;

/**
 * What the device allows, read from the activity: a TV (UI mode television) has TV backgrounds and
 * no share sheet to earn coins with; a screen of at least 600 dp on its shorter side is wide, one
 * under 360 dp across is narrow.
 */
public final class SharingService implements SharingFlag {

    public final Activity activity;
    public final Logger logger;

    public SharingService(Activity activity, LoggerFactory loggerFactory) {
        this.activity = activity;
        this.logger = loggerFactory.getLogger(SharingService.class);
    }

    @Override
    public boolean isTv() {
        // getSystemService can return null; a missing UiModeManager counts as not a TV instead of
        // throwing.
        UiModeManager uiMode = (UiModeManager) activity.getSystemService(Context.UI_MODE_SERVICE);
        boolean tv = uiMode != null && uiMode.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
        logger.debug("TV device %s", tv);
        return tv;
    }

    @Override
    public boolean hasRewards() {
        // Calls isTv each time, so every check re-reads the UI mode and logs it.
        return !isTv();
    }

    @Override
    public boolean isWide() {
        // Smallest width ignores rotation, so a device stays wide or not wide in both
        // orientations.
        return activity.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    @Override
    public boolean isNarrow() {
        // Current width changes with rotation, so the same device can be narrow in portrait only.
        return activity.getResources().getConfiguration().screenWidthDp < 360;
    }
}
