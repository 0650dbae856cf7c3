package profiles;

/**
 * Who an avatar is chosen for
 */
public enum PlayerKind {
    PLAYER_1,
    PLAYER_2,
    COMPUTER
}
