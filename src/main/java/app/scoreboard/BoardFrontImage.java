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
    // The board argument is not stored; only the texture and the factory are used.
    super(cellTexture);
    this.frontCell = cell;
  }

  @Override public
  String toString()
  {
    StringBuilder b = android.support.v4.media.a_2.c("Board Front ");
    // The text depends on the factory's cell coordinate.
    b.append(frontCell.cell.coordinate);
    return b.toString();
  }

}
