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

}
