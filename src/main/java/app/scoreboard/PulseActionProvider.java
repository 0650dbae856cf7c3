/*
 * Supplies an endless pulse. Alpha eases down to 0.7 with sineIn, then fades back to full with
 * sineOut; each leg lasts 0.4 seconds after passing through the board display source's scale.
 */
package app.scoreboard;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/** A Supplier of a repeating pulse Action */
public final class PulseActionProvider implements javax.inject.Provider 
{
  public final BoardView board;

  public PulseActionProvider(BoardView board) 
  { 
    this.board = board;
  }

  @Override public
  final Object get() 
  {
    return Actions.forever(Actions.sequence(
      Actions.alpha(0.7f, 
        board.factory.displaySource.scale(0.4f), 
        Interpolation.sineIn), 
      Actions.fadeIn(
        board.factory.displaySource.scale(0.4f), 
        Interpolation.sineOut)));
  }
}
