package app.connectfour2;

import app.record.MoveLog;

/** Holds the move log of the current game. */
public final class MoveLogHolder {
    /**
     * The wildcard type lets the holder carry a log of any move type.
     */
    public final MoveLog<?> log;

    public MoveLogHolder(MoveLog<?> log) {
        this.log = log;
    }
}
