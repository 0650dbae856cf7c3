package app.record;

/** The record of the moves of a game. */
public interface MoveLog<MOVE> {

    /** The log kept in memory. */
    final class Impl<MOVE> implements MoveLog<MOVE> {
    }
}
