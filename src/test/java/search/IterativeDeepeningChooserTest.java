/*
 * Checks the move chooser that MoveStrategyProvider gives for each difficulty on Connect Four
 * positions. Each position is built from a digit string, one column per move, with the sides
 * alternating. The tests cover taking a win, blocking a loss, search depth (compared through the
 * chosen move's value against half of WIN), the time budget, and stopping after one pass when only
 * one move is legal.
 */
package search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ai.MoveStrategyProvider;

import app.board.BoardModel;
import app.connectfour.ConnectFourBoard;
import app.connectfour3.ConnectFourBoardGame;

import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.timecontrol.TimeProfile;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;

import control.SearchClock;

import eval.Evaluator;

import java.util.List;

import logging.LogConfig;
import logging.LoggerFactory;

import org.junit.Test;

import values.Valued;

public class IterativeDeepeningChooserTest {
    private final LoggerFactory loggerFactory = new LoggerFactory(new LogConfig());

    /**
     * Each character minus '0' is a column. For example, "001122" plays 0, 0, 1, 1, 2, 2: the
     * first side takes the bottom of columns 0 to 2 and the second side takes the row above.
     */
    private ConnectFourBoardGame game(String columns) {
        ConnectFourBoardGame game = new ConnectFourBoardGame(loggerFactory,
                new ConnectFourBoard(loggerFactory, Dimension.of(6, 7)));
        for (char column : columns.toCharArray()) {
            game.makeMove(ConnectFourPieceMove.create(column - '0'));
        }
        return game;
    }

    /**
     * A new provider and SearchClock for each call, so no state carries from one choice to the
     * next.
     */
    private ConnectFourPieceMove choose(SearchHooks<ConnectFourPieceMove> hooks, AIDifficulty difficulty,
                                        ConnectFourBoardGame game, TimeProfile timeProfile) {
        return new MoveStrategyProvider<>(loggerFactory, new SearchClock(), hooks).forDifficulty(difficulty)
                .chooseMove(game, game.getSide(), timeProfile);
    }

    private ConnectFourPieceMove choose(AIDifficulty difficulty, String columns) {
        return choose(new ConnectFourSearchHooks(), difficulty, game(columns),
                TwoPlayerImmutableTimeProfile.createNoTimeLimit());
    }

    @Test
    public void takesImmediateWin() {
        // First has three on the bottom row, columns 0 to 2.
        assertEquals(3, choose(AIDifficulty.VERY_EASY, "001122").getColumn());
    }

    @Test
    public void blocksImmediateLoss() {
        // First has three stacked in column 0; second must cover it.
        assertEquals(0, choose(AIDifficulty.EASY, "06050").getColumn());
    }

    @Test
    public void deeperDifficultySeesForcedWin() {
        // First to move with columns 2 and 3 on the bottom row: column 1 or 4 makes two threats.
        ConnectFourPieceMove easy = choose(AIDifficulty.EASY, "2636");
        assertTrue(easy.getColumn() == 1 || easy.getColumn() == 4);
        // A value above WIN/2 shows EASY reached the forced win; the next line shows that
        // VERY_EASY's choice stays below it.
        assertTrue(easy.getValue() > ConnectFourSearchHooks.WIN / 2);
        assertTrue(choose(AIDifficulty.VERY_EASY, "2636").getValue() < ConnectFourSearchHooks.WIN / 2);
    }

    @Test
    public void stopsWithinTimeBudget() {
        // Under 45 seconds left, the budget is half a second.
        ConnectFourBoardGame game = game("");
        long start = System.currentTimeMillis();
        ConnectFourPieceMove move = choose(new ConnectFourSearchHooks(), AIDifficulty.EXPERT, game,
                TwoPlayerImmutableTimeProfile.create(10, 10));
        // The measured time also includes building the provider and evaluator, so the upper bound
        // of 1000 ms leaves room over the half-second budget.
        long spent = System.currentTimeMillis() - start;
        assertTrue(game.isLegal(move));
        assertTrue("spent " + spent, spent >= MoveStrategyProvider.MIN_THINK_MILLIS && spent < 1000);
    }

    @Test
    public void underASecondLeftPlaysTheFirstPassMove() {
        // The time left counts in whole seconds: with under one, even the first pass runs out of time.
        ConnectFourBoardGame game = game("001122");
        // Even with the search cut short, the winning column 3 from "001122" is still returned.
        assertEquals(3, choose(new ConnectFourSearchHooks(), AIDifficulty.EXPERT, game,
                TwoPlayerImmutableTimeProfile.create(0, 0)).getColumn());
    }

    @Test
    public void stopsAfterFirstPassWithOneLegalMove() {
        // A one-element array lets the anonymous evaluator count moves() calls from inside.
        final int[] generated = {0};
        SearchHooks<ConnectFourPieceMove> hooks = new ConnectFourSearchHooks() {
            @Override
            public Evaluator createEvaluator(BoardModel<?, ?, ?> model) {
                // The evaluator works on a copy of the game's rules, so searched moves do not
                // touch the game being played.
                return new BoardEvaluator((ConnectFourBoard) ((ConnectFourBoardGame) model).copy().rules) {
                    @Override
                    public List<Valued> moves() {
                        generated[0]++;
                        return super.moves();
                    }
                };
            }
        };
        // Columns 0 to 5 are full with no line of four; only column 6 is open.
        ConnectFourPieceMove move = choose(hooks, AIDifficulty.EXPERT, game("000000111111222222433333344444555555"),
                TwoPlayerImmutableTimeProfile.createNoTimeLimit());
        assertEquals(6, move.getColumn());
        // With no time limit at EXPERT, a second pass would call moves() again; a single call
        // shows the search stopped after the first pass.
        assertEquals(1, generated[0]);
    }
}
