package display;

import com.badlogic.gdx.Gdx;

/**
 * Facts about the screen the game runs on
 */
public final class ScreenInfo {

    private ScreenInfo() {
    }

    /**
     * @return true when the screen is taller than wide
     */
    public static boolean isVerticalLayout() {
        // A square screen counts as horizontal, since equal sides give false.
        return Gdx.graphics.getHeight() > Gdx.graphics.getWidth();
    }
}
