/*
 * Provider that always returns the single BoardView given at construction and never builds a new
 * one.
 */
package app.scoreboard;

/** A Supplier of a Board */
public final class BoardProvider implements javax.inject.Provider 
{
  public final BoardView board;

  public BoardProvider(BoardView board) 
  { 
    this.board = board;
  }

  @Override public
  final Object get() 
  {
    return board;
  }
}
