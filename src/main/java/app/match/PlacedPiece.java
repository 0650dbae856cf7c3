package app.match;

import com.rensalix.serializable.tile.Cell;

import com.google.common.base.MoreObjects;

import java.util.List;

import app.model.Piece;
import app.updates.BoardUpdate;

/**
 * Board update carrying a placed piece and the positions it covers; both references are stored as
 * given, not copied.
 */
public class PlacedPiece implements BoardUpdate {
  public final Piece<PlayerSide, Cell> cells;
  public final List<Integer> positions;
  /** The placed piece's board index, type and cell (those of cells). */
  public final int id;
  public final model.PieceType piece;
  public final Cell cell;

  public PlacedPiece(Piece<PlayerSide, Cell> cells, List<Integer> positions) {
    this.cells = cells;
    this.positions = positions;
    this.id = cells.id;
    this.piece = cells.piece;
    this.cell = cells.cell;
  }

  @Override
  public String toString() {
    // Only the piece is added to the string form; positions are left out.
    MoreObjects.ToStringHelper sb = MoreObjects.toStringHelper(this);
    sb.add("newPiece", cells);
    return sb.toString();
  }
}
