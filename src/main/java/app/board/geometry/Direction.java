package app.board.geometry;

/**
 * Eight compass steps as row and column offsets; row grows upward and column to the right.
 */
public enum Direction {

    UP (Offset.of(1, 0)),
    UP_RIGHT (Offset.of(1, 1)),
    RIGHT (Offset.of(0, 1)),
    DOWN_RIGHT (Offset.of(-1, 1)),
    DOWN (Offset.of(-1, 0)),
    DOWN_LEFT (Offset.of(-1, -1)),
    LEFT (Offset.of(0, -1)),
    UP_LEFT (Offset.of(1, -1));

    public static final Direction[] CARDINAL_DIRECTIONS = new Direction[] { UP, RIGHT, DOWN, LEFT };
    /**
     * Four directions that, with their negations, cover all eight neighbours, so each line through
     * a cell is visited once.
     */
    public static final Direction[] NEIGHBOR_DIRECTIONS = new Direction[] { UP, RIGHT, UP_RIGHT, DOWN_RIGHT };

    public final Offset offset;

    /**
     * The axis the direction lies on: horizontal for a column step only, vertical otherwise.
     */
    public final Axis axis;

    Direction(Offset offset) {
        this.offset = offset;
        this.axis = offset.row == 0 ? Axis.HORIZONTAL : Axis.VERTICAL;
    }

    /**
     * The axes of the board; turn() gives the first direction along the other axis.
     */
    public enum Axis {
        VERTICAL,
        HORIZONTAL;

        public Direction turn() {
            return this == HORIZONTAL ? UP : RIGHT;
        }
    }

}
