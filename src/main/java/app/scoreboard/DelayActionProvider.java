/*
 * Supplies a new delay action on each call, lasting the configured seconds after they pass through
 * the board display source's scale.
 */
package app.scoreboard;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/** A Supplier of a Delay Action */
public final class DelayActionProvider implements javax.inject.Provider 
{
  public final BoardView board;
  public final float delaySeconds;

  public DelayActionProvider(BoardView board, float delaySeconds) 
  { 
    this.board = board;
    this.delaySeconds = delaySeconds;
  }

  @Override public
  final Object get() 
  {
    return Actions.delay(board.factory.displaySource.scale(delaySeconds));
  }
}
