package panels;

/**
 * The board screen's name for the avatar registry (app.menu2.AvatarRegistry implements it).
 */
public interface AvatarCatalog {
}
