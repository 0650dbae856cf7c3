package board;

import app.board.geometry.Direction;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.List;

import model.PieceType;

/**
 * Finds the lines of equal pieces through a cell.
 */
public final class WinningLines {
    private WinningLines() {
    }

    /**
     * The cells of every line of at least length equal pieces through the cell, the cell itself
     * first; empty when there is none or the cell is empty.
     */
    public static <TYPE extends PieceType> List<Cell> find(Board<TYPE, Cell, Dimension> board, Cell cell, int length) {
        List<Cell> result = new ArrayList<>();
        TYPE piece = board.pieceAt(cell);
        // An empty cell starts no line, so the result stays empty.
        if (piece == null) {
            return result;
        }
        // Each direction is walked both ways; a line counts once for every listed direction lying
        // along it.
        for (Direction direction : Direction.NEIGHBOR_DIRECTIONS) {
            List<Cell> line = new ArrayList<>();
            collect(board, cell, piece, direction.offset.row, direction.offset.column, line);
            collect(board, cell, piece, -direction.offset.row, -direction.offset.column, line);
            // The +1 counts the cell itself, which line leaves out: with length 4, three matching
            // neighbours qualify.
            if (line.size() + 1 >= length) {
                // The cell goes in only once, ahead of all lines, even when several lines pass
                // through it.
                if (result.isEmpty()) {
                    result.add(cell);
                }
                result.addAll(line);
            }
        }
        return result;
    }

    private static <TYPE extends PieceType> void collect(Board<TYPE, Cell, Dimension> board, Cell start, TYPE piece,
                                                        int dRow, int dColumn, List<Cell> line) {
        Dimension dimension = board.getDimension();
        Cell next = Cell.of(start.getRow() + dRow, start.getColumn() + dColumn);
        // Pieces are compared with ==, so equal pieces must be the same instance.
        while (dimension.contains(next) && board.pieceAt(next) == piece) {
            line.add(next);
            next = Cell.of(next.getRow() + dRow, next.getColumn() + dColumn);
        }
    }
}
