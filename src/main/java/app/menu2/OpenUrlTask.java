/*
 * Runnable that opens the owning tutorial screen's configured URL through libGDX's Gdx.net. It
 * does nothing when the URL is null and stops quietly on a runtime exception.
 */
package app.menu2;

import com.badlogic.gdx.Gdx;

public class OpenUrlTask implements Runnable {

    public final TutorialScreen owner;

    public OpenUrlTask(TutorialScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        final String url = owner.config.url;
        if (url != null) {
            try {
                Gdx.net.openURI(url);
            } catch (RuntimeException e) {

                e.getMessage();
            }
        }
    }
}
