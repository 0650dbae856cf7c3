package app.game;

/**
 * Tells which variants of the chooser items the user may pick.
 */
public interface VariantSource {
}
