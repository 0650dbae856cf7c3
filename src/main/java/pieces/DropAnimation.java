package pieces;

import java.util.List;

import animators.MoveAnimation;
import app.match.PlacedPiece;

/**
 * A dropped piece and the ids of the pieces that fall because of it.
 */
public class DropAnimation implements MoveAnimation {
    public final PlacedPiece move;
    /**
     * The list given to the constructor is stored itself, not copied.
     */
    public final List<Integer> fallingPieceIds;

    public DropAnimation(PlacedPiece move, List<Integer> fallingPieceIds) {
        this.move = move;
        this.fallingPieceIds = fallingPieceIds;
    }
}
