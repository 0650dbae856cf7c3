/*
 * Runnable for small board-screen feedback jobs picked by action; DialogTask queues it with action
 * 2 to reach performUndo.
 */
package app.controller;

import com.badlogic.gdx.Gdx;

import java.util.Objects;

import app.event.UiClickEvent;
import app.prefs.AppPreferences;

/**
 * Action 0 posts a UI click event, 1 vibrates if enabled, any other value attempts an
 * undo.
 */
public final class VibrateTask implements Runnable {
  public final int action;
  public final BoardScreen screen;

  public VibrateTask(BoardScreen screen, int action) {
    this.action = action;
    this.screen = screen;
  }

  @Override public final void run() {
    switch (action) {
      case 0: {
        screen.gameContext.eventBus.post(new UiClickEvent(6));
        break;
      }
      case 1: {
        Objects.requireNonNull(screen);
        try {
          AppPreferences preferences = screen.gameContext.preferences;
          Objects.requireNonNull(preferences);
          boolean vibrateOn;
          // A failing VIBRATION lookup is caught here and counts as off, so the device stays
          // still.
          try {
            vibrateOn = preferences.prefs.getBoolean("VIBRATION");
          } catch (RuntimeException e) {
            vibrateOn = false;
          }
          if (vibrateOn) {
            // Vibrates for 200 milliseconds.
            Gdx.input.vibrate(200);
          }
        } catch (RuntimeException ignored) {
        }
        break;
      }
      default: {
        screen.performUndo();
        break;
      }
    }
  }
}
