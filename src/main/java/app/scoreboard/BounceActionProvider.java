/*
 * Supplies a fresh bounce sequence on each call. The actor rises by the given distance at once,
 * falls back, then bounces twice, at 0.3 and 0.15 of that distance, and ends where it started.
 */
package app.scoreboard;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;

/** A Supplier of a Bounce Motion */
public final class BounceActionProvider implements javax.inject.Provider 
{

  public final BoardView board;

  public final float distance;

  public BounceActionProvider(BoardView board, float distance) 
  { 
    this.board = board;
    this.distance = distance;
  }

  @Override public
  final Object get() 
  {
    float distance = this.distance;
    // Zero duration, so the lift is immediate and the first fall starts from the top.
    MoveByAction pullUp = Actions.moveBy(0, distance, 0f);

    // Time factor scaled by the display source. Each leg lasts this times the square root of its
    // height, so lower bounces are quicker; with distance 100 the legs take 10, about 5.48 and
    // about 3.87 times riseSpeed.
    float riseSpeed = board.factory.displaySource.scale((float) (0.5 / Math.sqrt(board.image.getHeight())));
    float div = (float)Math.sqrt(distance);

    MoveByAction dropImage = Actions.moveBy(
      0, -distance, riseSpeed * div, Interpolation.sineIn);

    div = (float)Math.sqrt(distance *= 0.3f);
    
    MoveByAction pullUp0 = Actions.moveBy(
      0, distance, 
      riseSpeed * div, Interpolation.sineOut);
      
    MoveByAction dropImage0 =  Actions.moveBy(
      0, -distance, 
      riseSpeed * div, Interpolation.sineIn);

    div = (float)Math.sqrt(distance *= 0.5f);
    
    MoveByAction pullUp1 = Actions.moveBy(
      0, distance,
      riseSpeed * div, Interpolation.sineOut);

    MoveByAction dropImage1 = Actions.moveBy(
      0, -distance,
      riseSpeed * div, Interpolation.sineIn);

    return Actions.sequence(pullUp,
      Actions.sequence(dropImage, pullUp0, dropImage0, pullUp1, dropImage1)
    );
  }
}
