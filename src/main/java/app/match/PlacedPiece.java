/*
 * Board update describing a newly placed piece along with a list of integer positions. The
 * constructor copies the piece's id, type and cell into fields, so a null piece throws; toString
 * reports only newPiece.
 */
package app.match;

import com.rensalix.serializable.tile.Cell;

import com.google.common.base.MoreObjects;

import java.util.List;

import app.model.Piece;
import app.updates.BoardUpdate;

public class PlacedPiece implements BoardUpdate {
  public final Piece<PlayerSide, Cell> newPiece;
  public final List<Integer> positions;
  /** The placed piece's board index, type and cell (those of newPiece). */
  public final int id;
  public final model.PieceType piece;
  public final Cell cell;

  public PlacedPiece(Piece<PlayerSide, Cell> newPiece, List<Integer> positions) {
    this.newPiece = newPiece;
    this.positions = positions;
    this.id = newPiece.id;
    this.piece = newPiece.piece;
    this.cell = newPiece.cell;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper sb = MoreObjects.toStringHelper(this);
    sb.add("newPiece", newPiece);
    return sb.toString();
  }
}
