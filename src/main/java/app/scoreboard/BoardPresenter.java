package app.scoreboard;

import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import contract.BoardContract;
import model.PieceType;
import view.BaseView;

public abstract class BoardPresenter<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>>
  extends BaseView implements BoardContract<TYPE, COORD, DIM>
{
  /**
   * Builds a presenter for one dimension type.
   */
  public interface Factory<
    TYPE extends PieceType,
    COORD extends Coordinate,
    DIM extends DimensionType<COORD>>
  {
    BoardPresenter<TYPE, COORD, DIM> create(DIM dimensionType);
  }

  public abstract void setTitle(String title);

  public abstract void setDimension(DIM dimensionType);

  /**
   * Does nothing by default; subclasses override it to react when ready.
   */
  public void onReady() {}

  /* The board screen's names for the calls above. */

  /** Shows the board with the named texture. */
  public void setSkin(String skin) {
    setTitle(skin);
  }

  /** Lays the board out again at its current size. */
  public void relayout() {
    onReady();
  }

  /** The padding around the cells, the same on both axes. */
  public float getPaddingX() {
    return getPadding();
  }

  public float getPaddingY() {
    return getPadding();
  }

}
