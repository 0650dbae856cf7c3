package search;

import app.board.BoardModel;
import app.connectfour.ConnectFourBoard;
import app.connectfour3.ConnectFourBoardGame;
import app.match.PlayerSide;

import board.ArrayBoard;

import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;

import eval.Evaluator;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import values.Valued;

/**
 * The Connect Four side of the search: it plays the moves on a copy of the board and scores the
 * position by its open lines of four.
 */
public class ConnectFourSearchHooks implements SearchHooks<ConnectFourPieceMove> {
    /** The score of a won game; a win in fewer moves scores higher. */
    public static final int WIN = 1000000;
    /** What a line of four holding pieces of one side only is worth, by the number of pieces. */
    public static final int[] LINE_VALUES = {0, 1, 4, 32};

    @Override
    public boolean isFinished(BoardModel<?, ?, ?> boardModel) {
        return boardModel.isFinished();
    }

    /**
     * Example: on a 42-cell board after 30 moves the search goes at most 12 plies deep.
     */
    @Override
    public int searchDepth(BoardModel<?, ?, ?> boardModel, int maxDepth) {
        // No deeper than the number of empty cells.
        return Math.min(maxDepth, boardModel.getDimension().getSize() - boardModel.getMoveCount());
    }

    @Override
    public Evaluator createEvaluator(BoardModel<?, ?, ?> boardModel) {
        // The evaluator plays on a copy of the rules, so the search never touches the shown board.
        return new BoardEvaluator((ConnectFourBoard) ((ConnectFourBoardGame) boardModel).copy().rules);
    }

    @Override
    public void beginSearch(IterativeDeepeningChooser<ConnectFourPieceMove> self) {
    }

    @Override
    public void endSearch(IterativeDeepeningChooser<ConnectFourPieceMove> self) {
    }

    public static class BoardEvaluator implements Evaluator {
        public final ConnectFourBoard board;
        public final int rows;
        public final int columns;

        public BoardEvaluator(ConnectFourBoard board) {
            this.board = board;
            this.rows = board.dimension.getNumberOfRows();
            this.columns = board.dimension.getNumberOfColumns();
        }

        @Override
        public List<Valued> moves() {
            // Copied so sorting leaves the board's own list alone. Example with 7 columns: the key
            // |2c - 6| is 0 for column 3, 2 for columns 2 and 4, and 6 for columns 0 and 6. The
            // sort is stable, so equal keys keep their legal-move order.
            List<Valued> moves = new ArrayList<>(board.legalMoves());
            // Central columns first: they take part in more lines, so pruning cuts more.
            moves.sort(Comparator.comparingInt(move -> Math.abs(2 * ((ConnectFourPieceMove) move).getColumn() - (columns - 1))));
            return moves;
        }

        @Override
        public void makeMove(Valued move) {
            board.placePiece((ConnectFourPieceMove) move);
        }

        @Override
        public void undoMove() {
            board.undoMove();
        }

        @Override
        public boolean isOver() {
            return board.getState().isOver();
        }

        @Override
        public int evaluate() {
            // Example: a win after 20 moves scores -(1000000 - 20) = -999980 for the side to move,
            // so the search prefers the quicker win; a draw scores 0.
            if (board.getState().isOver()) {
                // After a win the side to move is the loser.
                return board.getState().winner == null ? 0 : -(WIN - board.moveCount());
            }
            // Flat row-major cells: a cell's index is row * columns + column.
            int[] cells = ((ArrayBoard<?>) board.cells).pieces.values;
            // The score is seen from the side to move, like the negated win score above.
            int me = PlayerSide.fromGameSide(board.currentSide()).index();
            int score = 0;
            // Row and column steps: along a row, along a column and both diagonals. Each line is
            // counted once, from its start cell.
            int[][] directions = {{0, 1}, {1, 0}, {1, 1}, {1, -1}};
            for (int[] d : directions) {
                for (int row = 0; row < rows; row++) {
                    for (int column = 0; column < columns; column++) {
                        int endRow = row + 3 * d[0];
                        int endColumn = column + 3 * d[1];
                        // If the start and end cells are in bounds, all four cells are. endColumn
                        // < 0 only happens for {1, -1}.
                        if (endRow >= rows || endColumn < 0 || endColumn >= columns) {
                            continue;
                        }
                        int mine = 0;
                        int theirs = 0;
                        for (int i = 0; i < 4; i++) {
                            int piece = cells[(row + i * d[0]) * columns + column + i * d[1]];
                            if (piece == me) {
                                mine++;
                            } else if (piece != ArrayBoard.EMPTY) {
                                theirs++;
                            }
                        }
                        // A line holding both sides counts for nobody. Example: two of mine and
                        // two empty cells add 4; one of theirs and three empty cells subtract 1.
                        if (theirs == 0) {
                            score += LINE_VALUES[mine];
                        } else if (mine == 0) {
                            score -= LINE_VALUES[theirs];
                        }
                    }
                }
            }
            return score;
        }
    }
}
