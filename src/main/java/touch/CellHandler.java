package touch;

/**
 * Handles a board touch: the cell under the pointer (null when off the board) and the pointer in the
 * board view's coordinates.
 */
@FunctionalInterface
public interface CellHandler<T1, T2> {
   /**
    * cell is null when the pointer is off the board, so check it before use.
    */
   void accept(T1 cell, T2 pointer);
}
