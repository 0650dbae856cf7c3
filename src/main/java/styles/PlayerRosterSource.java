package styles;

/**
 * The main menu factory's (ShopComponent's) name for the player roster (app.players.PlayerRoster implements it).
 */
public interface PlayerRosterSource {
}
