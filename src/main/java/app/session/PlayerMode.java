package app.session;

/**
 * How many players take part in a session.
 */
public enum PlayerMode {
    ONE_PLAYER,
    TWO_PLAYER
}
