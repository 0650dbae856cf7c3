/*
 * Returns the board's piece actor at a fixed index, looked up anew on each get() call, so it
 * reflects the list's current contents.
 */
package app.scoreboard;

/** A Supplier of an Indexed piece. */
public final class IndexedItemProvider implements javax.inject.Provider 
{
  public final BoardView board;
  public final int index;

  public IndexedItemProvider(BoardView board, int idx) 
  { 
    this.board = board;
    index = idx;
  }

  @Override public
  final Object get() 
  {
    return board.pieces.actors.get(index);
  }
}
