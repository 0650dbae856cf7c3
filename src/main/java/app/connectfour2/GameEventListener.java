package app.connectfour2;

import app.events.Event;
import app.events.EventType;
import app.events.GameEvent;
import app.events.Listener;

/**
 * Game bus listener whose kind selects the target: 0 means a PieceDropAnimator, which puts the
 * last-move marker back on the board whenever the view is refreshed.
 */
public final class GameEventListener implements Listener {
  public final int kind;
  public final Object target;

  public GameEventListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onEvent(Event event) {
    // kind is tested first, so other kinds ignore every event without casting it. For kind 0 an
    // event that is not a GameEvent makes the cast throw.
    if (kind == 0 && ((GameEvent) event).getType() == EventType.REFRESH_VIEW) {
      ((PieceDropAnimator) target).showLastMove();
    }
  }
}
