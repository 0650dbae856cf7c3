package app.scoreboard;

import model.Cell;

/** A function that converts a piece to a float value */
public interface ValueFunction<TYPE extends Cell>
{
  /**
   * Converts one cell to a number.
   */
  float measure(TYPE input);
}
