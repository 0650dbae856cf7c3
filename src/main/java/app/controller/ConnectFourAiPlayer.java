/*
 * Drives a scripted Connect Four demo on a board screen. Each advance call performs one step of a
 * five-step sequence, and two of those steps play easy-strategy moves on the injected game. The
 * game and the strategy provider come from the injection graph. The finished flag is supplied by
 * the caller through AiPlayerFactory.create.
 */
package app.controller;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;

import app.connectfour3.ConnectFourBoardGame;

@AutoFactory
public class ConnectFourAiPlayer implements AiPlayer {
    public final ai.MoveStrategyProvider<ConnectFourPieceMove> moveStrategyProvider;
    public final ConnectFourBoardGame game;
    public final boolean finished;
    /**
     * Counts advance calls from 0 and keeps rising past 5, after which advance does nothing.
     */
    public int turnCount = 0;

    public ConnectFourAiPlayer(
            @Provided ConnectFourBoardGame game,
            @Provided ai.MoveStrategyProvider<ConnectFourPieceMove> moveStrategyProvider,
            boolean finished) {
        this.moveStrategyProvider = moveStrategyProvider;
        this.game = game;
        this.finished = finished;
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    /**
     * Step 1 starts the demo, and steps 2 and 3 each play up to six moves, at most twelve in all.
     * Step 4 calls onDemoStep, and step 5 restores the screen's savedState and ends the demo.
     */
    @Override
    public void advance(BoardScreen<?, ?, ?, ?> boardScreen) {
        turnCount++;

        if (turnCount == 1) {
            boardScreen.onDemoStarted();
        } else if (turnCount == 2) {
            playMoves(6);
            boardScreen.onDemoMovesPlayed();
        } else if (turnCount == 3) {
            playMoves(6);
            boardScreen.onDemoMovesPlayed();
        } else if (turnCount == 4) {
            boardScreen.onDemoStep();
        } else if (turnCount == 5) {
            // The restore runs first, so the screen is already back at its saved state when
            // onDemoFinished runs.
            boardScreen.restoreState(boardScreen.savedState);
            boardScreen.onDemoFinished();
        }
    }

    // Plays up to num easy AI moves, stopping early once the game reports it is over.
    public final void playMoves(int num) {
        for (int i = 0; i < num; i++) {
            boolean noMoreMoves = false;
            // Checked before every move, so a game that ends partway through a batch stops the
            // loop at once.
            if (game.getStatus().isOver()) {
                noMoreMoves = true;
            } else {
                // The strategy is looked up again on every iteration, always at EASY, and asked
                // for a move for the side to move with no time limit.
                ai.MoveChooser<ConnectFourPieceMove> moveStrategy =
                        moveStrategyProvider.forDifficulty(AIDifficulty.EASY);

                ConnectFourPieceMove pieceMove =
                        (ConnectFourPieceMove) moveStrategy.chooseMove(game, game.board.currentSide(), TwoPlayerImmutableTimeProfile.createNoTimeLimit());

                // A move the game rejects is skipped, but it still uses up one of the num
                // iterations.
                if (game.isLegal(pieceMove)) {
                    game.makeMove(pieceMove);
                }
            }
            if (noMoreMoves) {
                break;
            }
        }
    }
}
