package app.world;

import layout.Margin;

/** The margins kept free around the game world. */
public final class WorldMargins {
    private WorldMargins() {
    }

    /** Works out the margins for the device. */
    public interface MarginProvider {
        Margins createMargin();
    }

    /** The margins of the world (the stage reads margin). */
    public static final class Margins {
        public final Margin margin;

        public Margins(Margin margin) {
            this.margin = margin;
        }
    }
}
