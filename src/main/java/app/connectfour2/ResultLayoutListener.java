package app.connectfour2;

import action.ActionListener;
import app.scoreboard.ScorePanel;
import events.ActionEvent;

/**
 * Lays the score panel's result out again each time the board is laid out
 */
public final class ResultLayoutListener implements ActionListener {

    /**
     * Must be a ScorePanel, or handle throws ClassCastException. listenerId is stored, but handle
     * never reads it.
     */
    public final Object target;
    public final int listenerId;

    public ResultLayoutListener(final Object target, final int listenerId) {
        this.target = target;
        this.listenerId = listenerId;
    }

    @Override
    public void handle(final ActionEvent event) {
        ((ScorePanel) target).layoutResult();
    }
}
