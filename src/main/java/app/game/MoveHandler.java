package app.game;

import com.rensalix.serializable.move.PieceMove;

import gameapi.PlayerInfoSource;
import gamedata.GameRecordStore;
import moves.MoveCallbacks;
import moves.MoveRecorder;
import playgames.GamesService;
import ratings.ReviewGate;

/**
 * Holds what handling a played move needs: the game, its record, the recorder, the callbacks,
 * the player info, the games service and the review gate.
 */
public class MoveHandler<MOVE extends PieceMove> {

    public final StateHolder stateHolder;
    public final GameRecordStore recordStore;
    public final MoveRecorder recorder;
    public final MoveCallbacks callbacks;
    public final PlayerInfoSource playerInfo;
    public final GamesService gamesService;
    public final ReviewGate reviewGate;

    /**
     * Each dependency is stored as given, without null checks, and stays fixed for this handler's
     * life; the parameters follow the field order.
     */
    public MoveHandler(StateHolder stateHolder, GameRecordStore recordStore, MoveRecorder recorder, MoveCallbacks callbacks,
                       PlayerInfoSource playerInfo, GamesService gamesService, ReviewGate reviewGate) {
        this.stateHolder = stateHolder;
        this.recordStore = recordStore;
        this.recorder = recorder;
        this.callbacks = callbacks;
        this.playerInfo = playerInfo;
        this.gamesService = gamesService;
        this.reviewGate = reviewGate;
    }
}
