package rules;

/**
 * The state of the current turn: whether the local player may move, and the ids the moves must carry
 */
public interface TurnState {

    boolean isActive();

    /**
     * The id every move of this turn must carry, next to getGameId.
     */
    String getTurnId();

    String getGameId();
}
