/*
 * Lazily builds a CellOverlay.CellOverlayFactory from five injected providers. Each call to get
 * asks every provider for its value and returns a new factory.
 */
package app.scoreboard;

import app.view.piece.PieceImage;
import boardlayout.BoardLayoutFactory;
import mapping.CellMapper;
import model.PieceType;

public final class CellOverlayProvider<TYPE extends PieceType> implements javax.inject.Provider
{
  private final javax.inject.Provider<PieceImage.PieceImageArgs<TYPE>> pieceArgs;
  private final javax.inject.Provider<CellMapper> cellMapper;
  private final javax.inject.Provider<BoardView.BoardViewConfig> boardConfig;
  private final javax.inject.Provider<ValueFunction<TYPE>> valueFunction;
  private final javax.inject.Provider<BoardLayoutFactory> layoutFactory;

  public CellOverlayProvider(
      javax.inject.Provider<PieceImage.PieceImageArgs<TYPE>> pieceArgs,
      javax.inject.Provider<CellMapper> cellMapper,
      javax.inject.Provider<BoardView.BoardViewConfig> boardConfig,
      javax.inject.Provider<ValueFunction<TYPE>> valueFunction,
      javax.inject.Provider<BoardLayoutFactory> layoutFactory) {
    this.pieceArgs = pieceArgs;
    this.cellMapper = cellMapper;
    this.boardConfig = boardConfig;
    this.valueFunction = valueFunction;
    this.layoutFactory = layoutFactory;
  }

  @Override
  public Object get() {
    // The arguments are positional and follow the factory constructor's parameter order.
    return new CellOverlay.CellOverlayFactory<>(
        pieceArgs.get(),
        cellMapper.get(),
        boardConfig.get(),
        valueFunction.get(),
        layoutFactory.get());
  }
}
