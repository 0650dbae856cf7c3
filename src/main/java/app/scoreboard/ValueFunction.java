package app.scoreboard;

import model.PieceType;

/** A function that converts a piece to a float value */
public interface ValueFunction<TYPE extends PieceType>
{
  /**
   * Converts one cell to a number.
   */
  float measure(TYPE input);
}
