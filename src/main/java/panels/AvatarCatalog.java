package panels;

/**
 * The board screen's name for the avatar registry (app.menu2.ScreenRegistry implements it).
 */
public interface AvatarCatalog {
}
