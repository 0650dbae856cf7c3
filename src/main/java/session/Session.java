package session;

/**
 * The main menu factory's (ShopComponent's) name for the player mode (app.session.PlayerMode implements it).
 */
public interface Session {
}
