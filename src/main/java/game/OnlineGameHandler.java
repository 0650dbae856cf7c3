/*
 * Gathers what an online match update needs, taking each part from one GameLoader at construction:
 * its logger, event bus, match state, saved-game parser, move decoder and move applier, plus the
 * game clock. gameHistory and autosaver are the same loader object, and matchStateRef is built
 * from that loader's MatchState, so a change made through any of them is seen by the others.
 */
package game;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import java.util.List;

import app.events.EventBus;
import app.events.GameEvent;
import app.game.GameState;
import holder.Ref;
import logging.Logger;
import model.PieceType;

/**
 * What the board screen applies an online match update with.
 */
public class OnlineGameHandler<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {

    /**
     * Turns a match's move list and its extra move info into moves; the constructor binds it to
     * the state store's result source decodeMoves, the same call restoreGame uses.
     */
    public interface MoveDecoder<MOVE> {
        List<MOVE> decode(List<MOVE> moves, String extraMovesInfo);
    }

    /**
     * Bound to GameLoader.applyMoves, which returns false when current is no longer the session's
     * game or matchId differs from the match state's id. Otherwise it plays the moves in order and
     * stops at the first illegal one, leaving the earlier moves played.
     */
    public interface MoveApplier<MOVE> {
        boolean apply(GameState current, String matchId, List<MOVE> moves);
    }

    public final Logger logger;
    public final EventBus<GameEvent> eventBus;
    public final MatchState matchState;
    public final Ref<MatchState> matchStateRef;
    public final GameLoader<TYPE, COORD, DIM, MOVE> gameHistory;
    public final GameLoader<TYPE, COORD, DIM, MOVE> autosaver;
    public final GameLoader.StateParser<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateParser;
    public final MoveDecoder<MOVE> moveDecoder;
    public final MoveApplier<MOVE> moveApplier;
    public final GameClockController<TYPE, COORD, DIM, MOVE> clock;

    public OnlineGameHandler(final GameLoader<TYPE, COORD, DIM, MOVE> loader,
                             final GameClockController<TYPE, COORD, DIM, MOVE> clock) {
        logger = loader.logger;
        eventBus = loader.eventBus;
        matchState = loader.matchState;
        matchStateRef = new Ref<>(loader.matchState);
        gameHistory = loader;
        autosaver = loader;
        stateParser = loader.stateParser;
        moveDecoder = loader.stateStore.resultSource::decodeMoves;
        moveApplier = loader::applyMoves;
        this.clock = clock;
    }
}
