package theme;

/**
 * The single colour of a tile style.
 */
public interface TileStyle {
    /**
     * The only colour of the style; there is no shade or text colour.
     */
    int color();
}
