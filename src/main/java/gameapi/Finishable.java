package gameapi;

/**
 * Something that can come to an end.
 */
public interface Finishable {

    /**
     * GameClock answers true here once either side is out of time.
     */
    boolean isFinished();
}
