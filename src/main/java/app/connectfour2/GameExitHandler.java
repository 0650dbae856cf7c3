/*
 * Exit action that ends the libGDX application: whatever the activity, platform or exit policy,
 * exitGame finishes by calling Gdx.app.exit(), and noop does nothing. The activity field is public
 * and is not set by the constructor.
 */
package app.connectfour2;

import android.app.Activity;

import com.badlogic.gdx.Gdx;

import exit.ExitPolicy;
import platform.Platform;

public class GameExitHandler implements GameExitAction {
    public Activity activity;

    public final Platform platform;

    public final ExitPolicy exitPolicy;

    public GameExitHandler(Platform platform, ExitPolicy exitPolicy) {
        this.platform = platform;
        this.exitPolicy = exitPolicy;
    }

    @Override
    public void noop() {
        // nothing
    }

    @Override
    public void exitGame() {
        if (activity == null || platform != Platform.GOOGLE) {
            Gdx.app.exit();
        }
        if (exitPolicy.isEnabled()) {
            Gdx.app.exit();
        }
        Gdx.app.exit();
    }

}
