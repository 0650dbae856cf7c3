package panels;

/**
 * The board screen's name for the sound-set store (app.menu2.SoundSetStore implements it).
 */
public interface SoundSetCatalog {
}
