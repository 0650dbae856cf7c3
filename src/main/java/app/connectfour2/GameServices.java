package app.connectfour2;

/**
 * The services the game screen's config carries.
 */
public class GameServices {
}
