package rules;

/**
 * Rules telling whether the game is over
 */
public interface GameRules {

    /**
     * @return true when no more moves may be submitted
     */
    boolean isGameOver();
}
