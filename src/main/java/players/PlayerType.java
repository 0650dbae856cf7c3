package players;

/** The avatar slots: the two players and the computer (ProfileScreen's PlayerSlot). */
public enum PlayerType {
    /**
     * Not player.PlayerType, which says who controls a side; these are avatar slots.
     */
    PLAYER_1,
    PLAYER_2,
    COMPUTER
}
