/*
 * A scene2d Image that draws the given cell texture, keeps the board view factory it was made for,
 * and names that factory in toString.
 */
package app.scoreboard;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/** Front image for BoardView */
public class BoardFrontImage extends Image 
{

  public final BoardView.BoardViewFactory frontCell;

  public BoardFrontImage(
    BoardView board,
    Texture cellTexture,
    BoardView.BoardViewFactory cell
  ) {   
    super(cellTexture);
    this.frontCell = cell;
  }

  @Override public
  String toString()
  {
    StringBuilder b = new StringBuilder("Board Front ");
    b.append(frontCell);
    return b.toString();
  }

}
