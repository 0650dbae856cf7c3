package rating;

/**
 * The board screen's name for the menu's player roster (app.players.PlayerRoster implements it).
 */
public interface MenuPlayerRoster {
}
