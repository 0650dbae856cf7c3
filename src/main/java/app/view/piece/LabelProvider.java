/*
 * Maps a piece type to a label, which PieceImage uses as its texture path.
 */
package app.view.piece;

import model.PieceType;

public interface LabelProvider<TYPE extends PieceType>
    extends
    LabelSink
{
    String labelOf(TYPE piece);
}
