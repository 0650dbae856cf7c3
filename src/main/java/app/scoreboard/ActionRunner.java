package app.scoreboard;

import action.ActionListener;
import events.ActionEvent;

/** Lays out the owning player panel whenever an event is handled. */
public final class ActionRunner implements ActionListener
{
  public final ScorePanel.PlayerPanel owner;

  public ActionRunner(ScorePanel.PlayerPanel owner) 
  {
    this.owner = owner;
  }
  @Override public
  final void handle(ActionEvent event) 
  {
    // Every event triggers a layout of the owner, whatever the event's contents.
    owner.layoutChildren();
  }
}
