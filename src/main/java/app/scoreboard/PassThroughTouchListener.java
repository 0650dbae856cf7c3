/*
 * Declines every touch-down by returning false. Scene2d therefore sends this listener no drag or
 * touch-up events for that touch.
 */
package app.scoreboard;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/** An InputListener that never claims touch-down events. */
public class PassThroughTouchListener extends InputListener {

  public PassThroughTouchListener(BoardView b) {}

  @Override
  public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
  {
    return false;
  }
}
