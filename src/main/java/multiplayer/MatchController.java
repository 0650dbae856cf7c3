/*
 * Keeps the collaborators an online match needs beside the board game; every field is final and
 * set once in the constructor.
 */
package multiplayer;

import app.board.BoardGame;
import app.connectfour2.Scheduler;
import game.moves.MoveCodec;
import logging.Logger;
import logging.LoggerFactory;
import toast.ToastPresenter;

/** Joins an online match to the board game: moves go through the codec. */
public final class MatchController<MOVE> {
    public final Logger logger;
    public final MatchProvider provider;
    public final BoardGame boardGame;
    public final ToastPresenter toast;
    public final Scheduler scheduler;
    public final MoveCodec moveCodec;

    public MatchController(LoggerFactory loggerFactory, MatchProvider provider, BoardGame boardGame,
                           ToastPresenter toast, Scheduler scheduler, MoveCodec moveCodec) {
        // The logger is taken from the factory under MatchController.class, so its name is the
        // same for every MOVE type.
        this.logger = loggerFactory.getLogger(MatchController.class);
        this.provider = provider;
        this.boardGame = boardGame;
        this.toast = toast;
        this.scheduler = scheduler;
        this.moveCodec = moveCodec;
    }
}
